/*
 * Copies the fragment's views into its public fields by id and attaches a click listener to the
 * next button, then undoes both in unbind. ButterKnife.bind builds this binding from the fragment
 * and its inflated root view. If a required view is missing from the layout, the lookup throws.
 */
package com.rennoren.client.presentation.create_order.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.BtNextClickListener;
import butterknife.internal.Utils;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  public OrderDetailsFragment target;

  public View btNextView;

  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the view's class, so an id that points to a different widget type
    // fails here rather than later when the view is used.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.tilOrderDetail = Utils.findRequiredViewAsType(source, R.id.tilOrderDetail, "field 'tilOrderDetail'", TextInputLayout.class);
    target.etOrderDetail = Utils.findRequiredViewAsType(source, R.id.etOrderDetail, "field 'etOrderDetail'", EditText.class);
    target.tilMemo = Utils.findRequiredViewAsType(source, R.id.tilMemo, "field 'tilMemo'", TextInputLayout.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.etMemo, "field 'etMemo'", EditText.class);
    // The next button is not stored on the fragment; it is kept here only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btNext, "method 'btNext'");
    btNextView = view;
    view.setOnClickListener(new BtNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderDetailsFragment target = this.target;
    // A second call fails here, which is why the fragment nulls its Unbinder after using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tilOrderDetail = null;
    target.etOrderDetail = null;
    target.tilMemo = null;
    target.etMemo = null;

    // Removing the listener drops the object that was built with the fragment from the button.
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
