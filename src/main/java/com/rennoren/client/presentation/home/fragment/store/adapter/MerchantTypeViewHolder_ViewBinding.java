/*
 * Fills MerchantTypeViewHolder's three view fields from the row's layout when ButterKnife binds
 * it, and clears them again on unbind.
 */
package com.rennoren.client.presentation.home.fragment.store.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class MerchantTypeViewHolder_ViewBinding implements Unbinder {
    @SuppressWarnings("all")
    public MerchantTypeViewHolder target;

    public MerchantTypeViewHolder_ViewBinding(MerchantTypeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view has another type, so a layout change breaks at bind time rather
        // than later.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MerchantTypeViewHolder target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;
        target.ivImage = null;
        target.frameLayout = null;
    }
}
