/*
 * Forwards the favorite-address result to the view of the given UserInteractor: the page of
 * addresses on success, and the message on error.
 */
package unnamed;

import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;

/**
 * Shows a page of favorite addresses.
 */
public class GetFavoriteAddressCallback implements UserDataSource.FavoriteAddressCallback {

    public final UserInteractor interactor;

    public GetFavoriteAddressCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Casts the view to FavoriteAddressesResultView, so any other view type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(FavoriteAddressesRetrofitEntity addresses) {
        ((FavoriteAddressesResultView) UserInteractor.getView(interactor)).showFavoriteAddresses(addresses);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
