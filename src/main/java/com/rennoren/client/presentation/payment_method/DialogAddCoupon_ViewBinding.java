/*
 * Binds DialogAddCoupon's two buttons, input layout, text field and progress bar to its fields.
 * The add and cancel clicks are routed to listener objects built with this binding and the dialog.
 * The constructor keeps the button views so unbind() can later detach their listeners. unbind()
 * nulls all five target fields and may run only once.
 */
package com.rennoren.client.presentation.payment_method;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.AddCouponClickListener;
import unnamed.CancelCouponClickListener;
import butterknife.internal.Utils;

public class DialogAddCoupon_ViewBinding implements Unbinder {
  public DialogAddCoupon target;

  public View btAddView;

  public View btCancelView;

  public DialogAddCoupon_ViewBinding(DialogAddCoupon target, View source) {
    this.target = target;

    // Each findRequiredView or findRequiredViewAsType call throws if its id is missing from the
    // layout. The message names the field, and for buttons also the handler method.
    View view = Utils.findRequiredView(source, R.id.btAdd, "field 'btAdd' and method 'btAdd'");
    target.btAdd = Utils.castView(view, R.id.btAdd, "field 'btAdd'", Button.class);
    this.btAddView = view;
    view.setOnClickListener(new AddCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'btCancel'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    this.btCancelView = view;
    view.setOnClickListener(new CancelCouponClickListener(this, target));
    // findRequiredViewAsType combines the lookup and the type check, because these views have no
    // click handler and need no stored reference.
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.tilCode, "field 'tilCode'", TextInputLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DialogAddCoupon target = this.target;
    // Clearing target first turns any later unbind() into an IllegalStateException rather than a
    // second cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAdd = null;
    target.btCancel = null;
    target.tilCode = null;
    target.etCode = null;
    target.progressBar = null;

    // Detaching the listeners drops their references to this binding and the dialog before the
    // stored views are released.
    btAddView.setOnClickListener(null);
    btAddView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
