/*
 * Holds one row of the SMS option list. A tap on its text reports the row's position to the
 * supplied OptionClickListener.
 */
package com.rennoren.client.presentation.tracking.contact;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SmsOptionViewHolder extends RecyclerView.ViewHolder {

    public TextView tvOption;

    public SmsOptionViewHolder(View itemView, OptionClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // getLayoutPosition is read when the tap happens, not at construction, so a recycled
        // holder reports its current row. The value passed is the layout position, even though the
        // parameter is named adapterPosition.
        tvOption.setOnClickListener(v -> listener.onOptionClick(getLayoutPosition()));
    }

    public interface OptionClickListener {
        void onOptionClick(int adapterPosition);
    }
}
