/*
 * Takes the result of a favorite address edit and passes it to the interactor's view. On success
 * the view is cast to FavoriteAddressesResultView, so it has to implement that interface; an error
 * message goes to showError.
 */
package unnamed;

import com.rennoren.client.data.entity.FavoriteAddressEntity;

/**
 * Shows the favorite address as edited.
 */
public class EditFavoriteAddressCallback implements UserDataSource.EditFavoriteAddressCallback {

    public final UserInteractor interactor;

    public EditFavoriteAddressCallback(UserInteractor interactor) {
        this.interactor = interactor;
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
