package com.rennoren.client.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.network.user.model.User;

import java.io.IOException;
import java.util.HashMap;

import org.robolectric.Robolectric;

import unnamed.AppPreferences;
import unnamed.UserLocalDataSource;

/** Test helper for the account screens. */
final class Ui {

    private Ui() {
    }

    /**
     * A freshly installed app: no session or user kept from an earlier test (the preferences
     * singleton and the stored records live as long as the test JVM), and the manifest's Facebook
     * init provider installed, as the system does before the first screen.
     */
    static void freshInstall() {
        AppPreferences.instance = null;
        new UserLocalDataSource().logOutUser(null);
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
    }

    /** Clicks and runs the main looper (Butter Knife lets one click through per looper pass). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the snackbar the activity shows, or null. */
    static String snackbar(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Starts the screen of the given class that the activity started (waiting for it); intents
     * to other apps (e.g. the location settings) are passed over.
     */
    static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent[] intent = new Intent[1];
        com.rennoren.client.Stub.await(() -> (intent[0] = started(activity)) != null && intent[0].getComponent() != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** The profile the server holds for the session the app stores. */
    static User profile() throws IOException {
        return RennorenApplication.getInstance().getServices().getUserProfile().execute().body();
    }

    /** HTTP status of a login with these credentials. */
    static int login(String email, String password) throws IOException {
        HashMap<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        return RennorenApplication.getInstance().getServices().authenticateUser(body).execute().code();
    }
}
