/*
 * Binds the call button, options list and title of an SmsMessagesDialog, and attaches click
 * listeners to the call and cancel buttons. Each listener is constructed with this binding and the
 * dialog. The two clickable views are also kept here, so unbind can detach their listeners after
 * it has nulled the dialog's fields. A missing or wrongly typed view makes the constructor throw.
 * A second unbind also throws.
 */
package com.rennoren.client.presentation.tracking.contact;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.SmsCallClickListener;
import unnamed.SmsCancelClickListener;
import butterknife.internal.Utils;

public class SmsMessagesDialog_ViewBinding implements Unbinder {
  public SmsMessagesDialog target;

  public View viewBtCall;

  public View viewBtCancel;

  public SmsMessagesDialog_ViewBinding(final SmsMessagesDialog target, View source) {
    this.target = target;

    View view;
    // The call button is looked up once and then used for the field, for the binding's own
    // reference and for the listener.
    view = Utils.findRequiredView(source, R.id.btCall, "field 'btCall' and method 'btCall'");
    target.btCall = Utils.castView(view, R.id.btCall, "field 'btCall'", Button.class);
    viewBtCall = view;
    view.setOnClickListener(new SmsCallClickListener(this, target));
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The cancel button has no field on the dialog, so it is not cast. viewBtCancel is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'btCancel'");
    viewBtCancel = view;
    view.setOnClickListener(new SmsCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    SmsMessagesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call is rejected at the null check above.
    this.target = null;

    target.btCall = null;
    target.rvOptions = null;
    target.tvTitle = null;

    // Removes the listeners, which drops the buttons' references to the listener objects that hold
    // this binding and the dialog.
    viewBtCall.setOnClickListener(null);
    viewBtCall = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
