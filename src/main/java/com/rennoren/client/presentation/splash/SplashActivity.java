/*
 * Decides the first screen after launch. onCreate binds views, loads preferences and attaches the
 * presenter before checkSavedSession runs. With no stored token, the app opens the tutorial on
 * first launch and the login screen otherwise. With a token, the presenter validates it and
 * replies through openHome, through onTokenError (message, then login), or through onNoInternet (a
 * retry button that revalidates the same token). An AnalyticsTracker is created in onCreate and
 * stopped in onDestroy.
 */
package com.rennoren.client.presentation.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.login.LoginActivity;

import unnamed.AnalyticsTracker;
import unnamed.AppPreferences;
import unnamed.SplashPresenter;
import unnamed.SplashView;

public class SplashActivity extends AppCompatActivity implements SplashView {

    public ProgressBar progressBar;

    public Button btRetry;

    public AppPreferences preferences;

    public SplashPresenter presenter;

    public AnalyticsTracker networkReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        presenter = new SplashPresenter();
        preferences = AppPreferences.getInstance(getApplicationContext());
        presenter.attachView(this);
        // finish() inside checkSavedSession does not cut onCreate short, so the tracker on the
        // next line is still created and onDestroy can stop it.
        checkSavedSession();
        networkReceiver = new AnalyticsTracker(getApplicationContext());
    }

    /**
     * Verifies if there's a saved session to be used for login.
     */
    public final void checkSavedSession() {
        // An empty token means no saved session; this assumes getToken never returns null.
        if (preferences.getToken().isEmpty()) {

            openNextScreen();

        } else {
            presenter.validateToken(preferences.getToken());
        }
    }

    /**
     * Restores the loading state, then validates the same stored token again; the presenter's
     * reply goes back through the same view callbacks.
     */
    public void btRetry() {
        btRetry.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        presenter.validateToken(preferences.getToken());
    }

    @Override
    public void onNoInternet() {
        Snackbar.make(findViewById(android.R.id.content), R.string.no_internet_connection,
                Snackbar.LENGTH_LONG).show();
        btRetry.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The error is shown, login is started and the splash closes, so back navigation from login
     * does not return here.
     */
    @Override
    public void onTokenError(String error) {
        Snackbar.make(findViewById(android.R.id.content), error,
                Snackbar.LENGTH_LONG).show();

        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        progressBar.setVisibility(View.GONE);
        finish();
    }

    /**
     * Opens the home screen.
     */
    @Override
    public void openHome() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        startActivity(intent);
        progressBar.setVisibility(View.GONE);
        finish();
    }

    /**
     * Opens the tutorial on the first launch, otherwise the login screen.
     */
    public final void openNextScreen() {

        Intent intent;

        // If it's first time opening the app, open tutorial screen. If not, log in
        if (preferences.isFirstOpen()) {
            intent = new Intent(getApplicationContext(), TutorialActivity.class);
            preferences.setFirstOpen(false);
            startActivity(intent);
        } else {
            intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }

        finish();
    }

    @Override
    public void onDestroy() {
        // Stopped before super.onDestroy so the tracker ends while the activity is still being
        // torn down.
        networkReceiver.stopSession();
        super.onDestroy();
    }
}
