/*
 * Shows a confirmation dialog for deleting a single card and reports the confirmed position back
 * to the hosting activity. show() creates a new Dialog and inflates the layout. ButterKnife then
 * fills the view fields and wires both buttons to btDelete and btCancel. Finally the window is
 * sized and the card text is displayed.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennoren.client.R;

/**
 * Confirms deleting one card. Call setCardPosition and setCreditCard before show(). The context
 * must be a PaymentMethodsActivity.
 */
public class DeleteCardDialog {

    /**
     * Null until show() runs. setDialogSize, btCancel and btDelete all dereference it, so they
     * depend on show() having been called first.
     */
    public Dialog dialog;

    public TextView tvCreditCard;

    public Button btDelete;

    public Button btCancel;

    public int cardPosition;
    public String creditCard;
    public Context context;
    public WindowManager windowManager;

    public DeleteCardDialog(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
    }

    public void show() {

        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With this off, back presses and outside touches do not close the dialog, so only the two
        // buttons can end it.
        dialog.setCancelable(false);

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_delete_card, null, false);
        dialog.setContentView(v);
        // Binding must follow setContentView and precede setDialogSize and setText, because
        // tvCreditCard and the buttons stay null until this call fills them.
        ButterKnife.bind(this, v);

        setDialogSize();
        tvCreditCard.setText(creditCard);
        dialog.show();
    }

    // Sizes the dialog relative to the screen: 80% wide, 35% high.
    public final void setDialogSize() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps every other window setting, so only width and
        // height change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        // The cast truncates toward zero. For example, on a 1080x1920 display this yields 864
        // pixels wide and 672 (1920 × 0.35) high.
        layoutParams.width = (int) (screenWidth * .80f);
        layoutParams.height = (int) (screenHeight * .35f);
        dialog.getWindow().setAttributes(layoutParams);

    }

    public void btCancel() {
        dialog.dismiss();
    }

    public void btDelete() {
        // The cast throws ClassCastException for any other context. The activity is notified
        // before the dialog closes.
        PaymentMethodsActivity activity = (PaymentMethodsActivity) context;
        activity.onDeleteCardConfirmed(cardPosition);
        dialog.dismiss();
    }

    public void setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

}
