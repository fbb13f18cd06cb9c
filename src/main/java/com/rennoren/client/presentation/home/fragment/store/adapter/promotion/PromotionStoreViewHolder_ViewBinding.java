/*
 * Resolves PromotionStoreViewHolder's three view fields from the item view by id on bind, and sets
 * them back to null on unbind.
 */
package com.rennoren.client.presentation.home.fragment.store.adapter.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class PromotionStoreViewHolder_ViewBinding implements Unbinder {
    @SuppressWarnings("all")
    public PromotionStoreViewHolder target;

    public PromotionStoreViewHolder_ViewBinding(PromotionStoreViewHolder target, View source) {
        this.target = target;

        // A missing id or a mismatched view class makes these calls throw IllegalStateException
        // citing the quoted field.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        PromotionStoreViewHolder target = this.target;
        // Guards against a double unbind: the first call sets target to null, so the second throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvName = null;
        target.cardView = null;
    }
}
