/*
 * Holds the views of one coupon row and reports a tap on the row's container to the coupon
 * listener as the row's position.
 */
package com.rennoren.client.presentation.payment_method.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.CouponsAdapter;

public class ListCouponViewHolder extends RecyclerView.ViewHolder {

    public TextView tvCoupon;
    public TextView tvDate;
    public ConstraintLayout container;
    public ImageView ivCheck;

    public ListCouponViewHolder(final View itemView, final CouponsAdapter.OnCouponActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The position is read when the tap happens, not captured here, so a recycled holder
        // reports the row it shows now.
        container.setOnClickListener(view -> listener.onCouponSelected(getLayoutPosition()));
    }
}
