/*
 * Connects OrderContactDialog's layout to its fields and clicks. The constructor looks up the call
 * row, chat row and merchant label, stores them on the target, and puts a click listener on each
 * row. unbind reverses this.
 */
package com.rennoren.client.presentation.tracking_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.CallClickListener;
import unnamed.ChatClickListener;
import butterknife.internal.Utils;

public class OrderContactDialog_ViewBinding implements Unbinder {

  public OrderContactDialog target;

  public View llCallView;

  public View llMessageView;

  public OrderContactDialog_ViewBinding(final OrderContactDialog target, View source) {
    this.target = target;

    // Utils.findRequiredView throws IllegalStateException quoting this description when the id is
    // not in the layout.
    View view = Utils.findRequiredView(source, R.id.llCall, "field 'llCall' and method 'btCall'");
    target.llCall = Utils.castView(view, R.id.llCall, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    // Each listener is given both this binding and the dialog.
    view.setOnClickListener(new CallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llMessage, "field 'llMessage' and method 'btFbChat'");
    target.llMessage = Utils.castView(view, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new ChatClickListener(this, target));
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tvMerchant, "field 'tvMerchant'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderContactDialog target = this.target;
    // The target is cleared first, so a second unbind throws instead of working on views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCall = null;
    target.llMessage = null;
    target.tvMerchant = null;

    llCallView.setOnClickListener(null);
    llCallView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
  }
}
