package unnamed;

import com.rennoren.client.data.network.user.UserAuthenticationRestDataSource;
import com.rennoren.client.data.network.user.model.User;

/**
 * Logs in by email and password or by Facebook token. The logged-in user is stored locally, so the
 * other screens can read it.
 */
public class LoginPresenter {

    public LoginView view;

    public void attachView(LoginView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void login(String email, String password, String fcmToken) {
        new UserAuthenticationRestDataSource().loginUser(new UserApi.LoginCallback() {
            @Override
            public void onSuccess(String message, User user) {
                onLoggedIn(message, user);
            }

            @Override
            public void onError(String error) {
                if (view != null) view.showLoginError(error);
            }
        }, email, password, fcmToken);
    }

    public void loginWithFacebook(String fbToken, String fcmToken) {
        new UserAuthenticationRestDataSource().loginUserFb(new UserApi.FacebookLoginCallback() {
            @Override
            public void onSuccess(String message, User user) {
                onLoggedIn(message, user);
            }

            @Override
            public void onError(String error) {
                // Passed on unchanged: "401" tells the screen to start a registration.
                if (view != null) view.showLoginError(error);
            }
        }, fbToken, fcmToken);
    }

    public final void onLoggedIn(String message, User user) {
        new UserLocalDataSource().saveUser(user);
        if (view != null) view.onAuthSuccess(message, user.getId());
    }
}
