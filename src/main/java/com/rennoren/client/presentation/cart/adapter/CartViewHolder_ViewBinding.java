package com.rennoren.client.presentation.cart.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.ViewFinder;

/**
 * Fills every public view field of CartViewHolder from one item view, using the same ids as the
 * field names.
 */
public class CartViewHolder_ViewBinding implements Unbinder {
  public CartViewHolder holder;

  public CartViewHolder_ViewBinding(CartViewHolder holder, View view) {
    this.holder = holder;
    // Each description string names the field it fills.
    holder.tvProductName = ViewFinder.findRequiredViewAsType(view, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    holder.tvDescription = ViewFinder.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    holder.tvPrice = ViewFinder.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    holder.tvQuantity = ViewFinder.findRequiredViewAsType(view, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    holder.btMinus = ViewFinder.findRequiredViewAsType(view, R.id.btMinus, "field 'btMinus'", Button.class);
    holder.btPlus = ViewFinder.findRequiredViewAsType(view, R.id.btPlus, "field 'btPlus'", Button.class);
    holder.llButtons = ViewFinder.findRequiredViewAsType(view, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    holder.productGuideLine = ViewFinder.findRequiredViewAsType(view, R.id.productGuideLine, "field 'productGuideLine'", Guideline.class);
    // viewForeground and viewBackground need no cast, so any view type in the layout fits these
    // ids.
    holder.viewForeground = ViewFinder.findRequiredView(view, R.id.viewForeground, "field 'viewForeground'");
    holder.viewBackground = ViewFinder.findRequiredView(view, R.id.viewBackground, "field 'viewBackground'");
  }
}
