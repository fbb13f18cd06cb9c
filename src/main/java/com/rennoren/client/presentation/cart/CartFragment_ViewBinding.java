/*
 * Connects CartFragment to its inflated layout. The constructor looks up rvProducts, tvSubTotal
 * and mainView by id and stores them in the fragment. It gives the close, delete and pay views
 * click listeners built from this binding and the fragment, and keeps those views for unbind.
 * unbind clears the fragment fields and the listeners, and works once.
 */
package com.rennoren.client.presentation.cart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.CartCloseClickListener;
import unnamed.CartDeleteClickListener;
import unnamed.CartPayClickListener;
import butterknife.internal.Utils;

public class CartFragment_ViewBinding implements Unbinder {
  public CartFragment target;

  public View ivCloseView;

  public View ivDeleteView;

  public View btPayView;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException that quotes the description string. The AsType
    // variant also throws when the view has a different type.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose'");
    ivCloseView = view;
    view.setOnClickListener(new CartCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'ivDelete'");
    ivDeleteView = view;
    view.setOnClickListener(new CartDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btPay, "method 'btPay'");
    btPayView = view;
    view.setOnClickListener(new CartPayClickListener(this, target));
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.tvSubTotal = null;
    target.mainView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
