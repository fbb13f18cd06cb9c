/*
 * Backs one selectable option row that has a quantity picker. A click on the row or on its
 * checkbox reports the row's layout position. The minus and plus icons step a ViewPager, and its
 * new current page index is passed on as the quantity. All events go to the ProductOptionListener
 * given to the constructor.
 */
package com.rennoren.client.presentation.merchant_detail.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennoren.client.R;

public class ProductOptionViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.cbOption) public CheckBox cbOption;
  @BindView(R.id.tvOptionName) public TextView tvOptionName;
  @BindView(R.id.tvOptionPrice) public TextView tvOptionPrice;
  @BindView(R.id.pager) public ViewPager viewPager;
  @BindView(R.id.btMinus) public ImageView btMinus;
  @BindView(R.id.btPlus) public ImageView btPlus;
  @BindView(R.id.ctlQuantity) public ConstraintLayout ctlQuantity;
  @BindView(R.id.guideline) public Guideline guideline;

  public ProductOptionViewHolder(View option, ProductOptionListener listener) {
    super(option);
    ButterKnife.bind(this, option);
    option.setOnClickListener(v -> {
      listener.onOptionSelected(getLayoutPosition());
    });

    // The checkbox gets its own listener so that a tap on it reports selection just as a tap on
    // the row does.
    cbOption.setOnClickListener(v -> listener.onOptionSelected(getLayoutPosition()));

    btMinus.setOnClickListener(v -> {
      // Page 0 is the floor; pressing minus there does nothing and notifies no one.
      if (viewPager.getCurrentItem() != 0) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        listener.onQuantityDecreased(viewPager.getCurrentItem(), getLayoutPosition());
      }

    });

    btPlus.setOnClickListener(v -> {
      // The pager's adapter must be set before plus is clicked. With a count of 5, page 4 is the
      // last, so plus is ignored there.
      if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        listener.onQuantityIncreased(viewPager.getCurrentItem(), getLayoutPosition());
      }
    });
  }

  public interface ProductOptionListener {
    void onOptionSelected(int position);

    void onQuantityDecreased(int quantity, int position);

    void onQuantityIncreased(int quantity, int position);
  }

}
