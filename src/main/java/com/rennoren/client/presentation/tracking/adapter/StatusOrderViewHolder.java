/*
 * Holds the six views of one row in the order-status list. The constructor fills them through
 * ButterKnife.bind, which assigns them from the row layout by id.
 */
package com.rennoren.client.presentation.tracking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

public class StatusOrderViewHolder extends RecyclerView.ViewHolder {

    public TextView tvStatusOrder;

    public TextView tvTime;

    public ImageView ivStatus;

    public View lineTop;

    public View lineBottom;

    public LottieAnimationView loadingView;

    public StatusOrderViewHolder(View itemView) {
        super(itemView);
        // The Unbinder that bind returns is discarded, so these fields stay assigned for the
        // holder's lifetime.
        ButterKnife.bind(this, itemView);
    }
}
