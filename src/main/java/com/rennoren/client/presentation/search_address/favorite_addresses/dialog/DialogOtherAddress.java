/*
 * Asks the user for a name for an address in a modal dialog and reports the outcome through
 * DialogOtherAddressListener. show builds the dialog, inflates its layout, binds the buttons and
 * text fields, sizes the window and displays it. btAdd and btCancel then dismiss it and notify the
 * listener.
 */
package com.rennoren.client.presentation.search_address.favorite_addresses.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

public class DialogOtherAddress {

    public Context context;
    public Dialog dialog;
    public WindowManager windowManager;
    public DialogOtherAddressListener listener;

    public DialogOtherAddress(Context context, WindowManager windowManager, DialogOtherAddressListener listener) {
        this.context = context;
        this.windowManager = windowManager;
        this.listener = listener;
    }

    public void show() {
        // A new Dialog is built on every call, replacing the one held in dialog.
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside touches don't close it; only the two buttons
        // do.
        dialog.setCancelable(false);

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_others_address, null, false);
        dialog.setContentView(layout);
        ButterKnife.bind(this, layout);

        // Sizing must come after the dialog exists and its content is set, since it copies the
        // window's current attributes.
        adjustDialogSize();

        dialog.show();
    }

    public final void adjustDialogSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        // Width is 80% and height 30% of the display; a 1080x1920 screen gives 864x576 pixels.
        params.width = (int) (width * 0.8f);
        params.height = (int) (height * 0.30f);
        dialog.getWindow().setAttributes(params);
    }

    public Button btAdd;
    public Button btCancel;
    public EditText etAddressName;
    public TextInputLayout tilAddressName;

    public void btAdd() {
        // Any earlier error is cleared first, so a valid second attempt doesn't keep the old
        // message.
        tilAddressName.setError(null);
        tilAddressName.setErrorEnabled(false);
        String addressName = etAddressName.getText().toString();
        // Empty and whitespace-only names such as "   " show the required-field error and keep the
        // dialog open.
        if (addressName.isEmpty() || addressName.trim().length() == 0) {
            tilAddressName.setErrorEnabled(true);
            tilAddressName.setError(context.getString(R.string.required_field));
            return;
        }
        // The dialog closes before the listener runs, and the name is passed untrimmed, spaces
        // included.
        dialog.dismiss();
        listener.onAdd(addressName);

    }

    public void btCancel() {
        dialog.dismiss();
        listener.onCancel();
    }


    public interface DialogOtherAddressListener {
        void onCancel();

        void onAdd(String addressName);
    }
}
