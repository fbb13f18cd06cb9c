/*
 * Binds the tvQuantityOption text view of MaxQuantityFragment from its view by id and class; a
 * missing view fails in the constructor. unbind clears that field again.
 */
package com.rennoren.client.presentation.merchant_detail.adapter.option_quantity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class MaxQuantityFragment_ViewBinding implements Unbinder {
  public MaxQuantityFragment target;

  @UiThread
  public MaxQuantityFragment_ViewBinding(MaxQuantityFragment target, View source) {
    this.target = target;

    target.tvQuantityOption = Utils.findRequiredViewAsType(source, R.id.tvQuantityOption, "field 'tvQuantityOption'", TextView.class);
  }

  @Override
  public void unbind() {
    MaxQuantityFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuantityOption = null;
  }
}
