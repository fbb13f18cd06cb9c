/*
 * Holds one city row's views. Taps on its container, rather than on the whole item view, go to the
 * adapter's click listener with the current layout position.
 */
package com.rennoren.client.presentation.register_user.choose_country.show_city;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.CityAdapter;

public class ChooseCityViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;

    public View mainContainer;

    public ImageView ivSelection;

    public ChooseCityViewHolder(View view, CityAdapter.CityClickListener listener) {
        super(view);

        ButterKnife.bind(this, view);

        // mainContainer is only assigned by the bind call above, so the listener must be attached
        // after binding.
        mainContainer.setOnClickListener(v -> listener.onCityClick(getLayoutPosition()));
    }
}
