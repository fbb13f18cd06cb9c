/*
 * Holds the quantity text of one row. The constructor binds nothing, so tvQuantity is set only by
 * an outside binding such as OptionQuantityHolder_ViewBinding.
 */
package com.rennoren.client.presentation.merchant_detail.adapter.option_quantity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rennoren.client.R;

public class OptionQuantityHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tvQuantity) public TextView tvQuantity;

  protected OptionQuantityHolder(View itemView) {
    super(itemView);
  }
}
