/*
 * Robolectric tests of the login screen against the stub server cover email login, field and
 * server errors, Facebook login for a known and an unknown token, guest entry, and password reset.
 * Each test starts from a fresh install and a newly built LoginActivity. Replies that arrive later
 * are awaited with Stub.await, and the next screen is read from the intent the activity started.
 */
package com.rennoren.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginResult;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.fragment.store.StoreFragment;
import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.register_user.RegisterActivity;
import com.rennoren.client.presentation.reset_password.ResetPasswordActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Both flags together make the new screen replace the whole task, so Back cannot return to
     * Login. Tests mask an intent's flags with this value so that any other flags are ignored.
     */
    private static final int NEW_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    private LoginActivity login;

    @Before
    public void openLogin() {
        Ui.freshInstall();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void emailLoginOpensHomeWithTheServersSession() throws Exception {
        // As used here, the new user's email is at index 0 and its password at index 1.
        String[] user = Stub.newUser();
        login.etUserAccount.setText(user[0]);
        login.etUserPassword.setText(user[1]);
        Ui.click(login.btLogin);
        // The screen finishes only after the server accepts, so the Home intent is read after
        // that.
        Stub.await(login::isFinishing);
        Intent home = Ui.started(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(NEW_TASK, home.getFlags() & NEW_TASK);
        // A profile fetched with the stored session shows the email that logged in, which proves
        // the server's token was kept.
        assertEquals(user[0], Ui.profile().getEmail());
    }

    @Test
    public void loginErrorsShowOnTheFieldsOrFromTheServer() {
        // With both fields empty, each gets the empty_field error locally, before any request is
        // sent.
        Ui.click(login.btLogin);
        assertEquals(login.getString(R.string.empty_field), login.tilUserAccount.getError());
        assertEquals(login.getString(R.string.empty_field), login.tilUserPassword.getError());
        // "ana@" fails the email check. The password "x" leaves no error, so login has no local
        // length rule, and no screen starts.
        login.etUserAccount.setText("ana@");
        login.etUserPassword.setText("x");
        Ui.click(login.btLogin);
        assertEquals(login.getString(R.string.invalid_email), login.tilUserAccount.getError());
        assertNull(login.tilUserPassword.getError());
        assertNull(Ui.started(login));

        // A known email with a wrong password passes the local checks. The server's rejection
        // shows in a snackbar, the button comes back, no screen starts and the token stays empty.
        login.etUserAccount.setText(Stub.newUser()[0]);
        login.etUserPassword.setText("wrong1234");
        Ui.click(login.btLogin);
        Stub.await(() -> Ui.snackbar(login) != null);
        assertEquals("Correo o contraseña incorrectos.", Ui.snackbar(login).trim());
        assertEquals(View.VISIBLE, login.btLogin.getVisibility());
        assertNull(Ui.started(login));
        assertEquals("", AppPreferences.getInstance(login).getToken());
    }

    /**
     * Builds a successful Facebook result around the given token; the tests vary only the token
     * string and leave the other AccessToken arguments fixed or null.
     */
    private static LoginResult facebookResult(String token) {
        AccessToken access = new AccessToken(token, "app", "fb-user", Collections.singleton("email"),
                null, null, null, null, null, null);
        return new LoginResult(access, Collections.singleton("email"), Collections.emptySet());
    }

    @Test
    public void facebookLoginOpensHomeOrRegistrationForAnUnknownAccount() throws Exception {
        // onSuccess is called directly, without the Facebook UI; this token logs in to the account
        // whose email is checked below.
        login.onSuccess(facebookResult("demo-facebook-token"));
        Stub.await(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), Ui.started(login).getComponent().getClassName());
        assertEquals("demo@courier.example", Ui.profile().getEmail());

        // A second LoginActivity is needed because the first one has finished.
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        second.onSuccess(facebookResult("unknown-facebook-token"));
        // getNextStartedActivity removes the intent it returns, so the lambda stores the intent in
        // this array and the test reads it only once.
        Intent[] started = new Intent[1];
        Stub.await(() -> (started[0] = Ui.started(second)) != null);
        assertEquals(RegisterActivity.class.getName(), started[0].getComponent().getClassName());
        // The registration screen gets the Facebook token plus name, last name and email extras so
        // it can carry on the sign-up.
        assertEquals("unknown-facebook-token", started[0].getStringExtra("token"));
        assertTrue(started[0].hasExtra("name") && started[0].hasExtra("last_name") && started[0].hasExtra("email"));
        // After an unknown account the Facebook button is usable again, and clicking it starts the
        // SDK's own FacebookActivity.
        assertEquals(View.VISIBLE, second.btFacebook.getVisibility());
        Ui.click(second.btFacebook);
        assertEquals(FacebookActivity.class.getName(), Ui.started(second).getComponent().getClassName());
    }

    @Test
    public void guestEntersHomeWhereTheStoreAsksToRegister() {
        Ui.click(login.findViewById(R.id.tvNoAccount));
        HomeActivity home = Ui.next(login, HomeActivity.class);
        StoreFragment store = (StoreFragment) home.fragmentMap.get("homeFragment");
        // For a guest, the store shows its no-coverage panel with a prompt to register instead of
        // products, and the progress bar is hidden.
        Stub.await(() -> store.ctlNoCoverage.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, store.progressBar.getVisibility());
        assertEquals("Regístrate para comprar en la tienda", store.tvNoCoverage.getText().toString());
        assertEquals(home.getString(R.string.go_to_register), store.btGoToLogin.getText().toString());
        assertFalse(home.isFinishing());
        // The button labelled go_to_register starts Login and finishes Home.
        Ui.click(store.btGoToLogin);
        assertEquals(LoginActivity.class.getName(), Ui.started(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void resetPasswordSendsTheMailOfAKnownAccount() {
        Ui.click(login.findViewById(R.id.tvRecoverPassword));
        ResetPasswordActivity reset = Ui.next(login, ResetPasswordActivity.class);
        // Without "@" the address fails locally with invalid_email, and no request is sent.
        reset.emailEditText.setText("ana.example.com");
        Ui.click(reset.btSend);
        assertEquals(reset.getString(R.string.invalid_email), reset.tilEmail.getError());

        reset.emailEditText.setText("nobody@example.com");
        Ui.click(reset.btSend);
        // For an unknown email the server refuses: the button comes back and no dialog is created.
        Stub.await(() -> reset.btSend.getVisibility() == View.VISIBLE);
        assertNull(reset.resetDialog.dialog);

        String email = Stub.newUser()[0];
        reset.emailEditText.setText(email);
        Ui.click(reset.btSend);
        // For a known email the confirm dialog shows, and the stub server holds a non-empty code
        // under "reset:" plus the email.
        Stub.await(() -> reset.resetDialog.dialog != null && reset.resetDialog.dialog.isShowing());
        assertFalse(Stub.code("reset:" + email).isEmpty());
        // Accepting the dialog closes the reset screen.
        Ui.click(reset.resetDialog.btAccept);
        assertTrue(reset.isFinishing());
    }
}
