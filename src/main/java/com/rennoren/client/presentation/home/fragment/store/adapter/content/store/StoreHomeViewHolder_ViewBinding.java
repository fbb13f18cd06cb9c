/*
 * Connects StoreHomeViewHolder's five public view fields to views in the item layout by id, and
 * releases them in unbind, which may run only once per binding.
 */
package com.rennoren.client.presentation.home.fragment.store.adapter.content.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class StoreHomeViewHolder_ViewBinding implements Unbinder {
    @SuppressWarnings("all")
    public StoreHomeViewHolder target;

    public StoreHomeViewHolder_ViewBinding(StoreHomeViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view of a different class than the one
        // passed, throws IllegalStateException whose message includes the quoted field name.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTags = Utils.findRequiredViewAsType(source, R.id.tvTags, "field 'tvTags'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be set to null before the fields are cleared, so a
        // repeat call is caught by the null check.
        StoreHomeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvName = null;
        target.tvTags = null;
        target.cardView = null;
        target.frameLayout = null;
    }
}
