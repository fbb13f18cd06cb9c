/*
 * Asks the user to confirm deleting one cart product or all of them, in a non-cancelable dialog
 * sized to the screen. Callers call setTexts, plus setPendingDelete for a single product, before
 * show. Each show builds a fresh Dialog, binds its views and fills the title and question from
 * textIds. The buttons report through DeleteProductDialogListener according to deleteAll, then
 * dismiss.
 */
package com.rennoren.client.presentation.cart;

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

import unnamed.CartProduct;

public class DeleteProductDialog {
    public Button btDelete;
    public Button btCancel;
    public TextView tvTitle;
    public TextView tvQuestion;

    public int[] textIds = new int[2];

    public Context context;
    public WindowManager windowManager;
    public Dialog dialog;
    public DeleteProductDialogListener listener;
    public CartProduct product;
    public int position;
    public Button btNegative;
    public boolean deleteAll = false;

    public DeleteProductDialog(Context context, WindowManager windowManager, DeleteProductDialogListener listener) {
        this.context = context;
        this.windowManager = windowManager;
        this.listener = listener;
    }

    public void show() {
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do nothing, so only the two buttons close it and reach the
        // listener.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_product, null, false);
        dialog.setContentView(view);
        // Binding runs on every show, because each call inflates new views.
        ButterKnife.bind(this, view);

        tvTitle.setText(context.getString(textIds[0]));
        tvQuestion.setText(context.getString(textIds[1]));
        setDialogSize();
        dialog.show();
    }

    public final void setDialogSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        wl.copyFrom(dialog.getWindow().getAttributes());
        // Example: a 1080×1920 screen gives a dialog of 864×768 pixels.
        wl.width = (int) (width * 0.8f);
        wl.height = (int) (height * 0.4f);
        dialog.getWindow().setAttributes(wl);
    }

    public void btCancel() {
        // Delete-all has no minus button to re-enable, so cancelling only dismisses.
        if (!deleteAll) {
            listener.onDeleteCancelled(btNegative);
        }
        dialog.dismiss();
    }

    public void btDelete() {
        if (!deleteAll) {
            listener.onDeleteConfirmed(product, position, btNegative);
        } else {
            listener.onDeleteAllConfirmed();
        }
        dialog.dismiss();
    }

    /**
     * These values stay until the next call. They are ignored while deleteAll is true.
     */
    public void setPendingDelete(CartProduct product, int position, Button btNegative) {
        this.product = product;
        this.position = position;
        this.btNegative = btNegative;
    }

    public void setTexts(int[] textIds, boolean deleteAll) {
        this.textIds = textIds;
        this.deleteAll = deleteAll;
    }

    interface DeleteProductDialogListener {
        void onDeleteConfirmed(CartProduct product, int position, Button btNegative);
        void onDeleteCancelled(Button btNegative);
        void onDeleteAllConfirmed();
    }
}
