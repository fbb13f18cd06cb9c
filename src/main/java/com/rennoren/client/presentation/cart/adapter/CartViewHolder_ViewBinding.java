/*
 * Fills each view field of a CartViewHolder by looking up its id in the row view, and nulls them
 * all again on unbind. The required lookups fail at construction if a view is missing or, for
 * typed fields, of another class. The description string passed with each lookup names the field
 * in that error.
 */
package com.rennoren.client.presentation.cart.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class CartViewHolder_ViewBinding implements Unbinder {
  public CartViewHolder holder;

  public CartViewHolder_ViewBinding(CartViewHolder holder, View view) {
    this.holder = holder;
    holder.tvProductName = Utils.findRequiredViewAsType(view, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    holder.tvDescription = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    holder.tvQuantity = Utils.findRequiredViewAsType(view, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    holder.btMinus = Utils.findRequiredViewAsType(view, R.id.btMinus, "field 'btMinus'", Button.class);
    holder.btPlus = Utils.findRequiredViewAsType(view, R.id.btPlus, "field 'btPlus'", Button.class);
    holder.llButtons = Utils.findRequiredViewAsType(view, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    holder.productGuideLine = Utils.findRequiredViewAsType(view, R.id.productGuideLine, "field 'productGuideLine'", Guideline.class);
    // viewForeground and viewBackground are plain View fields, so they are fetched without a type
    // check.
    holder.viewForeground = Utils.findRequiredView(view, R.id.viewForeground, "field 'viewForeground'");
    holder.viewBackground = Utils.findRequiredView(view, R.id.viewBackground, "field 'viewBackground'");
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the field clearing below
    // still has a target.
    CartViewHolder holder = this.holder;
    // The holder reference is cleared on the first unbind, so a second call ends here with an
    // exception instead of silently doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvProductName = null;
    holder.tvDescription = null;
    holder.tvPrice = null;
    holder.tvQuantity = null;
    holder.btMinus = null;
    holder.btPlus = null;
    holder.llButtons = null;
    holder.productGuideLine = null;
    holder.viewForeground = null;
    holder.viewBackground = null;
  }
}
