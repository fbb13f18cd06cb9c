/*
 * Receives the user fetched from the server and passes it or the error message to the interactor's
 * view.
 */
package unnamed;

import com.rennoren.client.data.network.user.model.User;

/**
 * Shows the user as the server has it.
 */
public class SessionCallback implements UserDataSource.UserCallback {

    public final UserInteractor interactor;

    public SessionCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * The interactor's view must be a UserView, or this cast throws.
     */
    @Override
    public void onSuccess(User user) {
        ((UserView) UserInteractor.getView(interactor)).showUser(user);
    }

    /**
     * Errors go through the base view's showError, so no cast is needed here.
     */
    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
