/*
 * Connects ProductHeaderOptionViewHolder to its row layout. The constructor looks up the tvName
 * and tvType views and stores them in the holder's fields, and fails if either view is missing or
 * of the wrong class. unbind then nulls both fields again.
 */
package com.rennoren.client.presentation.merchant_detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class ProductHeaderOptionViewHolder_ViewBinding implements Unbinder {
  public ProductHeaderOptionViewHolder target;

  @UiThread
  public ProductHeaderOptionViewHolder_ViewBinding(ProductHeaderOptionViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductHeaderOptionViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
  }
}
