/*
 * Holds a store-content section row with a category title, a nested list and a "see more" label,
 * and reports taps on that label to the listener by row position.
 */
package com.rennoren.client.presentation.home.fragment.store.adapter.content;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class MainStoreContentViewHolder extends RecyclerView.ViewHolder {

    public TextView tvCategoryName;

    public RecyclerView rvContent;

    public TextView tvSeeMore;

    public MainStoreContentViewHolder(View view, OnSeeMoreClickListener seeMoreClickListener) {
        super(view);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind, which fills tvSeeMore; only this label, not the whole row,
        // triggers the callback.
        tvSeeMore.setOnClickListener(v -> seeMoreClickListener.onSeeMoreClick(getLayoutPosition()));

    }

    public interface OnSeeMoreClickListener {
        void onSeeMoreClick(int position);
    }
}
