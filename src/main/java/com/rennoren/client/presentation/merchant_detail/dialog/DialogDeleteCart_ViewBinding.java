/*
 * Wires the accept and cancel buttons of a DialogDeleteCart view to AcceptClickListener and
 * CancelClickListener instances, each of which receives this binding and the dialog. The button
 * views are kept in fields. unbind drops these references but leaves the click listeners on the
 * views.
 */
package com.rennoren.client.presentation.merchant_detail.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.AcceptClickListener;
import unnamed.CancelClickListener;
import butterknife.internal.Utils;

public class DialogDeleteCart_ViewBinding implements Unbinder {
  public DialogDeleteCart target;

  public View acceptView;

  public View cancelView;

  @UiThread
  public DialogDeleteCart_ViewBinding(DialogDeleteCart target, View source) {
    this.target = target;

    View acceptView;
    View cancelView;
    acceptView = Utils.findRequiredView(source, R.id.btAccept, "method 'btAccept'");
    this.acceptView = acceptView;
    acceptView.setOnClickListener(new AcceptClickListener(this, target));
    cancelView = Utils.findRequiredView(source, R.id.btCancel, "method 'btCancel'");
    this.cancelView = cancelView;
    cancelView.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    // unbind works once; after it, target is null and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    acceptView = null;
    cancelView = null;
  }
}
