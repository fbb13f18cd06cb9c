/*
 * Holds one merchant-type row's views, filled in by ButterKnife, and forwards taps on the whole
 * row to the adapter's listener with the row's current position.
 */
package com.rennoren.client.presentation.home.fragment.store.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.MerchantTypeAdapter;

public class MerchantTypeViewHolder extends RecyclerView.ViewHolder {

    public TextView tvText;

    public ImageView ivImage;

    public FrameLayout frameLayout;

    public MerchantTypeViewHolder(View view, MerchantTypeAdapter.OnMerchantTypeClickListener onMerchantTypeClickListener) {
        super(view);
        ButterKnife.bind(this, view);

        // The position is read at tap time, so it tracks where the row sits now, not where it was
        // when the holder was created.
        view.setOnClickListener(v -> onMerchantTypeClickListener.onMerchantTypeClick(getLayoutPosition()));
    }
}
