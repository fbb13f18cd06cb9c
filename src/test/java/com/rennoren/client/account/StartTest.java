/*
 * Robolectric tests cover the launch path. A first launch leads from Splash to the tutorial, and a
 * later launch leads to Login. A stored session leads to Home, and a rejected token leads to Login
 * with a snackbar. The last test checks Home's update dialog against the installed versionName and
 * the version the stub server publishes. The helper next waits for the screen the splash started
 * and requires the splash to be finishing. The helper homeWithInstalledVersion changes the
 * installed version before Home is built.
 */
package com.rennoren.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.home.DialogUpdateApp;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.register_user.RegisterActivity;
import com.rennoren.client.presentation.splash.SplashActivity;
import com.rennoren.client.presentation.splash.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void install() {
        Ui.freshInstall();
    }

    /**
     * Returns the class name of the screen the splash opened, once an intent exists.
     */
    private static String next(SplashActivity splash) {
        Intent[] intent = new Intent[1];
        Stub.await(() -> (intent[0] = Ui.started(splash)) != null);
        assertTrue(splash.isFinishing());
        return intent[0].getComponent().getClassName();
    }

    /**
     * Each tutorial page has one TextView dot, and its text colour marks whether that page is
     * current.
     */
    private static int dotColor(TutorialActivity tutorial, int page) {
        return ((TextView) tutorial.dotsLayout.getChildAt(page)).getCurrentTextColor();
    }

    @Test
    public void firstLaunchShowsTheFourPageTutorialThenLoginOrSignUp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TutorialActivity tutorial = Ui.next(splash, TutorialActivity.class);
        assertEquals(4, tutorial.viewPager.getAdapter().getCount());
        assertEquals(4, tutorial.dotsLayout.getChildCount());
        int green = ContextCompat.getColor(context, R.color.light_green);
        assertEquals(green, dotColor(tutorial, 0));
        // Moving to the last page turns dot 3 light_green and dot 0 back to light_grey.
        tutorial.viewPager.setCurrentItem(3);
        assertEquals(green, dotColor(tutorial, 3));
        assertEquals(ContextCompat.getColor(context, R.color.light_grey), dotColor(tutorial, 0));

        Ui.click(tutorial.bIniciarSesion);
        assertEquals(LoginActivity.class.getName(), Ui.started(tutorial).getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
        // A new tutorial is built because the first one finished when Login started.
        TutorialActivity again = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        Ui.click(again.tvSignUp);
        assertEquals(RegisterActivity.class.getName(), Ui.started(again).getComponent().getClassName());

        // A second launch in the same test goes straight to Login, so the tutorial is shown only
        // once per install.
        SplashActivity secondLaunch = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), next(secondLaunch));
    }

    @Test
    public void aStoredSessionOpensHomeAndARejectedOneLogin() {
        Stub.loggedIn();
        assertEquals(HomeActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        // A token the server does not accept replaces the valid one; the splash then opens Login
        // and shows the server's message.
        AppPreferences.getInstance(context).setToken("expired-token");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), next(splash));
        // A snackbar shown before may still be leaving: wait for this one's text.
        Stub.await(() -> "Token inválido o expirado.".equals(String.valueOf(Ui.snackbar(splash)).trim()));
    }

    private HomeActivity homeWithInstalledVersion(String versionName) {
        // The shadow package info is edited before Home is built, so Home reads this as the
        // installed version.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = versionName;
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void homeOffersTheUpdateWhenTheServerPublishesANewerVersion() {
        Stub.loggedIn();
        // The stub server publishes a newer version than 0.9.5, so the update dialog appears with
        // its close button shown.
        HomeActivity home = homeWithInstalledVersion("0.9.5");
        Stub.await(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogUpdateApp dialog = (DialogUpdateApp) home.getSupportFragmentManager().findFragmentByTag("dialog");
        Stub.await(() -> dialog.btClose != null);
        assertEquals(View.VISIBLE, dialog.btClose.getVisibility());
        Ui.click(dialog.getView().findViewById(R.id.btPlayStore));
        Intent store = Ui.started(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + context.getPackageName()), store.getData());

        HomeActivity current = homeWithInstalledVersion("1.0.0");
        // Once pending requests settle, an installed 1.0.0 gets no dialog, as it is not older than
        // the published version.
        Stub.settle();
        assertNull(current.getSupportFragmentManager().findFragmentByTag("dialog"));

        // Publishing 1.1.0 with force_update makes the dialog mandatory, so its close button is
        // GONE.
        Stub.admin("app-version?version_name=1.1.0&force_update=true");
        HomeActivity forced = homeWithInstalledVersion("1.0.0");
        Stub.await(() -> forced.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        // The published version is set back right after this Home has its dialog, so later tests
        // again see 1.0.0 without a forced update.
        Stub.admin("app-version?version_name=1.0.0&force_update=false");
        DialogUpdateApp mandatory = (DialogUpdateApp) forced.getSupportFragmentManager().findFragmentByTag("dialog");
        Stub.await(() -> mandatory.btClose != null);
        assertEquals(View.GONE, mandatory.btClose.getVisibility());
    }
}
