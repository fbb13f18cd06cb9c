/*
 * Assigns the subtotal text view of a SubTotalViewHolder by its id and nulls it again on unbind.
 * Unbinding twice throws IllegalStateException, because the holder reference is cleared on the
 * first call.
 */
package com.rennoren.client.presentation.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class SubTotalViewHolder_ViewBinding implements Unbinder {

  public SubTotalViewHolder holder;

  public SubTotalViewHolder_ViewBinding(SubTotalViewHolder holder, View view) {
    this.holder = holder;
    // Fails at construction if the layout has no such view or it is not a TextView.
    holder.tvSubTotal = Utils.findRequiredViewAsType(view, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SubTotalViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvSubTotal = null;
  }
}
