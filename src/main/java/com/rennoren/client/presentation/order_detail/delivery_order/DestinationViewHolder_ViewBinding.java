/*
 * Fills and clears the view fields of a DestinationViewHolder: the constructor looks up each view
 * in the row by id and casts it to the field's type, and unbind nulls them again.
 */
package com.rennoren.client.presentation.order_detail.delivery_order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class DestinationViewHolder_ViewBinding implements Unbinder {
    public DestinationViewHolder target;

    public DestinationViewHolder_ViewBinding(DestinationViewHolder target, View source) {
        this.target = target;

        // Field and id names differ here: tvName comes from id tvTitle and btPicks from id btPics;
        // a missing or mistyped view makes the lookup throw.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.btPicks = Utils.findRequiredViewAsType(source, R.id.btPics, "field 'btPicks'", Button.class);
        target.ivPlace = Utils.findRequiredViewAsType(source, R.id.ivPlace, "field 'ivPlace'", ImageView.class);
    }

    @Override
    public void unbind() {
        DestinationViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvAddress = null;
        target.btPicks = null;
        target.ivPlace = null;
    }
}
