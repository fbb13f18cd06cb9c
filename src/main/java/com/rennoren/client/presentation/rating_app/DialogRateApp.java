package com.rennoren.client.presentation.rating_app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.rennoren.client.R;

/**
 * Asks a user who gave five stars to rate the app in the store. "Later" is reported to the host,
 * which remembers when it asked.
 */
public class DialogRateApp extends DialogFragment {

    public RateAppListener listener;

    public interface RateAppListener {
        void onRateAppLater();
    }

    /** The same answer for a host fragment. */
    public interface OnRateAppListener extends RateAppListener {
    }

    /**
     * The host is the parent fragment when it listens, otherwise the activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof RateAppListener) {
            listener = (RateAppListener) getParentFragment();
        } else if (context instanceof RateAppListener) {
            listener = (RateAppListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate_app, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void btClose() {
        if (listener != null) listener.onRateAppLater();
        dismiss();
    }

    /**
     * Opens the app's page in the store app, or in the browser without one; the host then closes
     * the rating.
     */
    public void btPlayStore() {
        String packageName = requireContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        if (listener != null) listener.onRateAppLater();
        dismiss();
    }
}
