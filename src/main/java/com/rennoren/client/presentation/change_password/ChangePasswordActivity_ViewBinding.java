/*
 * Wires a ChangePasswordActivity to its layout. Each view field is looked up by id, and the submit
 * button and back icon get click listeners that call the activity's btChangePassword and ivBack.
 * Those two views are kept in fields so unbind can detach their listeners. unbind nulls every view
 * field and the target, and calling it twice throws IllegalStateException.
 */
package com.rennoren.client.presentation.change_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.BtChangePasswordClickListener;
import unnamed.IvBackClickListener;

public class ChangePasswordActivity_ViewBinding implements Unbinder {

  public ChangePasswordActivity target;

  public View btChangePasswordView;
  public View ivBackView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View view) {
    this.target = target;
    target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tilActualPassword = Utils.findRequiredViewAsType(view, R.id.tilActualPassword, "field 'tilActualPassword'", TextInputLayout.class);
    target.etActualPassword = Utils.findRequiredViewAsType(view, R.id.etActualPassword, "field 'etActualPassword'", EditText.class);
    target.tilNewPassword = Utils.findRequiredViewAsType(view, R.id.tilNewPassword, "field 'tilNewPassword'", TextInputLayout.class);
    target.etNewPassword = Utils.findRequiredViewAsType(view, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.tilNewPasswordConfirm = Utils.findRequiredViewAsType(view, R.id.tilNewPasswordConfirm, "field 'tilNewPasswordConfirm'", TextInputLayout.class);
    target.etNewPasswordConfirm = Utils.findRequiredViewAsType(view, R.id.etNewPasswordConfirm, "field 'etNewPasswordConfirm'", EditText.class);
    View view1;
    // The submit button is fetched untyped once and then cast, so the same view serves both the
    // field and the click listener; the message names both uses for the missing-view error.
    view1 = Utils.findRequiredView(view, R.id.btChangePassword, "field 'btChangePassword' and method 'btChangePassword'");
    target.btChangePassword = Utils.castView(view1, R.id.btChangePassword, "field 'btChangePassword'", Button.class);
    btChangePasswordView = view1;
    view1.setOnClickListener(new BtChangePasswordClickListener(this, target));
    // The back icon has no field in the activity, so only its listener is bound, and view1 is
    // reused for it.
    view1 = Utils.findRequiredView(view, R.id.ivBack, "method 'ivBack'");
    ivBackView = view1;
    view1.setOnClickListener(new IvBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing makes a second unbind stop at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar = null;
    target.tilActualPassword = null;
    target.etActualPassword = null;
    target.tilNewPassword = null;
    target.etNewPassword = null;
    target.tilNewPasswordConfirm = null;
    target.etNewPasswordConfirm = null;
    target.btChangePassword = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // listeners that reference this binding and the activity.
    btChangePasswordView.setOnClickListener(null);
    btChangePasswordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
