/*
 * Builds the ButterKnife binding for a bank card row, filling the holder's image, card-number text
 * and container fields from the row view. ButterKnife.bind in the holder's constructor creates it,
 * so the fields are set before the holder attaches its click listeners.
 */
package com.rennoren.client.presentation.payment_method.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class ListBankCardViewHolder_ViewBinding implements Unbinder {
    public ListBankCardViewHolder viewHolder;

    public ListBankCardViewHolder_ViewBinding(ListBankCardViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Each lookup throws if the layout has no view with this id or the view is of another
        // type, so a missing row view fails at bind time.
        viewHolder.cardImg = Utils.findRequiredViewAsType(view, R.id.imgCard, "field 'cardImg'", ImageView.class);
        viewHolder.checkCardImg = Utils.findRequiredViewAsType(view, R.id.imgCheckCard, "field 'checkCardImg'", ImageView.class);
        viewHolder.numberCardTv = Utils.findRequiredViewAsType(view, R.id.tvNumberCard, "field 'numberCardTv'", TextView.class);
        viewHolder.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Only the holder reference is dropped and the holder's view fields stay set. A second
        // unbind throws.
        if (this.viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;
    }
}
