package unnamed;

import com.google.gson.JsonObject;
import com.rennoren.client.data.network.user.UserAuthenticationRestDataSource;

/**
 * Checks the stored session token with the server. A 2xx reply keeps the session (the data source
 * installs a refreshed token), a rejected token is reported with the server's message, and a
 * transport failure counts as no connection.
 */
public class SplashPresenter {

    public SplashView view;

    public void attachView(SplashView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void validateToken(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);

        new UserAuthenticationRestDataSource().validateSession(new UserApi.SessionCallback() {
            @Override
            public void onSessionValid() {
                if (view != null) view.openHome();
            }

            @Override
            public void onSessionError(String error) {
                if (view != null) view.onTokenError(error);
            }

            @Override
            public void onSessionExpired() {
                if (view != null) view.onNoInternet();
            }
        }, body);
    }
}
