package com.rennoren.client.presentation.merchant_detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennoren.client.R;

/**
 * Confirmation dialog for emptying the cart. Each call to show() builds a new Dialog.
 */
public class DialogDeleteCart {

  public Dialog dialog;
  public Context context;
  public WindowManager windowManager;
  public DeleteCartListener listener;

  public DialogDeleteCart(Context context, WindowManager windowManager,
      DeleteCartListener listener) {
    this.context = context;
    this.windowManager = windowManager;
    this.listener = listener;
  }

  public void show() {
    // Create custom dialog object
    dialog = new Dialog(context);
    // A transparent window background lets the layout's own background and shape show.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // It cannot be cancelled, so it only closes through Accept or Cancel.
    dialog.setCancelable(false);

    View dialogDeleteCart = LayoutInflater.from(context).inflate(R.layout.dialog_delete_cart, null,
        false);
    dialog.setContentView(dialogDeleteCart);

    // This bind all of the injectable views and methods in the class
    ButterKnife.bind(this, dialogDeleteCart);

    // Show the dialog
    setupWindowSize();
    // The size is set before show(), so the dialog opens at its final size.
    dialog.show();
  }

  /**
   * Sets the window size relative to the screen, so the dialog keeps the same proportions
   * on different screen sizes
   */
  public final void setupWindowSize() {
    DisplayMetrics displaymetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(displaymetrics);
    int width = displaymetrics.widthPixels;
    int height = displaymetrics.heightPixels;

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    // Copying the current attributes first keeps everything except width and height.
    lp.copyFrom(dialog.getWindow().getAttributes());
    // For example, a 1080x1920 display gives an 864x768 dialog.
    lp.width = (int) (width * 0.80f);
    lp.height = (int) (height * 0.40f);

    dialog.getWindow().setAttributes(lp);
  }

  //region VIEWS

  @OnClick(R.id.btAccept) public void btAccept() {
    // The listener runs before dismiss, while the dialog is still showing.
    listener.onAccept();
    dialog.dismiss();
  }

  @OnClick(R.id.btCancel) public void btCancel() {
    dialog.dismiss();
  }
  //endregion VIEWS


  public interface DeleteCartListener {
    void onAccept();
  }
}
