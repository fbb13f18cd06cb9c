/*
 * Looks up the six row TextViews of a PurseAmountViewHolder by resource id and stores them in the
 * holder's public fields. unbind only drops this object's target reference and leaves the holder's
 * fields set.
 */
package com.rennoren.client.presentation.payment_method.purse_movement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class PurseAmountViewHolder_ViewBinding implements Unbinder {

  public PurseAmountViewHolder target;

  public PurseAmountViewHolder_ViewBinding(PurseAmountViewHolder target, View source) {
    this.target = target;

    target.tvTransactionDetail = Utils.findRequiredViewAsType(source, R.id.tvTransactionDetail, "field 'tvTransactionDetail'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvMotive = Utils.findRequiredViewAsType(source, R.id.tvMotive, "field 'tvMotive'", TextView.class);
    // tvState is filled from the view with id tvStatus, so the field name and the layout id differ
    // here.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvState'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
  }

  @Override
  public void unbind() {
    PurseAmountViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
