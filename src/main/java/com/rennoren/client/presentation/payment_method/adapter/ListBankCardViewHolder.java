package com.rennoren.client.presentation.payment_method.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.CardListAdapter;

public class ListBankCardViewHolder extends RecyclerView.ViewHolder {

    public ImageView cardImg;
    public ImageView checkCardImg;
    public TextView numberCardTv;
    public ConstraintLayout container;

    public ListBankCardViewHolder(final View itemView, final CardListAdapter.OnCardActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Returning true consumes the long press, so Android does not also deliver the click
        // listener below when the finger lifts. A long press reaches only this callback.
        container.setOnLongClickListener(v -> {
            // getLayoutPosition gives the row's position as of the last layout pass.
            listener.onCardLongClick(getLayoutPosition());

            return true;
        });
        container.setOnClickListener(view -> listener.onCardClick(getLayoutPosition()));
    }
}
