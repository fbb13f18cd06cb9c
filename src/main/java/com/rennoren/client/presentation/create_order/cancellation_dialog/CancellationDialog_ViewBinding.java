/*
 * Connects CancellationDialog to its layout. It fills tvTitle, rvReasons and btCancelOrder, sends
 * the confirm button's debounced clicks to btCancelOrder(), and gives btRememberLater a
 * CancellationDialogClickListener built with this binding and the dialog. Both button views are
 * kept so unbind can detach their listeners.
 */
package com.rennoren.client.presentation.create_order.cancellation_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.CancellationDialogClickListener;

/**
 * Binds the cancellation dialog's title, reasons list and buttons.
 */
public class CancellationDialog_ViewBinding implements Unbinder {
  public CancellationDialog target;

  public View btCancelOrderView;

  public View btRememberLaterView;

  public CancellationDialog_ViewBinding(final CancellationDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvReasons = Utils.findRequiredViewAsType(source, R.id.rvReasons, "field 'rvReasons'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btCancelOrder, "field 'btCancelOrder' and method 'btCancelOrder'");
    target.btCancelOrder = Utils.castView(view, R.id.btCancelOrder, "field 'btCancelOrder'", Button.class);
    btCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btCancelOrder();
      }
    });
    // btRememberLater is looked up only for its handler. The dialog has no field for it, so the
    // view is neither cast nor assigned.
    view = Utils.findRequiredView(source, R.id.btRememberLater, "method 'btRememberLater'");
    btRememberLaterView = view;
    view.setOnClickListener(new CancellationDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    CancellationDialog target = this.target;
    // A second unbind throws here. target is cleared before the three fields are nulled and the
    // listeners detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvReasons = null;
    target.btCancelOrder = null;

    btCancelOrderView.setOnClickListener(null);
    btCancelOrderView = null;
    btRememberLaterView.setOnClickListener(null);
    btRememberLaterView = null;
  }
}
