/*
 * Holds the views of one cart row and forwards taps on the plus button, minus button and
 * foreground view to a CartAdapter.CartAdapterListener, passing the row's layout position.
 * ButterKnife.bind fills the public view fields, so it has to run before the listeners are
 * attached to btPlus, btMinus and viewForeground.
 */
package com.rennoren.client.presentation.cart.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.CartAdapter;

public class CartViewHolder extends RecyclerView.ViewHolder {

  public TextView tvProductName;
  public TextView tvDescription;
  public TextView tvPrice;
  public TextView tvQuantity;
  public Button btMinus;
  public Button btPlus;
  public LinearLayout llButtons;
  public Guideline productGuideLine;
  public View viewForeground;
  public View viewBackground;

  public CartViewHolder(View itemView, CartAdapter.CartAdapterListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    btPlus.setOnClickListener(view -> {
      // The position is read when the tap happens, not when the holder is built, so it matches the
      // row's current place in the list.
      listener.increaseQuantity(getLayoutPosition(), btPlus);
    });
    btMinus.setOnClickListener(view -> {
      listener.decreaseQuantity(getLayoutPosition(), btMinus);
    });
    viewForeground.setOnClickListener(view -> {
      listener.onEditProduct(getLayoutPosition());

    });
  }
}
