/*
 * Connects DeleteProductDialog to the dialog layout. The delete and cancel buttons are stored both
 * as the dialog's fields and as click sources, with listeners built from this binding and the
 * dialog. The title and question text views are stored too. unbind clears all of these, and works
 * once.
 */
package com.rennoren.client.presentation.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.DeleteProductCancelListener;
import unnamed.DeleteProductClickListener;
import butterknife.internal.Utils;

public class DeleteProductDialog_ViewBinding implements Unbinder {
  public DeleteProductDialog target;

  public View btDeleteView;

  public View btCancelView;

  public DeleteProductDialog_ViewBinding(final DeleteProductDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btDelete, "field 'btDelete' and method 'btDelete'");
    // castView throws IllegalStateException, naming the field, when the view under this id is not
    // a Button.
    target.btDelete = Utils.castView(view, R.id.btDelete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DeleteProductClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'btCancel'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DeleteProductCancelListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteProductDialog target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btDelete = null;
    target.btCancel = null;
    target.tvTitle = null;
    target.tvQuestion = null;

    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
