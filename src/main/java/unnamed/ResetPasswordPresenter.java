/*
 * Holds an optional view and sends one reset request per call, reporting the server's answer to
 * whichever view is attached when the answer arrives.
 */
package unnamed;

import com.rennoren.client.data.network.user.UserAuthenticationRestDataSource;

/**
 * Asks the server to send a password-reset mail to the given address.
 */
public class ResetPasswordPresenter {

    /**
     * Null before attachView and after detachView; answers that arrive then are dropped.
     */
    public ResetPasswordView view;

    public void attachView(ResetPasswordView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void resetPassword(String email) {
        // A new data source is built on each call, so nothing is shared between two requests.
        new UserAuthenticationRestDataSource().resetPassword(new UserApi.PasswordResetCallback() {
            @Override
            public void onSuccess(String message) {
                // Checked when the answer arrives, not when the request is sent, so a screen
                // closed meanwhile is not called.
                if (view != null) view.onResetSuccess(message);
            }

            @Override
            public void onError(String error) {
                if (view != null) view.onResetError(error);
            }
        }, email);
    }
}
