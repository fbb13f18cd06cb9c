/*
 * Keeps the views of one favorite-address row and sends its taps to the listener. A tap on the
 * delete icon reports a delete, and a tap anywhere else on the row reports a selection, each with
 * the row's position.
 */
package com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.FavoriteAddressAdapter;

public class FavoriteAddressViewHolder extends RecyclerView.ViewHolder {

    public View border;
    public ImageView ivIcon;
    public TextView tvType;
    public TextView tvAddress;
    public ImageView ivDelete;

    public FavoriteAddressViewHolder(final View itemView, final FavoriteAddressAdapter.FavoriteAddressListener favoriteAddressListener) {
        super(itemView);
        // Fills the view fields from the layout, so it must run before ivDelete gets its listener.
        ButterKnife.bind(this, itemView);
        // The position is read when the tap happens, so it follows the row's current place in the
        // layout.
        ivDelete.setOnClickListener(v -> favoriteAddressListener.onAddressDeleted(getLayoutPosition()));
        itemView.setOnClickListener(v -> favoriteAddressListener.onAddressSelected(getLayoutPosition()));
    }
}
