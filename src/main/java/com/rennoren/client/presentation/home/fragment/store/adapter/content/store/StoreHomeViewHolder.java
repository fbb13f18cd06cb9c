/*
 * Holds one store card's image, name, tags, card and frame views, bound by ButterKnife, and sends
 * taps anywhere on the row to OnStoreClickListener as the row's current layout position.
 */
package com.rennoren.client.presentation.home.fragment.store.adapter.content.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class StoreHomeViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivImage;

    public TextView tvName;

    public TextView tvTags;

    public CardView cardView;

    public FrameLayout frameLayout;

    public StoreHomeViewHolder(View view, OnStoreClickListener onStoreClickListener) {
        super(view);
        ButterKnife.bind(this, view);
        view.setOnClickListener(v -> onStoreClickListener.onStoreClick(getLayoutPosition()));
    }

    /**
     * Implementers receive only a position; the holder itself keeps no reference to the store
     * item.
     */
    public interface OnStoreClickListener {
        void onStoreClick(int position);
    }
}
