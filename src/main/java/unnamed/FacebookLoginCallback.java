/*
 * Passes each Facebook login outcome, the result bundle and any exception, to
 * LoginResultHandler.handleResult together with the handler it was built with.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public class FacebookLoginCallback implements FacebookLogin.LoginCallback {
    public final LoginResultHandler owner;

    public FacebookLoginCallback(LoginResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onLoginResult( Bundle result,  FacebookException e) {
        LoginResultHandler.handleResult(owner, result, e);
    }
}
