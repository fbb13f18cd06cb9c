/*
 * ButterKnife binding for ProductViewHolder: it sets the holder's four text views from the row
 * view and nulls them again on unbind. A second unbind throws.
 */
package com.rennoren.client.presentation.order_detail.store_order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class ProductViewHolder_ViewBinding implements Unbinder {
    public ProductViewHolder target;

    /**
     * The row layout must contain all four ids as TextViews, or the lookup throws an error that
     * names the field.
     */
    public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
        this.target = target;

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
        target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tvOptions, "field 'tvOptions'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    /**
     * Clears the target first, so any later call fails on the null check instead of nulling the
     * fields again.
     */
    @Override
    public void unbind() {
        ProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductName = null;
        target.tvQuantity = null;
        target.tvOptions = null;
        target.tvPrice = null;
    }
}
