/*
 * Turns the answer to a password change into the success or error message shown by the
 * interactor's view, which must implement SimpleCallbacks.ResultCallback or the cast fails.
 */
package unnamed;

/**
 * Reports the password change.
 */
public class PasswordCallback implements UserDataSource.ChangePasswordCallback {

    public final UserInteractor interactor;

    public PasswordCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * The server's message is passed to the view unchanged.
     */
    @Override
    public void onSuccess(String message) {
        ((SimpleCallbacks.ResultCallback) UserInteractor.getView(interactor)).onSuccess(message);
    }

    @Override
    public void onError(String message) {
        ((SimpleCallbacks.ResultCallback) UserInteractor.getView(interactor)).onError(message);
    }
}
