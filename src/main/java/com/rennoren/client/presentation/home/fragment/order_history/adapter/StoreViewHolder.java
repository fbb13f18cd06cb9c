/*
 * Row holder for store orders. It binds the row's views and forwards a tap on the row, or on the
 * tracking button, to a StoreActionListener as the row's current layout position.
 */
package com.rennoren.client.presentation.home.fragment.order_history.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class StoreViewHolder extends RecyclerView.ViewHolder {

    public TextView tvOrderDate;

    public TextView tvOrderTime;

    public TextView tvOrderType;

    public TextView tvOrderPrice;

    public TextView tvOrderStatus;

    public TextView tvOrderId;

    public TextView tvOrderContactPerson;

    public TextView tvOrderAddress;

    public Button btOrderTracking;

    public TextView tvMerchantName;

    public StoreViewHolder(View itemView, StoreActionListener listener) {
        super(itemView);

        // Binding must come first, because btOrderTracking stays null until the binding fills it.
        ButterKnife.bind(this, itemView);

        // The position is read at tap time, so it follows the row even after items shift in the
        // adapter.
        itemView.setOnClickListener(v -> listener.onStoreOrderClick(getLayoutPosition()));
        btOrderTracking.setOnClickListener(v -> listener.onStoreTrackClick(getLayoutPosition()));
    }

    public interface StoreActionListener{
        void onStoreTrackClick(int position);
        void onStoreOrderClick(int position);
    }
}
