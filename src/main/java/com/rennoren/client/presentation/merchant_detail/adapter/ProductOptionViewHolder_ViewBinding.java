/*
 * Fills each bound field of ProductOptionViewHolder from the row view by id and class, so a
 * missing or mismatched view fails at once in the constructor. unbind releases all of the fields
 * again.
 */
package com.rennoren.client.presentation.merchant_detail.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class ProductOptionViewHolder_ViewBinding implements Unbinder {
  public ProductOptionViewHolder target;

  @UiThread
  public ProductOptionViewHolder_ViewBinding(ProductOptionViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error when the view is absent or
    // has another class.
    target.cbOption = Utils.findRequiredViewAsType(source, R.id.cbOption, "field 'cbOption'", CheckBox.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tvOptionName, "field 'tvOptionName'", TextView.class);
    target.tvOptionPrice = Utils.findRequiredViewAsType(source, R.id.tvOptionPrice, "field 'tvOptionPrice'", TextView.class);
    // The layout id pager feeds the field viewPager, so here the id and the field name differ.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.btMinus = Utils.findRequiredViewAsType(source, R.id.btMinus, "field 'btMinus'", ImageView.class);
    target.btPlus = Utils.findRequiredViewAsType(source, R.id.btPlus, "field 'btPlus'", ImageView.class);
    target.ctlQuantity = Utils.findRequiredViewAsType(source, R.id.ctlQuantity, "field 'ctlQuantity'", ConstraintLayout.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
  }

  @Override
  public void unbind() {
    ProductOptionViewHolder target = this.target;
    // unbind may run only once. target is cleared before the fields, so a second call throws
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOption = null;
    target.tvOptionName = null;
    target.tvOptionPrice = null;
    target.viewPager = null;
    target.btMinus = null;
    target.btPlus = null;
    target.ctlQuantity = null;
    target.guideline = null;
  }
}
