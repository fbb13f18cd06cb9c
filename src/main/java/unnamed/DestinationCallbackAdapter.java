package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;

/**
 * Forwards address save results to the interactor's view. The view is cast to DestinationView, so
 * any other view type throws ClassCastException.
 */
public class DestinationCallbackAdapter implements UserDataSource.SaveStoreAddressCallback {

    public final UserInteractor provider;

    public DestinationCallbackAdapter(UserInteractor provider) {
        this.provider = provider;
    }


    @Override
    public void onSuccess(DestinationEntity destinationState) {
        // We assume that the view is not null.
        // TODO: Check if the view is null
        ((DestinationView) UserInteractor.getView(provider)).onDestinationAdded(destinationState);
    }

    @Override
    public void onError(String storeId, DestinationEntity updateDestinationState) {
        // We assume that the view is not null.
        // TODO: Check if the view is null
        ((DestinationView) UserInteractor.getView(provider)).onDestinationUpdated(storeId, updateDestinationState);
    }

}
