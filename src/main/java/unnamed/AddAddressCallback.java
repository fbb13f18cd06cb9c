/*
 * Callback for saving a favorite address. On success the saved address goes to the interactor's
 * view, fetched when the reply arrives; on failure the message goes to that view's showError.
 */
package unnamed;

import com.rennoren.client.data.entity.FavoriteAddressEntity;

/**
 * Shows the favorite address that was added.
 */
public class AddAddressCallback implements UserDataSource.AddFavoriteAddressCallback {

    public final UserInteractor interactor;
    public final FavoriteAddressEntity addressEntity;

    public AddAddressCallback(UserInteractor interactor, FavoriteAddressEntity addressEntity) {
        this.interactor = interactor;
        this.addressEntity = addressEntity;
    }

    @Override
    public void onSuccess(FavoriteAddressEntity address) {
        ((FavoriteAddressesResultView) UserInteractor.getView(interactor)).onFavoriteAddressSaved(address);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
