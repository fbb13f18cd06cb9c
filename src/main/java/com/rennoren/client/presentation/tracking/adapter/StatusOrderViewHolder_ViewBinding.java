/*
 * Assigns the six view fields of a StatusOrderViewHolder from its row layout, and nulls them again
 * in unbind. A missing id, or a view of the wrong type, makes the constructor throw, with the
 * quoted description in the message. No listeners are attached, so unbind only clears fields.
 */
package com.rennoren.client.presentation.tracking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.rennoren.client.R;

import butterknife.internal.Utils;

public class StatusOrderViewHolder_ViewBinding implements Unbinder {
  public StatusOrderViewHolder target;

  /**
   * The lookups happen in order, so an exception leaves the fields before the failing one already
   * set.
   */
  public StatusOrderViewHolder_ViewBinding(StatusOrderViewHolder target, View source) {
    this.target = target;

    target.tvStatusOrder = Utils.findRequiredViewAsType(source, R.id.tvStatusOrder, "field 'tvStatusOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    // lineTop and lineBottom are plain View fields, so findRequiredView is used without any cast.
    target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable before it is cleared, so the nulling below still
    // reaches the holder.
    StatusOrderViewHolder target = this.target;
    // A second unbind throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusOrder = null;
    target.tvTime = null;
    target.ivStatus = null;
    target.lineTop = null;
    target.lineBottom = null;
    target.loadingView = null;
  }
}
