/*
 * Non-cancellable confirmation shown after a successful reset request, sized to 80% of the screen
 * width and 40% of its height. Each call to show builds a new Dialog, binds its two buttons
 * through ResetPasswordDialog_ViewBinding and sizes the window before displaying it. btAccept
 * closes the dialog and finishes the activity. btResend closes it and runs the activity's btSend
 * again, so context must be a ResetPasswordActivity.
 */
package com.rennoren.client.presentation.reset_password;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.rennoren.client.R;

public class ResetPasswordDialog {

    public Dialog dialog;

    public WindowManager windowManager;

    public Context context;

    public Button btAccept;

    public Button btResend;

    public ResetPasswordDialog(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
    }

    public void show(){
        // inflate the layout
        dialog = new Dialog(context);
        // Removes the default window background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close the dialog; only its two buttons do.
        dialog.setCancelable(false);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_reset_password, null, false);
        dialog.setContentView(layout);
        ButterKnife.bind(this,layout);
        // Runs after setContentView, so the copied window attributes belong to this dialog.
        resizeDialog();

        dialog.show();
    }

    public final void resizeDialog() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // On a 1080x1920 display this gives 864 by 768 pixels.
        layoutParams.width = (int) (width * .8f);
        layoutParams.height = (int) (height * .4f);
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void btAccept(){
        dialog.dismiss();
        ((ResetPasswordActivity) context).finish();
    }

    public void btResend(){
        dialog.dismiss();
        ((ResetPasswordActivity) context).btSend();
    }
}
