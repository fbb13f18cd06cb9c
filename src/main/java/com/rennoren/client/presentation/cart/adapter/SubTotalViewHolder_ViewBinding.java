package com.rennoren.client.presentation.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.ViewFinder;

public class SubTotalViewHolder_ViewBinding implements Unbinder {

  public SubTotalViewHolder holder;

  /**
   * Fills the holder's one view field from the given view and keeps the holder it was built for.
   */
  public SubTotalViewHolder_ViewBinding(SubTotalViewHolder holder, View view) {
    this.holder = holder;
    holder.tvSubTotal = ViewFinder.findRequiredViewAsType(view, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
  }
}
