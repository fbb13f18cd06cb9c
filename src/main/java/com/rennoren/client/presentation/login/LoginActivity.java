/*
 * A login screen that signs in either with an email and password or with Facebook, passing
 * credentials and the stored FCM token to a LoginPresenter. Results come back through the view
 * callbacks onAuthSuccess and showLoginError. When a Facebook login is rejected with reason "401",
 * the stored Facebook token is used to fetch the profile, and onProfileLoaded opens registration
 * pre-filled with it. accessToken is shared state: it stays null until onSuccess sets it, and both
 * the "401" path and onProfileLoaded read it. Facebook results reach onSuccess, onCancel or
 * onError only because onActivityResult forwards them to the callback manager.
 */
package com.rennoren.client.presentation.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.register_user.RegisterActivity;
import com.rennoren.client.presentation.reset_password.ResetPasswordActivity;

import java.util.Arrays;

import unnamed.AnalyticsTracker;
import unnamed.AppPreferences;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.ProfileRequester;
import unnamed.SessionInitializer;

public class LoginActivity extends AppCompatActivity implements
    ProfileRequester.ProfileCallback, LoginView,
        FacebookCallback<LoginResult> {

    /**
     *  The {@link LoginPresenter} component is responsible for
     *  handle all about login .
     * */
    public LoginPresenter loginPresenter;

    /**
     * Holds the last Facebook token from onSuccess; read again in showLoginError and
     * onProfileLoaded.
     */
    public AccessToken accessToken;

    public CallbackManager facebookCallbackManager;

    public AnalyticsTracker sessionManager;

    public ProfileRequester socialAuthHelper;

    /**
     * The view fields are filled by LoginActivity_ViewBinding when ButterKnife.bind runs, and
     * cleared if that binding is unbound.
     */
    public TextInputLayout tilUserAccount;
    public EditText etUserAccount;

    public TextInputLayout tilUserPassword;
    public EditText etUserPassword;

    public Button btLogin;
    public Button btFacebook;
    public LoginButton loginButton;

    public ProgressBar progressBarLogin;
    public ProgressBar progressBarFb;


    public TextView tvRegister;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView, so the ids exist, and before loginButton and tvRegister
        // are used below; otherwise those fields are still null.
        ButterKnife.bind(this);
        sessionManager = new AnalyticsTracker(getApplicationContext());
        facebookCallbackManager = CallbackManager.Factory.create();
        /* Intanstiates the ProfileRequester class */
        socialAuthHelper = new ProfileRequester(this);
        // Requests three read permissions; the result goes to this activity's FacebookCallback
        // methods through facebookCallbackManager.
        loginButton.setReadPermissions(Arrays.asList("email", "public_profile","user_friends"));
        loginButton.registerCallback(facebookCallbackManager, this);
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        // Html.fromHtml renders any markup in the string resource as styled text instead of
        // showing the tags.
        tvRegister.setText(Html.fromHtml(getString(R.string.text_register)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the Facebook login result never reaches onSuccess, onCancel or
        // onError.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Stops the tracker session before the activity is torn down by super.onDestroy.
        sessionManager.stopSession();
        super.onDestroy();
    }

    /**
     * Clicking the visible button simulates a click on the Facebook LoginButton, which starts the
     * SDK's login flow.
     */
    public void btFacebook () {
        loginButton.performClick();
    }

    public void btLogin() {
        // Both validators run before the && so both fields show their errors together; with an
        // empty account and an empty password, each layout shows empty_field, whereas a
        // short-circuit would leave the password unchecked.
        boolean accountValid = validateAccount();
        boolean passwordValid = validatePassword();
        if (accountValid && passwordValid) {
            /* Both fields passed validation */
            progressBarLogin.setVisibility(View.VISIBLE);
            btLogin.setVisibility(View.INVISIBLE);
            loginPresenter.login(etUserAccount.getText().toString(), etUserPassword.getText().toString(),
                    AppPreferences.getInstance(getApplicationContext()).getFcmToken());
        }
    }

    public void tvRecoverPassword () {
        /* Launch recover password screen */
        startActivity(new Intent(getApplicationContext(), ResetPasswordActivity.class));
    }

    public void tvRegister() {
        /* Launch user register screen */
        startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
    }

    public void tvNoAccount() {
        // Opens the home screen without logging in and without clearing the task, so Back returns
        // to this screen.
        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
    }

    /**
     * @return true if field is empty or false if field is not empty
     * */
    public final boolean isFieldEmpty (String field) {
        // Whitespace-only input counts as empty: "   " trims to "" and returns true, while " a "
        // returns false.
        return field.isEmpty() || field.trim().length() <= 0;
    }

    /**
     * @return true if mail is valid or false if mail is not valid
     * */
    public final boolean validateAccount() {
        // Earlier errors are cleared first, so a field that is now valid shows no stale message.
        tilUserAccount.setError(null);
        tilUserAccount.setErrorEnabled(false);
        String mail = etUserAccount.getText().toString();
        // The empty check comes first, so "" reports empty_field rather than invalid_email.
        if (isFieldEmpty(mail)) {
            tilUserAccount.setError(getString(R.string.empty_field));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            tilUserAccount.setError(getString(R.string.invalid_email));
            return false;
        }
        return true;
    }

    /**
     * @return true if password is not empty or false if field is empty */
    public final boolean validatePassword() {
        tilUserPassword.setError(null);
        tilUserPassword.setErrorEnabled(false);
        String password = etUserPassword.getText().toString();
        if (isFieldEmpty(password)) {
            tilUserPassword.setError(getString(R.string.empty_field));
            return false;
        }
        return true;
    }

    /**
     * Sends the Facebook access token to the presenter and shows the
     * Facebook progress bar. */
    @Override
    public void onSuccess(LoginResult loginResult) {
        accessToken = loginResult.getAccessToken();
        String token = accessToken.getToken();
        loginPresenter.loginWithFacebook(token, AppPreferences.getInstance(getApplicationContext()).getFcmToken());
        // Swaps the Facebook button for its spinner until hideProgress restores it on success or
        // error.
        btFacebook.setVisibility(View.INVISIBLE);
        progressBarFb.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel() {
        Snackbar.make(findViewById(android.R.id.content),R.string.login_canceled, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onProfileLoaded(String email, String name, String lastName) {
        /* If profile was loaded it redirects to user registration form and
         * it is autofills with profile information */
        Intent registerIntent = new Intent(getApplicationContext(), RegisterActivity.class);
        registerIntent.putExtra("name", name);
        registerIntent.putExtra("last_name", lastName);
        registerIntent.putExtra("email", email);
        registerIntent.putExtra("token", accessToken.getToken());
        startActivity(registerIntent);
    }

    @Override
    public void onProfileError() {
        Snackbar.make(findViewById(android.R.id.content), R.string.unknown_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onError(FacebookException exception) {
        Snackbar.make(findViewById(android.R.id.content), exception.getMessage(), Snackbar.LENGTH_LONG).show();
        // The "" + concatenation turns a null message into the text "null" for the log.
        Log.e("Error", "" + exception.getMessage());
    }

    @Override
    public void onAuthSuccess(String message, String sessionToken) {
        /* Passes the session token to the session manager and redirects to home screen */
        sessionManager.onLoginSuccess(sessionToken);
        // The session token is handed to the tracker before the app session is initialised and
        // home is opened.
        SessionInitializer.initialize(getApplicationContext());
        hideProgress();
        Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from home does not return to
        // login; finish ends this activity as well.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
    }

    /**
     * Show error message in case login error happened */
    @Override
    public void showLoginError(String reason) {
        // Restores both buttons and hides both spinners whichever path failed, and logs out of
        // Facebook on every error.
        hideProgress();
        LoginManager.getInstance().logOut();
        /* If the response code from api is 401 then performs {@link ProfileRequester#fetchProfile} */
        if (reason.equals("401")) {
            socialAuthHelper.fetchProfile(accessToken);
        } else {
            Snackbar.make(findViewById(android.R.id.content),reason, Snackbar.LENGTH_LONG).show();
        }
    }

    public final void hideProgress() {
        // Resets the email and Facebook paths together, since the caller does not say which one
        // was in progress.
        progressBarLogin.setVisibility(View.GONE);
        progressBarFb.setVisibility(View.GONE);
        btLogin.setVisibility(View.VISIBLE);
        btFacebook.setVisibility(View.VISIBLE);
    }
}
