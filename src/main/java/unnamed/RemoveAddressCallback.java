/*
 * Receives the answer to a favorite-address deletion: on success the removed id goes to the view,
 * on failure the message goes to the view's generic showError.
 */
package unnamed;

/**
 * Reports the favorite address that was removed.
 */
public class RemoveAddressCallback implements UserDataSource.DeleteFavoriteAddressCallback {

    public final UserInteractor interactor;

    public RemoveAddressCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Needs the interactor's view to be a FavoriteAddressesResultView; any other view makes the
     * cast throw.
     */
    @Override
    public void onSuccess(String id) {
        ((FavoriteAddressesResultView) UserInteractor.getView(interactor)).onFavoriteAddressRemoved(id);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
