/*
 * Looks up the code dialog's two buttons, input layout, text field and progress bar in the
 * inflated content view and assigns them to the dialog's fields. It attaches click listeners for
 * add and cancel, each built from this binding and the dialog. unbind clears the fields and both
 * listeners, and a second call throws.
 */
package com.rennoren.client.presentation.register_user.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.AddCodeClickListener;
import unnamed.CancelCodeClickListener;

public class DialogSendCodeToEmail_ViewBinding implements Unbinder {
  public DialogSendCodeToEmail target;

  public View btAddView;

  public View btCancelView;

  public DialogSendCodeToEmail_ViewBinding(final DialogSendCodeToEmail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing. Each button is also kept in its own view field so
    // unbind can remove its listener after the dialog's fields are nulled.
    view = Utils.findRequiredView(source, R.id.btAdd, "field 'btAdd' and method 'btAdd'");
    target.btAdd = Utils.castView(view, R.id.btAdd, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new AddCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'btCancel'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new CancelCodeClickListener(this, target));
    // The input layout and text field are bound only as fields; btAdd reads both, so they must
    // exist in the layout.
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.tilCode, "field 'tilCode'", TextInputLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DialogSendCodeToEmail target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of hitting the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAdd = null;
    target.btCancel = null;
    target.tilCode = null;
    target.etCode = null;
    target.progressBar = null;

    btAddView.setOnClickListener(null);
    btAddView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
