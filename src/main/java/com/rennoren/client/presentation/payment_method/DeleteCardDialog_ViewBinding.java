/*
 * Binds DeleteCardDialog's button and text views to its fields and routes each button's clicks to
 * a listener object built with this binding and the dialog. The constructor keeps both button
 * views so unbind() can detach their listeners. unbind() also nulls the three target fields and
 * works only once per binding.
 */
package com.rennoren.client.presentation.payment_method;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.CancelDeleteClickListener;
import unnamed.DeleteCardClickListener;
import butterknife.internal.Utils;

public class DeleteCardDialog_ViewBinding implements Unbinder {
  public DeleteCardDialog target;

  public View btDeleteView;

  public View btCancelView;

  public DeleteCardDialog_ViewBinding(DeleteCardDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the inflated layout. The description string
    // names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.btDelete, "field 'btDelete' and method 'btDelete'");
    target.btDelete = Utils.castView(view, R.id.btDelete, "field 'btDelete'", Button.class);
    this.btDeleteView = view;
    view.setOnClickListener(new DeleteCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'btCancel'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    this.btCancelView = view;
    view.setOnClickListener(new CancelDeleteClickListener(this, target));
    target.tvCreditCard = Utils.findRequiredViewAsType(source, R.id.tvCreditCard, "field 'tvCreditCard'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteCardDialog target = this.target;
    // The target reference doubles as a guard: a second unbind() finds it null and throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btDelete = null;
    target.btCancel = null;
    target.tvCreditCard = null;

    // Removing the listeners releases the objects that hold this binding and the dialog.
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
