/*
 * Holds the views of one address row, which ButterKnife fills from the item view. A tap on the
 * row's container becomes an onAddressClick call carrying the row's position.
 */
package com.rennoren.client.presentation.search_address;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class AddressViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout ctlAddress;
    public TextView tvPrimaryText;
    public TextView tvSecondaryText;
    public ImageView ivType;
    public ProgressBar progressBar;

    public interface AddressClickListener {

        void onAddressClick(int position);
    }

    public AddressViewHolder(View itemView, final AddressClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The position is read when the tap happens, not when the row is bound, so the index still
        // matches the row's current place after the list changes.
        ctlAddress.setOnClickListener(view -> listener.onAddressClick(getLayoutPosition()));
    }
}
