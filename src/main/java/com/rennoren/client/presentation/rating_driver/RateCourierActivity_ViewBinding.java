/*
 * Fills RateCourierActivity's tvExit and flContainer from its layout and sets an ExitClickListener
 * on the exit view. unbind clears that listener and the references this object holds.
 */
package com.rennoren.client.presentation.rating_driver;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.ExitClickListener;
import butterknife.internal.Utils;

public class RateCourierActivity_ViewBinding implements Unbinder {
  public RateCourierActivity target;

  public View exitView;

  public RateCourierActivity_ViewBinding(final RateCourierActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'tvExit'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new ExitClickListener(this, target));
    // flContainer has no click handler, so the exit view is the only one tracked for unbind.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RateCourierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before detaching means a second call fails at the check above.
    this.target = null;

    exitView.setOnClickListener(null);
    exitView = null;
  }

}
