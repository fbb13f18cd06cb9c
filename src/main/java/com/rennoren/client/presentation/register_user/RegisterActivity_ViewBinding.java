/*
 * Binds five of the registration activity's views (toolbar, title, container, SMS overlay and
 * spinner) when constructed. Clicks on the back icon go to a listener that holds this binding and
 * the activity, which reaches the activity's ivBack. unbind nulls those fields and detaches the
 * listener, and because it clears target first, a second call throws.
 */
package com.rennoren.client.presentation.register_user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.RegisterBackClickListener;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * Kept so unbind can detach the listener from the same back icon.
   */
  public View backView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.ctlSmsValidation = Utils.findRequiredViewAsType(source, R.id.ctlSmsValidation, "field 'ctlSmsValidation'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The back icon is looked up only as a click target; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    backView = view;
    view.setOnClickListener(new RegisterBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.flContainer = null;
    target.ctlSmsValidation = null;
    target.progressBar = null;

    // Detaching the listener drops the icon's reference to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
