package com.rennoren.client.presentation.payment_method.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.ViewFinder;

public class ListCouponViewHolder_ViewBinding implements Unbinder {
    public ListCouponViewHolder viewHolder;

    /**
     * Each id must exist in the coupon row layout with the given type. The id container uses the
     * same name as in the bank card row.
     */
    public ListCouponViewHolder_ViewBinding(ListCouponViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tvCoupon = ViewFinder.findRequiredViewAsType(view, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
        viewHolder.tvDate = ViewFinder.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        viewHolder.container = ViewFinder.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
        viewHolder.ivCheck = ViewFinder.findRequiredViewAsType(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    }
}
