/*
 * Row holder for a RecyclerView list; it keeps six TextView references that
 * PurseAmountViewHolder_ViewBinding fills from the row view when the constructor binds.
 */
package com.rennoren.client.presentation.payment_method.purse_movement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PurseAmountViewHolder extends RecyclerView.ViewHolder {

  public TextView tvTransactionDetail;
  public TextView tvAmount;
  public TextView tvMotive;
  public TextView tvState;
  public TextView tvDate;
  public TextView tvId;

  public PurseAmountViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
