/*
 * Fills a ScheduleAdapter.ScheduleViewHolder's text field from its row view when constructed, and
 * empties it again on unbind.
 */
package com.rennoren.client.presentation.merchant_detail.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class ScheduleAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  public ScheduleAdapter.ScheduleViewHolder target;

  public ScheduleAdapter$ScheduleViewHolder_ViewBinding(ScheduleAdapter.ScheduleViewHolder target, View source) {
    this.target = target;

    // A row layout without this id makes the lookup fail at construction, not at bind time.
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.ScheduleViewHolder target = this.target;
    // A binding can be unbound only once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchedule = null;
  }
}
