/*
 * Finds each row view by resource id in the inflated row and stores it in the view holder's
 * fields. unbind clears those fields and drops the target, so a second unbind fails.
 */
package com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class FavoriteAddressViewHolder_ViewBinding implements Unbinder {
    public FavoriteAddressViewHolder target;

    public FavoriteAddressViewHolder_ViewBinding(FavoriteAddressViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        // border is kept as a plain View, so no type check is made for it.
        target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    }

    @Override
    public void unbind() {
        FavoriteAddressViewHolder target = this.target;
        // A null target means unbind has already run, and a repeated call is treated as an error
        // rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so the binding cannot be used
        // again.
        this.target = null;

        target.ivIcon = null;
        target.tvType = null;
        target.tvAddress = null;
        target.ivDelete = null;
        target.border = null;
    }
}
