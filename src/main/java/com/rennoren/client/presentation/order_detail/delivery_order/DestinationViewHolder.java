/*
 * Holds the views of one destination row and forwards clicks on btPicks to the supplied
 * ItemClickListener.
 */
package com.rennoren.client.presentation.order_detail.delivery_order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class DestinationViewHolder extends RecyclerView.ViewHolder {

    public DestinationViewHolder(View itemView, final ItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // ButterKnife.bind above must run first or btPicks is still null; the position is read at
        // click time, so it follows later moves of the row.
        btPicks.setOnClickListener(v -> listener.onItemClick(getLayoutPosition()));
    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    public TextView tvName;
    public TextView tvAddress;
    public Button btPicks;
    public ImageView ivPlace;
}
