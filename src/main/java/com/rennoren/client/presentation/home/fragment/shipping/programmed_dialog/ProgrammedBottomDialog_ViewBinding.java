/*
 * Connects the dialog's layout views to its fields and click handlers, and disconnects them again.
 * The constructor looks up the time, date, title and confirm views in the inflated layout, assigns
 * three of them to the dialog's fields, and attaches a click listener built with this binding and
 * the dialog to each of the three clickable views. The clickable views are kept in fields so that
 * unbind can later remove their listeners.
 */
package com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.ConfirmClickListener;
import unnamed.ProgrammedDialogClickListener;
import unnamed.TimeClickListener;
import butterknife.internal.Utils;

public class ProgrammedBottomDialog_ViewBinding implements Unbinder {
  public ProgrammedBottomDialog target;

  public View tvTimeView;

  public View tvDateView;

  public View btConfirmView;

  public ProgrammedBottomDialog_ViewBinding(ProgrammedBottomDialog target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing from the layout, so a layout
    // without one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'tvTime'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new TimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'tvDate'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new ProgrammedDialogClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btConfirm, "method 'btConfirm'");
    btConfirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProgrammedBottomDialog target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared the
    // first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTime = null;
    target.tvDate = null;
    target.tvTitle = null;

    // Removing the listeners releases their references to the dialog after the view is unbound.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
