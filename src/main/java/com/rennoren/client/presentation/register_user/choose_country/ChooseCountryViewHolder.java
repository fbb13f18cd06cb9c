/*
 * Holds one country row's views and passes taps on the whole row to a listener, along with the
 * row's current layout position.
 */
package com.rennoren.client.presentation.register_user.choose_country;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ChooseCountryViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivFlag;

    public TextView tvName;

    public TextView tvNumber;

    public ConstraintLayout mainContainer;

    public ChooseCountryViewHolder(View view, ChooseCountryViewHolder.ItemClickListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        // The position is read when the tap happens, not when the holder is built, so a recycled
        // holder reports the row it currently shows.
        view.setOnClickListener(v -> listener.onItemClick(getLayoutPosition()));
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
