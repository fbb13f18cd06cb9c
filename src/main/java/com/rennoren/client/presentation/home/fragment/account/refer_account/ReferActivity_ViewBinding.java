/*
 * Wires the refer screen: two text views are assigned to ReferActivity's fields, and the share,
 * terms and back views get listeners built with this binding and the activity. Those three views
 * are kept so unbind can remove their listeners.
 */
package com.rennoren.client.presentation.home.fragment.account.refer_account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.ReferBackClickListener;
import unnamed.ReferShareClickListener;
import unnamed.ReferTermsClickListener;

public class ReferActivity_ViewBinding implements Unbinder {
  public ReferActivity target;

  public View btShareView;

  public View tvTermsAndConditionsView;

  public View ivBackView;

  /**
   * For an activity, ButterKnife passes the window's decor view as source, so every id below must
   * be present in the screen's content layout.
   */
  public ReferActivity_ViewBinding(final ReferActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, using the quoted description in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.tvReferCode = Utils.findRequiredViewAsType(source, R.id.tvReferCode, "field 'tvReferCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btShare, "method 'btShare'");
    btShareView = view;
    view.setOnClickListener(new ReferShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvTermsAndConditions, "method 'tvTermsAndConditions'");
    tvTermsAndConditionsView = view;
    view.setOnClickListener(new ReferTermsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new ReferBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A repeated call fails fast because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed and view references dropped, so the views no longer hold listeners
    // built with the activity.
    btShareView.setOnClickListener(null);
    btShareView = null;
    tvTermsAndConditionsView.setOnClickListener(null);
    tvTermsAndConditionsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
