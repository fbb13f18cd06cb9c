/*
 * Pager page that displays one quantity number. newInstance stores it in the arguments, and
 * onCreateView binds the views and writes the number into tvQuantityOption.
 */
package com.rennoren.client.presentation.merchant_detail.adapter.option_quantity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.rennoren.client.R;

/**
 * One page of an option's quantity pager: it shows the quantity that page stands for.
 */
public class MaxQuantityFragment extends Fragment {

  public TextView tvQuantityOption;

  public static MaxQuantityFragment newInstance(int quantity) {
    MaxQuantityFragment fragment = new MaxQuantityFragment();
    Bundle args = new Bundle();
    args.putInt("quantity", quantity);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_max_quantity, container, false);
    ButterKnife.bind(this, view);
    // A page created without arguments shows 1.
    tvQuantityOption.setText(String.valueOf(getArguments() != null ? getArguments().getInt("quantity") : 1));
    return view;
  }
}
