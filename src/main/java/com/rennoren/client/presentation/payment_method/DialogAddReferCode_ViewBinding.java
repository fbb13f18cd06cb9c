/*
 * Binds DialogAddReferCode's add and cancel buttons, input layout, text field and progress bar to
 * its fields. Both button clicks go to listener objects built with this binding and the dialog.
 * The constructor stores the button views for unbind(). unbind() nulls the five target fields,
 * removes both listeners and throws if it is called again.
 */
package com.rennoren.client.presentation.payment_method;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.AddReferCodeClickListener;
import unnamed.ReferCodeCancelClickListener;
import butterknife.internal.Utils;

public class DialogAddReferCode_ViewBinding implements Unbinder {
  public DialogAddReferCode target;

  public View btAddView;

  public View btCancelView;

  public DialogAddReferCode_ViewBinding(DialogAddReferCode target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent. Its message lists both the field and the click
    // method bound to this view.
    View view = Utils.findRequiredView(source, R.id.btAdd, "field 'btAdd' and method 'btAdd'");
    target.btAdd = Utils.castView(view, R.id.btAdd, "field 'btAdd'", Button.class);
    this.btAddView = view;
    view.setOnClickListener(new AddReferCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'btCancel'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    this.btCancelView = view;
    view.setOnClickListener(new ReferCodeCancelClickListener(this, target));
    // These three views need no click handling, so a typed lookup assigns them directly without
    // keeping a separate reference.
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.tilCode, "field 'tilCode'", TextInputLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DialogAddReferCode target = this.target;
    // A null target means bindings were already cleared, so the repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAdd = null;
    target.btCancel = null;
    target.tilCode = null;
    target.etCode = null;
    target.progressBar = null;

    // Listeners are detached before the references are dropped, so the views stop pointing at the
    // dialog.
    btAddView.setOnClickListener(null);
    btAddView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
