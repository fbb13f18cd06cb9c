/*
 * Looks up each view of a store-order row by id and stores it in the matching field of
 * StoreViewHolder, then nulls them on unbind. Any id missing from the layout, or bound to a view
 * of another class, makes findRequiredViewAsType throw with the quoted field name in its message.
 * That exception surfaces during the holder's constructor.
 */
package com.rennoren.client.presentation.home.fragment.order_history.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class StoreViewHolder_ViewBinding implements Unbinder {
  public StoreViewHolder target;

  /**
   * Called from StoreViewHolder's constructor through ButterKnife.bind, before the click listeners
   * are attached there.
   */
  public StoreViewHolder_ViewBinding(StoreViewHolder target, View source) {
    this.target = target;

    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderContactPerson = Utils.findRequiredViewAsType(source, R.id.tvOrderContactPerson, "field 'tvOrderContactPerson'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tvOrderAddress, "field 'tvOrderAddress'", TextView.class);
    // The holder sets a click listener on this button straight after binding, so it must exist in
    // the store row layout.
    target.btOrderTracking = Utils.findRequiredViewAsType(source, R.id.btOrderTracking, "field 'btOrderTracking'", Button.class);
    // This is the one field that the order-row binding does not look up, so a store row layout
    // without tvMerchantName fails only here.
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreViewHolder target = this.target;
    // Nulling target marks the binding as used, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the holder's fields are null and must not be touched by the adapter.
    target.tvOrderDate = null;
    target.tvOrderTime = null;
    target.tvOrderType = null;
    target.tvOrderPrice = null;
    target.tvOrderStatus = null;
    target.tvOrderId = null;
    target.tvOrderContactPerson = null;
    target.tvOrderAddress = null;
    target.btOrderTracking = null;
    target.tvMerchantName = null;
  }
}
