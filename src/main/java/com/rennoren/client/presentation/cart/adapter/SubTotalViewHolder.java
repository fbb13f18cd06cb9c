/*
 * Holds the subtotal row's single text view; tvSubTotal is assigned by
 * SubTotalViewHolder_ViewBinding, not by this constructor.
 */
package com.rennoren.client.presentation.cart.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SubTotalViewHolder extends RecyclerView.ViewHolder {
  public TextView tvSubTotal;

  protected SubTotalViewHolder(View itemView) {
    super(itemView);
  }
}
