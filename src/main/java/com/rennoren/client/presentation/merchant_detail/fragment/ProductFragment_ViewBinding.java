/*
 * Binds a ProductFragment's list, its two progress bars and its root layout by id when
 * constructed, and nulls those four fields on unbind. Each lookup is required, so a layout missing
 * any of these ids fails at construction instead of leaving a null field.
 */
package com.rennoren.client.presentation.merchant_detail.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class ProductFragment_ViewBinding implements Unbinder {
  public ProductFragment target;

  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBarPage = Utils.findRequiredViewAsType(source, R.id.progressBarPage, "field 'progressBarPage'", ProgressBar.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // The binding can be cleared once; the target is nulled before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.progressBar = null;
    target.progressBarPage = null;
    target.mainView = null;
  }
}
