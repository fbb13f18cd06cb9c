/*
 * Looks up each view of an order row by its id and assigns it to the matching public field of
 * OrderViewHolder, then sets all of them back to null on unbind. The quoted field names only feed
 * the exception text that findRequiredViewAsType throws when an id is absent from the row layout
 * or its view has another class. That way the failure message names the field that could not be
 * filled.
 */
package com.rennoren.client.presentation.home.fragment.order_history.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class OrderViewHolder_ViewBinding implements Unbinder {
  public OrderViewHolder target;

  /**
   * Runs when OrderViewHolder's constructor calls ButterKnife.bind, so every field below is set
   * before that constructor reads tvWaitingTime or wires the click listeners.
   */
  public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
    this.target = target;

    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderContactPerson = Utils.findRequiredViewAsType(source, R.id.tvOrderContactPerson, "field 'tvOrderContactPerson'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tvOrderAddress, "field 'tvOrderAddress'", TextView.class);
    // The holder attaches its tracking click listener to this button right after binding, so the
    // row layout must supply it.
    target.btOrderTracking = Utils.findRequiredViewAsType(source, R.id.btOrderTracking, "field 'btOrderTracking'", Button.class);
    target.tvAssignmentCode = Utils.findRequiredViewAsType(source, R.id.tvAssignmentCode, "field 'tvAssignmentCode'", TextView.class);
    target.tvWaitingTimeLabel = Utils.findRequiredViewAsType(source, R.id.tvWaitingTimeLabel, "field 'tvWaitingTimeLabel'", TextView.class);
    // This view must be a Chronometer, because the holder calls setBase and start on it and
    // attaches a tick listener to it.
    target.tvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tvWaitingTime, "field 'tvWaitingTime'", Chronometer.class);
    target.ctlWaitTime = Utils.findRequiredViewAsType(source, R.id.ctlWaitTime, "field 'ctlWaitTime'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // The reorder button also receives a click listener in the holder's constructor, so it cannot
    // be absent from the layout.
    target.btReorder = Utils.findRequiredViewAsType(source, R.id.btReorder, "field 'btReorder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderViewHolder target = this.target;
    // Nulling target first makes any later unbind call fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's view fields are null, so holder code such as
    // startWaitTimer must not run on it.
    target.tvOrderDate = null;
    target.tvOrderTime = null;
    target.tvOrderType = null;
    target.tvOrderPrice = null;
    target.tvOrderStatus = null;
    target.tvOrderId = null;
    target.tvOrderContactPerson = null;
    target.tvOrderAddress = null;
    target.btOrderTracking = null;
    target.tvAssignmentCode = null;
    target.tvWaitingTimeLabel = null;
    target.tvWaitingTime = null;
    target.ctlWaitTime = null;
    target.ivIcon = null;
    target.tvType = null;
    target.btReorder = null;
  }
}
