/*
 * Holds the views of one order-type row and turns taps into position-based callbacks on a listener
 * the caller supplies. Tapping the row or its radio button reports a selection. Tapping the
 * scheduling button or the date text reports a date request. ButterKnife fills the view fields
 * before any click handler is attached.
 */
package com.rennoren.client.presentation.type_of_order;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class TypeOfOrderViewHolder extends RecyclerView.ViewHolder {

    public RadioButton rbSelection;

    public TextView tvName;

    public TextView tvDescription;

    public Button btnProgrammed;

    public TextView tvProgrammedDate;

    public TypeOfOrderViewHolder(View itemView, OrderTypeListener listener) {
        super(itemView);
        // Must run before the setOnClickListener calls below, because the fields stay null until
        // bind fills them.
        ButterKnife.bind(this, itemView);

        // getLayoutPosition is read at click time rather than at construction, so a recycled
        // holder reports the row it currently shows.
        itemView.setOnClickListener(view -> listener.onOrderTypeSelected(getLayoutPosition()));

        rbSelection.setOnClickListener(view -> listener.onOrderTypeSelected(getLayoutPosition()));

        btnProgrammed.setOnClickListener(view -> listener.onProgrammedDateClick(getLayoutPosition()));

        tvProgrammedDate.setOnClickListener(view -> listener.onProgrammedDateClick(getLayoutPosition()));
    }

    /**
     * Implemented by the screen that owns the list; both methods receive the position of the
     * tapped row.
     */
    public interface OrderTypeListener {
        void onOrderTypeSelected(int position);

        void onProgrammedDateClick(int position);
    }
}
