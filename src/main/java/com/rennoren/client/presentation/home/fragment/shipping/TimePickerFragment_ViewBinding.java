/*
 * Binds the time picker dialog's layout to a TimePickerFragment. It fills the picker field and
 * routes the confirm button's clicks to the fragment. unbind clears both and throws if it is
 * called twice.
 */
package com.rennoren.client.presentation.home.fragment.shipping;

import android.view.View;
import android.widget.TimePicker;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.ConfirmTimeClickListener;
import butterknife.internal.Utils;

public class TimePickerFragment_ViewBinding implements Unbinder {
  public TimePickerFragment target;
  
  public View confirmView;
  
  public TimePickerFragment_ViewBinding(TimePickerFragment target, View source) {
    this.target = target;
    View view;
    target.timePicker = Utils.<TimePicker>findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
    // The confirm button has a handler only and no field. The binding keeps the only reference to
    // it, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btConfirm, "method 'btConfirm'");
    confirmView = view;
    view.setOnClickListener(new ConfirmTimeClickListener(this, target));
  }

  @Override
  public void unbind() {
    TimePickerFragment target = this.target;
    // A null target means unbind already ran once, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePicker = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
