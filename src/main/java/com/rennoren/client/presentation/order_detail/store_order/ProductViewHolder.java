/*
 * Row holder for an order's product list: it binds its name, quantity, options and price text
 * views through ButterKnife when constructed.
 */
package com.rennoren.client.presentation.order_detail.store_order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ProductViewHolder extends RecyclerView.ViewHolder {

    public TextView tvOptions;
    public TextView tvPrice;
    public TextView tvProductName;
    public TextView tvQuantity;

    public ProductViewHolder(View view) {
        super(view);
        // Binding to the row view rather than an activity fills the four fields from this item's
        // layout.
        ButterKnife.bind(this, view);
    }
}
