/*
 * Dialog announcing a newer app version, with a button that opens the app's store page.
 * newInstance puts the mandatory flag in the fragment arguments, and onCreateView reads it back,
 * so the flag survives the fragment being recreated by the system. When mandatory, the close
 * button is gone and the dialog cannot be cancelled.
 */
package com.rennoren.client.presentation.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.rennoren.client.R;

/**
 * Tells the user that a newer version is published. A mandatory update hides the close button and
 * can't be cancelled, so the only way on is the store.
 */
public class DialogUpdateApp extends DialogFragment {

    public Button btClose;

    public static DialogUpdateApp newInstance(boolean isMandatory) {
        DialogUpdateApp dialog = new DialogUpdateApp();
        Bundle args = new Bundle();
        args.putBoolean("isMandatory", isMandatory);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update_app, container, false);
        ButterKnife.bind(this, view);

        // Missing arguments count as an optional update, so a dialog built without newInstance can
        // still be closed.
        boolean isMandatory = getArguments() != null && getArguments().getBoolean("isMandatory");
        btClose.setVisibility(isMandatory ? View.GONE : View.VISIBLE);
        // setCancelable(false) also blocks the back key and taps outside the dialog, not just the
        // close button.
        setCancelable(!isMandatory);
        return view;
    }

    public void btClose() {
        dismiss();
    }

    public void btPlayStore() {
        String packageName = requireContext().getPackageName();
        try {
            // The market: scheme is handled by the store app; on a device without one,
            // startActivity throws ActivityNotFoundException and the web store page is opened
            // instead. The dialog is not dismissed here, so a mandatory prompt is still up when
            // the user comes back.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
