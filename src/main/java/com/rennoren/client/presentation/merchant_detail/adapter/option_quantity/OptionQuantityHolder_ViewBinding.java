/*
 * Sets OptionQuantityHolder.tvQuantity from the row view by id and requires it to be a TextView;
 * unbind clears it again.
 */
package com.rennoren.client.presentation.merchant_detail.adapter.option_quantity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class OptionQuantityHolder_ViewBinding implements Unbinder {
  public OptionQuantityHolder target;

  @UiThread
  public OptionQuantityHolder_ViewBinding(OptionQuantityHolder target, View source) {
    this.target = target;

    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionQuantityHolder target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuantity = null;
  }
}
