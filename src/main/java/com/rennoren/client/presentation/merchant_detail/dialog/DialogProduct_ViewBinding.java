/*
 * Connects DialogProduct to its dialog_product view. The constructor fills the text, input, list,
 * button and layout fields by id and class. It also attaches click listeners for plus, add, close
 * and minus, and each of these listeners holds this binding and the dialog. unbind nulls the
 * fields, removes each click listener and drops the stored button views, so the views stop calling
 * into the dialog.
 */
package com.rennoren.client.presentation.merchant_detail.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.AddClickListener;
import unnamed.CloseClickListener;
import unnamed.MinusClickListener;
import unnamed.PlusClickListener;
import butterknife.internal.Utils;

public class DialogProduct_ViewBinding implements Unbinder {
  public DialogProduct target;

  public View btPlusView;

  public View btMinusView;

  public View btAddView;

  public View ivCloseView;

  @UiThread
  public DialogProduct_ViewBinding(DialogProduct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    // btPlus is both a field and a click target. Its view is found once, cast to Button for the
    // field and kept in btPlusView for its listener; btAdd follows the same pattern.
    view = Utils.findRequiredView(source, R.id.btPlus, "field 'btPlus' and method 'btPlus'");
    target.btPlus = Utils.castView(view, R.id.btPlus, "field 'btPlus'", Button.class);
    btPlusView = view;
    view.setOnClickListener(new PlusClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btAdd, "field 'btAdd' and method 'btnAdd'");
    target.btAdd = Utils.castView(view, R.id.btAdd, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new AddClickListener(this, target));
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    // Close and minus have click handlers but no fields, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose'");
    ivCloseView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btMinus, "method 'btMinus'");
    btMinusView = view;
    view.setOnClickListener(new MinusClickListener(this, target));
  }

  @Override
  public void unbind() {
    DialogProduct target = this.target;
    // target is cleared before any field is touched, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.etNote = null;
    target.rvOptions = null;
    target.tvQuantity = null;
    target.btPlus = null;
    target.btAdd = null;
    target.mainView = null;

    btPlusView.setOnClickListener(null);
    btPlusView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btMinusView.setOnClickListener(null);
    btMinusView = null;
  }
}
