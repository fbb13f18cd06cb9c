/*
 * Holds a promotion card's image, name and CardView, bound by ButterKnife, and reports taps on the
 * whole item to OnPromotionClickListener with the item's current layout position.
 */
package com.rennoren.client.presentation.home.fragment.store.adapter.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PromotionStoreViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivImage;

    public TextView tvName;

    public CardView cardView;

    public PromotionStoreViewHolder(View view, OnPromotionClickListener onPromotionClickListener) {
        super(view);
        ButterKnife.bind(this, view);

        // The listener is captured once here and must not be null, since the lambda calls it
        // directly on every tap.
        view.setOnClickListener(v -> onPromotionClickListener.onPromotionClick(getLayoutPosition()));
    }

    public interface OnPromotionClickListener {
        void onPromotionClick(int position);
    }
}
