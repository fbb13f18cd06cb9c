/*
 * Holds the two text views of a header row in a RecyclerView; the constructor binds them from the
 * row layout through ButterKnife so an adapter can fill them.
 */
package com.rennoren.client.presentation.merchant_detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennoren.client.R;

public class ProductHeaderOptionViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tvName) public TextView tvName;
  @BindView(R.id.tvType) public TextView tvType;

  public ProductHeaderOptionViewHolder(View headerOption) {
    super(headerOption);
    ButterKnife.bind(this, headerOption);
  }
}
