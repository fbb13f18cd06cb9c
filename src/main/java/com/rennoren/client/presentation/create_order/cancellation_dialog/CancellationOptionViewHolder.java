/*
 * Holds one reason row. ButterKnife fills tvOption from the row view, and a tap on the row passes
 * its current layout position to the OptionClickListener given at construction.
 */
package com.rennoren.client.presentation.create_order.cancellation_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row of one cancellation reason; a tap reports the row's position.
 */
public class CancellationOptionViewHolder extends RecyclerView.ViewHolder {

  public TextView tvOption;

  public CancellationOptionViewHolder(View view, OptionClickListener listener) {
    super(view);
    ButterKnife.bind(this, view);
    view.setOnClickListener(v -> listener.onOptionClick(getLayoutPosition()));
  }

  public interface OptionClickListener {
    void onOptionClick(int position);
  }
}
