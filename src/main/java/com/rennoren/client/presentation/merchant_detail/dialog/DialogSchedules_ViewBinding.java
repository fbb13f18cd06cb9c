/*
 * Wires a DialogSchedules to its view: the constructor finds the schedule list by id and attaches
 * a click listener, built from this binding and the target, to the cancel button. unbind later
 * clears the list field and the listener, and may run once per binding.
 */
package com.rennoren.client.presentation.merchant_detail.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.CancelClickListener;
import butterknife.internal.Utils;

public class DialogSchedules_ViewBinding implements Unbinder {
  public DialogSchedules target;

  public View btCancelView;

  public DialogSchedules_ViewBinding(final DialogSchedules target, View source) {
    this.target = target;

    View view;
    target.rvSchedules = Utils.findRequiredViewAsType(source, R.id.rvSchedules, "field 'rvSchedules'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'btCancel'");
    btCancelView = view;
    view.setOnClickListener(new CancelClickListener(this,target));
  }

  @Override
  public void unbind() {
    DialogSchedules target = this.target;
    // The target is nulled first, so a second unbind finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchedules = null;

    // The listener was attached to the stored view, not to a target field, so it is released
    // through btCancelView.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
