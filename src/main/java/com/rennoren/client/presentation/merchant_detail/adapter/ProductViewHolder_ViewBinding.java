/*
 * Binds the nine ProductViewHolder fields from a product row. The constructor looks up each view
 * by id and checks it against its expected class. unbind clears its own target reference first and
 * then sets every one of those fields back to null.
 */
package com.rennoren.client.presentation.merchant_detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class ProductViewHolder_ViewBinding implements Unbinder {
  public ProductViewHolder target;

  @UiThread
  public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view is not of the
    // given class, and the message names the field.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.productGuideLine = Utils.findRequiredViewAsType(source, R.id.productGuideLine, "field 'productGuideLine'", Guideline.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountedPrice, "field 'tvDiscountedPrice'", TextView.class);
    target.ctlDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.ctlDiscountPercentage, "field 'ctlDiscountPercentage'", ConstraintLayout.class);
    target.tvDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.tvDiscountPercentage, "field 'tvDiscountPercentage'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductViewHolder target = this.target;
    // Guards against a double unbind: target is read into a local, checked and cleared, and the
    // local is then used to null the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvDescription = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.productGuideLine = null;
    target.tvDiscountedPrice = null;
    target.ctlDiscountPercentage = null;
    target.tvDiscountPercentage = null;
  }
}
