/*
 * Collects a coupon code in a non-cancelable dialog, rejects blank input and passes any other text
 * to the Listener given at construction. A valid submit leaves the dialog open with the progress
 * bar showing and the add button hidden. The getters expose that button, the bar and the dialog so
 * the caller can change or dismiss them afterward. show() must run before anything else, because
 * it creates the dialog and binds every view field.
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

public class DialogAddCoupon {

    /**
     * Receives the raw entered text. The dialog does not dismiss itself after calling it.
     */
    public interface Listener {
        void onCouponSubmitted(String code);
    }

    public Dialog dialog;
    public Context context;
    public Listener listener;

    public TextInputLayout tilCode;
    public EditText etCode;
    public Button btAdd;
    public Button btCancel;
    public ProgressBar progressBar;

    public WindowManager windowManager;

    public DialogAddCoupon(Context context, WindowManager windowManager, Listener listener) {
        this.context = context;
        this.windowManager = windowManager;
        this.listener = listener;
    }

    public void show() {

        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_add_coupon, null, false);
        dialog.setContentView(v);
        ButterKnife.bind(this, v);

        setDialogSize();

        dialog.show();
    }

    public void btAdd() {
        // Clears any earlier error first, so a corrected entry no longer shows the old message.
        tilCode.setError(null);
        tilCode.setErrorEnabled(false);

        String couponCode = etCode.getText().toString();
        // Text of only spaces, such as "  ", trims to length 0 and is rejected like empty text.
        // Accepted text is passed on untrimmed.
        if (couponCode.isEmpty() || couponCode.trim().length() == 0) {
            tilCode.setErrorEnabled(true);
            tilCode.setError(context.getString(R.string.required_field));
        }else {
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout, so the dialog does not reflow.
            // Hidden views get no clicks, so the code cannot be submitted again while waiting.
            btAdd.setVisibility(View.INVISIBLE);
            listener.onCouponSubmitted(couponCode);
        }
    }

    public void btCancel() {
        dialog.dismiss();
    }

    public Button getBtAdd() {
        return btAdd;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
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
        // The height is 30% here. For example, a 1920-pixel-tall screen gives (int)(1920 × 0.30) =
        // 576.
        layoutParams.height = (int) (screenHeight * .30f);
        dialog.getWindow().setAttributes(layoutParams);

    }

}
