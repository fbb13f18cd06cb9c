/*
 * Wires the two buttons of OrderStoreCancelDialog to click listeners that receive this binding and
 * the dialog. No fields are bound; the button views are kept only so unbind can detach their
 * listeners.
 */
package com.rennoren.client.presentation.tracking_order;

import android.view.View;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.CancelOrderClickListener;
import unnamed.RememberLaterClickListener;
import butterknife.internal.Utils;

public class OrderStoreCancelDialog_ViewBinding implements Unbinder {

  public OrderStoreCancelDialog target;

  public View btCancelOrderView;

  public View btRememberLaterView;

  public OrderStoreCancelDialog_ViewBinding(final OrderStoreCancelDialog target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.btCancelOrder, "method 'btCancelOrder'");
    btCancelOrderView = view;
    view.setOnClickListener(new CancelOrderClickListener(this, target));
    view =
        Utils.findRequiredView(source, R.id.btRememberLater, "method 'btRememberLater'");
    btRememberLaterView = view;
    view.setOnClickListener(new RememberLaterClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second call throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaching the listeners stops later clicks from reaching the dialog through this binding.
    btCancelOrderView.setOnClickListener(null);
    btCancelOrderView = null;
    btRememberLaterView.setOnClickListener(null);
    btRememberLaterView = null;
  }
}
