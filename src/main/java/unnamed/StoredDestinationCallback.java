/*
 * Routes the stored-address lookup to the interactor's view: a destination that is found gets
 * shown, and an empty result shows the destination error.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;

public class StoredDestinationCallback implements UserDataSource.StoreAddressCallback {
    public final UserInteractor presenter;

    public StoredDestinationCallback(UserInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DestinationEntity destination) {
        ((DestinationView) UserInteractor.getView(presenter)).showDestination(destination);
    }

    @Override
    public void onEmpty() {
        ((DestinationView) UserInteractor.getView(presenter)).showDestinationError();
    }
}
