/*
 * Receives the server's answer to a log-out request and passes the message to the interactor's
 * view, success and failure each to their own method.
 */
package unnamed;

/**
 * Reports the end of the session on the server.
 */
public class RemoteLogoutCallback implements UserDataSource.LogOutUserCallback {

    public final UserInteractor interactor;

    public RemoteLogoutCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * The interactor's view must implement LogOutView.LogOutCallback, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(String message) {
        ((LogOutView.LogOutCallback) UserInteractor.getView(interactor)).logOutUserCallbackSuccess(message);
    }

    @Override
    public void onError(String message) {
        ((LogOutView.LogOutCallback) UserInteractor.getView(interactor)).logOutUserCallbackFailure(message);
    }
}
