/*
 * Collects a refer code in a non-cancelable dialog, rejects blank input and hands other text to
 * the Listener supplied at construction. show() creates the dialog, inflates the layout and binds
 * the input, buttons and progress bar. It then sizes the window to 80% by 30% of the screen. After
 * a valid submit the dialog stays open in a waiting state. The caller reaches it through getDialog
 * to dismiss it.
 */
package com.rennoren.client.presentation.payment_method;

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

public class DialogAddReferCode {

    /**
     * Receives the untrimmed entered text. The dialog stays open after the call.
     */
    public interface Listener {
        void onReferCodeSubmitted(String code);
    }

    /**
     * Null until show() runs. btCancel, getDialog callers and setDialogSize rely on show() having
     * been called first.
     */
    public Dialog dialog;
    public Listener listener;
    public WindowManager windowManager;

    public Context context;

    public TextInputLayout tilCode;

    public EditText etCode;

    public Button btAdd;

    public Button btCancel;

    public ProgressBar progressBar;

    public DialogAddReferCode(Context context, WindowManager windowManager, Listener listener) {
        this.context = context;
        this.windowManager = windowManager;
        this.listener = listener;
    }

    public void show() {

        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches cannot close the dialog, so only the buttons or the
        // caller end it.
        dialog.setCancelable(false);

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_add_refer_code, null, false);
        dialog.setContentView(v);
        // Must follow setContentView, because the view fields and click handlers only exist once
        // this call runs.
        ButterKnife.bind(this, v);

        setDialogSize();

        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void btAdd() {
        tilCode.setError(null);
        tilCode.setErrorEnabled(false);

        String couponCode = etCode.getText().toString();

        // Text of only spaces trims to length 0 and gets the required-field error. For example, "
        // " is rejected, while " AB " is sent as-is.
        if (couponCode.isEmpty() || couponCode.trim().length() == 0) {
            tilCode.setErrorEnabled(true);
            tilCode.setError(context.getString(R.string.required_field));
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // The invisible add button keeps its layout space and takes no clicks, which blocks a
            // repeat submit until the caller acts.
            btAdd.setVisibility(View.INVISIBLE);
            listener.onReferCodeSubmitted(couponCode);
        }

    }


    public void btCancel() {
        dialog.dismiss();
    }

    // Sizes the dialog relative to the screen: 80% wide, 30% high.
    public final void setDialogSize() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        layoutParams.width = (int) (screenWidth * .80f);
        layoutParams.height = (int) (screenHeight * .30f);
        dialog.getWindow().setAttributes(layoutParams);

    }

}
