/*
 * Fills the coupon holder's coupon text, date text, container and check image fields by id from
 * the row view. ButterKnife.bind in the holder's constructor builds it before the container click
 * listener is set, which is why that listener never sees a null container. The coupon layout must
 * define all four ids.
 */
package com.rennoren.client.presentation.payment_method.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class ListCouponViewHolder_ViewBinding implements Unbinder {
    public ListCouponViewHolder viewHolder;

    public ListCouponViewHolder_ViewBinding(ListCouponViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tvCoupon = Utils.findRequiredViewAsType(view, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
        viewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        viewHolder.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
        // Each required lookup throws if the id is absent or the view has another type.
        viewHolder.ivCheck = Utils.findRequiredViewAsType(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No listeners are attached here, so unbinding only clears the holder reference, and
        // calling it twice throws.
        if (this.viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;
    }
}
