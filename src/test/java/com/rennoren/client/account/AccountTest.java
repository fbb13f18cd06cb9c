/*
 * Robolectric tests drive the account tab of the home screen against the stub server. Each test
 * starts from a fresh install with a signed-in user, opens Home on the profile tab and waits until
 * the server's profile has filled it. The helper open clicks an entry and builds the screen Home
 * started. The helper returnToAccount hands that screen's result back to Home. Each test then
 * checks the screen and also the server's state through direct service calls, such as login status
 * codes, the stored profile or a token refresh.
 */
package com.rennoren.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.rennoren.client.R;
import com.rennoren.client.RennorenApplication;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.change_password.ChangePasswordActivity;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.fragment.account.AccountFragment;
import com.rennoren.client.presentation.home.fragment.account.refer_account.ReferActivity;
import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.my_account.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * As the tests use it, index 0 is the email shown on the tab, index 1 the password used to log
     * in, and index 2 the session token that the logout test tries to refresh.
     */
    private String[] user;
    private HomeActivity home;
    private AccountFragment account;

    /** A signed-in person on Home's account tab, once the profile has arrived. */
    @Before
    public void openAccount() {
        Ui.freshInstall();
        user = Stub.loggedIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.bottomNavigationView.setSelectedItemId(R.id.action_profile);
        account = (AccountFragment) home.fragmentMap.get("accountFragment");
        // Waiting for the email text means the profile request has finished before any test clicks
        // an entry; without it a test could act on a tab that is still empty.
        Stub.await(() -> user[0].equals(account.tvEmail.getText().toString()));
    }

    /** Clicks an entry of the account tab and starts the screen it opens. */
    private <T extends Activity> T open(int id, Class<T> type) {
        // getView() is non-null here only because openAccount already waited for the tab to show
        // the profile.
        Ui.click(account.getView().findViewById(id));
        return Ui.next(home, type);
    }

    private void returnToAccount(Activity screen) {
        // Robolectric does not deliver results between activities by itself, so the screen's own
        // start intent, result code and result intent are passed to Home so it can match them to
        // the request it made.
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Idling runs Home's reaction to the result, such as a snackbar or a reload, before the
        // test asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changePasswordNeedsEightCharactersAndReplacesTheOldOne() throws Exception {
        ChangePasswordActivity change = open(R.id.ctlChangePassword, ChangePasswordActivity.class);
        change.etActualPassword.setText(user[1]);
        // "nueva12" has seven characters, one short of the minimum of 8, so both new-password
        // fields get the minimum_characters error and the button stays visible.
        change.etNewPassword.setText("nueva12");
        change.etNewPasswordConfirm.setText("nueva12");
        Ui.click(change.btChangePassword);
        assertEquals(change.getString(R.string.minimum_characters), change.tilNewPassword.getError());
        assertTrue(change.tilNewPassword.getError().toString().contains("8"));
        assertEquals(change.getString(R.string.minimum_characters), change.tilNewPasswordConfirm.getError());
        assertEquals(View.VISIBLE, change.btChangePassword.getVisibility());

        // The new password is now valid but the current one is wrong, so the request reaches the
        // server and its rejection arrives later in a snackbar, which the test awaits.
        change.etActualPassword.setText("otra12345");
        change.etNewPassword.setText("nueva1234");
        change.etNewPasswordConfirm.setText("nueva1234");
        Ui.click(change.btChangePassword);
        Stub.await(() -> Ui.snackbar(change) != null);
        assertEquals("Contraseña actual incorrecta.", Ui.snackbar(change).trim());

        // Only the current password changes; the new-password fields still hold "nueva1234" from
        // the step before.
        change.etActualPassword.setText(user[1]);
        Ui.click(change.btChangePassword);
        // The change screen finishes only on success, so Home's snackbar is checked after this.
        Stub.await(change::isFinishing);
        returnToAccount(change);
        assertEquals(home.getString(R.string.change_password_successfully), Ui.snackbar(home));
        // The old password now gets 400 and the new one 200, which shows the change reached the
        // server and not just the screen.
        assertEquals(400, Ui.login(user[0], user[1]));
        assertEquals(200, Ui.login(user[0], "nueva1234"));
    }

    @Test
    public void profileSavesTheEditedNameAndAPhotoFromTheCamera() throws Exception {
        ProfileActivity profile = open(R.id.ctlEditProfile, ProfileActivity.class);
        // The name field is edited only after the loaded name "Ana" appears, so the typed value
        // cannot be overwritten by the late load.
        Stub.await(() -> "Ana".equals(profile.etName.getText().toString()));
        // A single space counts as empty and gets the empty_field error.
        profile.etName.setText(" ");
        Ui.click(profile.btSaveEdit);
        assertEquals(profile.getString(R.string.empty_field), profile.tilName.getError());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Ui.click(profile.findViewById(R.id.ctlPhoto));
        Fragment sheet = profile.getSupportFragmentManager().findFragmentByTag("PhotoDialog");
        Ui.click(sheet.getView().findViewById(R.id.llCamera));
        Intent camera = Ui.started(profile);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera's reply is built by hand as a 16×16 bitmap under the "data" extra, the form
        // in which ACTION_IMAGE_CAPTURE returns a thumbnail.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));

        profile.etName.setText("Lucía");
        Ui.click(profile.btSaveEdit);
        // editing turns false once the save is done, and only then is the server's profile read.
        Stub.await(() -> !profile.editing);
        assertEquals("Lucía", Ui.profile().getName());
        // The server kept the uploaded photo, as its image path contains /media/avatars/.
        assertTrue(Ui.profile().getImg().contains("/media/avatars/"));
        Ui.click(profile.findViewById(R.id.ivBack));
        returnToAccount(profile);
        // The tab shows the edited first name followed by the last name "Diaz", which comes from
        // the stored profile.
        Stub.await(() -> "Lucía Diaz".equals(account.tvName.getText().toString()));
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndOpensLogin() throws Exception {
        Ui.click(account.btLogOut);
        Intent login = Ui.next(home, LoginActivity.class).getIntent();
        // Both flags are required and the intent's flags are masked with them, so other flags do
        // not affect the check.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, login.getFlags() & newTask);
        assertTrue(home.isFinishing());
        assertEquals("", AppPreferences.getInstance(home).getToken());
        JsonObject old = new JsonObject();
        old.addProperty("token", user[2]);
        // A refresh with the pre-logout token gets 400, which shows the session also ended on the
        // server.
        assertEquals(400, RennorenApplication.getInstance().getServices().refreshToken(old).execute().code());
    }

    @Test
    public void referSharesTheUsersOwnCode() throws Exception {
        // The code is taken from the server before the screen opens, so the screen is checked
        // against the server's value.
        String code = Ui.profile().getMyReferenceCode();
        ReferActivity refer = open(R.id.btRefer, ReferActivity.class);
        assertEquals(code, refer.tvReferCode.getText().toString());
        Ui.click(refer.findViewById(R.id.btShare));
        Intent share = Ui.started(refer);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is share_message, a space, the code, a space, then link_for_apps.
        assertEquals(refer.getString(R.string.share_message) + " " + code + " " + refer.getString(R.string.link_for_apps),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
