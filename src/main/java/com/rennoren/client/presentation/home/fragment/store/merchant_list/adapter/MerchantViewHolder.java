/*
 * Holds the views of one merchant row, which ButterKnife fills from the generated binding. It
 * forwards a tap on the row to the click listener, along with the row's layout position, both
 * image views and the row itself.
 */
package com.rennoren.client.presentation.home.fragment.store.merchant_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.MerchantListAdapter;

public class MerchantViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivMerchant;
    public TextView tvMerchantName;
    public TextView tvMerchantTags;
    public TextView tvTime;
    public ImageView ivFav;
    public TextView tvStatus;

    public MerchantViewHolder(View itemView, MerchantListAdapter.OnMerchantClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(view -> {
            // Disabling the row before calling the listener means later taps on it no longer reach
            // this listener until the view is enabled again.
            view.setEnabled(false);
            listener.onMerchantClick(getLayoutPosition(), ivMerchant, ivFav, view);
        });
    }
}
