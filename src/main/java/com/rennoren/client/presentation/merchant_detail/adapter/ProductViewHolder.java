/*
 * Holds the views of one product row and turns taps into ProductItemListener calls. A tap anywhere
 * on the row reports the row's layout position. A tap on the image reports that position together
 * with the image view.
 */
package com.rennoren.client.presentation.merchant_detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennoren.client.R;

import unnamed.ProductAdapter;

public class ProductViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.ivProduct) public ImageView ivProduct;
  @BindView(R.id.tvProductName) public TextView tvProductName;
  @BindView(R.id.tvDescription) public TextView tvDescription;
  @BindView(R.id.tvPrice) public TextView tvPrice;
  @BindView(R.id.tvQuantity) public TextView tvQuantity;
  @BindView(R.id.productGuideLine) public Guideline productGuideLine;
  @BindView(R.id.tvDiscountedPrice) public TextView tvDiscountedPrice;
  @BindView(R.id.ctlDiscountPercentage) public ConstraintLayout ctlDiscountPercentage;
  @BindView(R.id.tvDiscountPercentage) public TextView tvDiscountPercentage;

  public View rootView;

  public ProductViewHolder(View infoElement, ProductAdapter.ProductItemListener listener) {
    super(infoElement);
    // The views must be bound before the listeners below are attached, because ivProduct is read
    // from a bound field.
    ButterKnife.bind(this, infoElement);

    //listeners
    infoElement.setOnClickListener(v -> listener.onProductClick(getLayoutPosition()));
    ivProduct.setOnClickListener(v -> {
      // Image taps are passed on only while the image is visible.
      if (ivProduct.getVisibility() == View.VISIBLE) {
        listener.onProductImageClick(getLayoutPosition(), ivProduct);
      }
    });
    // Keeps the row view so that callers can reach it after construction.
    this.rootView = infoElement;
  }

}
