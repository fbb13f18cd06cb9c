/*
 * Connects DatePickerFragment's picker field and its confirm button from the dialog_date_picker
 * layout, and undoes both in unbind.
 */
package com.rennoren.client.presentation.home.fragment.shipping;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.DatePickerConfirmClickListener;
import butterknife.internal.Utils;

public class DatePickerFragment_ViewBinding implements Unbinder {
  public DatePickerFragment target;

  public View confirmView;

  public DatePickerFragment_ViewBinding(final DatePickerFragment target, View source) {
    this.target = target;

    View view;
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.btConfirm, "method 'btConfirm'");
    confirmView = view;
    // The button's click handler is given both this binding and the fragment.
    view.setOnClickListener(new DatePickerConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    DatePickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;

    // Clearing the listener stops clicks from reaching the fragment after unbind.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
