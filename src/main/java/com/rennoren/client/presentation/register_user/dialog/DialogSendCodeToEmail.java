/*
 * Shows a non-cancelable dialog where the user enters a code, checks that it is not blank, and
 * passes it to a listener. show builds the dialog, binds its views and sizes it from the display
 * metrics. The button handlers use the dialog and the bound fields, so they only work after show.
 * On a non-blank code the progress bar replaces the add button, and nothing in this class restores
 * the button or closes the dialog after sending.
 */
package com.rennoren.client.presentation.register_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

public class DialogSendCodeToEmail {
    public Dialog dialog;

    //Resizing.
    public WindowManager windowManager;

    //Listener.
    public EmailCodeListener listener;

    //Context
    public Context context;

    //View references
    public TextInputLayout tilCode;

    public EditText etCode;

    public ProgressBar progressBar;

    public Button btCancel;

    public Button btAdd;

    public DialogSendCodeToEmail(Context context,
                                 WindowManager windowManager,
                                 EmailCodeListener listener) {
        this.context = context;
        this.windowManager = windowManager;
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog = new Dialog(context);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_send_code_to_email,
                null, false);
        dialog.setContentView(contentView);

        // Each call to show inflates a fresh view and binds again, so the fields always point at
        // the dialog shown most recently.
        ButterKnife.bind(this, contentView);

        // Resizing needs the dialog's window, so it runs after the dialog is created and before it
        // is displayed.
        resizeDialog();

        //Display dialog
        dialog.show();
    }

    public void btAdd() {
        //Reset error
        tilCode.setError(null);
        // Any earlier error is cleared before checking, so a corrected entry no longer shows the
        // old message.
        tilCode.setErrorEnabled(false);

        String code = etCode.getText().toString();

        // The trim check rejects input made only of spaces. For example, "   " is not empty, but
        // its trimmed length is 0, so it takes the error branch.
        if (!code.isEmpty() && code.trim().length() != 0) {
            //Display progress.
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space, so the layout does not shift while the progress
            // bar shows.
            btAdd.setVisibility(View.INVISIBLE);

            listener.sendCodeToEmail(code);
        } else {
            //Code empty!
            tilCode.setErrorEnabled(true);
            tilCode.setError(context.getString(R.string.required_field));
        }
    }

    public void btCancel() {
        // Cancelling only dismisses the dialog, and the listener is not told.
        dialog.dismiss();
    }

    //-----------------------------------Resizing--------------------------------------------------
    //Set the dialog size relative to device display.
    public final void resizeDialog() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        //80% of the device width
        int dialogWindowWidth = (int) (width * 0.80f);
        //35% of the device height
        int dialogWindowHeight = (int) (height * 0.35f);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The current window attributes are copied first, so only the width and height change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;

        dialog.getWindow().setAttributes(layoutParams);
    }

    //Interface
    public interface EmailCodeListener {
        void sendCodeToEmail(String code);
    }
}
