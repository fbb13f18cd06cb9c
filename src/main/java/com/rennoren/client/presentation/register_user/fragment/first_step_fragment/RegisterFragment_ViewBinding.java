/*
 * Connects RegisterFragment to its inflated layout. The constructor assigns every input, label,
 * button and progress view to the fragment's fields. The continue button and the country row each
 * get a click listener that receives this binding and the fragment. The binding keeps its own
 * references to those two views so unbind can detach their listeners. unbind may run only once;
 * afterwards the fragment's view fields are null, so the fragment's methods that use them must not
 * run until it is bound again.
 */
package com.rennoren.client.presentation.register_user.fragment.first_step_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.FirstStepClickListener;
import unnamed.RegisterContinueClickListener;

public class RegisterFragment_ViewBinding implements Unbinder {
  public RegisterFragment target;

  public View btContinueView;

  public View ctlChooseCountryView;

  /**
   * Must run after inflation and before any fragment method touches its view fields; a missing id
   * throws right away.
   */
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. btContinue and ctlChooseCountry are first found as plain views,
    // because listeners are attached to them.
    target.tilUserName = Utils.findRequiredViewAsType(source, R.id.tilUserName, "field 'tilUserName'", TextInputLayout.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.tilUserLastname = Utils.findRequiredViewAsType(source, R.id.tilUserLastname, "field 'tilUserLastname'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.tilUserPhone = Utils.findRequiredViewAsType(source, R.id.tilUserPhone, "field 'tilUserPhone'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'btContinue'");
    // Finds the same view again and checks it as a Button before assigning the typed fragment
    // field.
    target.btContinue = Utils.findRequiredViewAsType(view, R.id.btContinue, "field 'btContinue'", Button.class);
    btContinueView = view;
    // The listener receives this binding and the fragment.
    view.setOnClickListener(new RegisterContinueClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvChooseCountry = Utils.findRequiredViewAsType(source, R.id.tvChooseCountry, "field 'tvChooseCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctlChooseCountry, "field 'ctlChooseCountry' and method 'ctlChooseCountry'");
    target.ctlChooseCountry = Utils.findRequiredViewAsType(view, R.id.ctlChooseCountry, "field 'ctlChooseCountry'", ConstraintLayout.class);
    ctlChooseCountryView = view;
    // The country row gets its own listener type, distinct from the continue button's.
    view.setOnClickListener(new FirstStepClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Guards against a double unbind, which would otherwise dereference the stored views after
    // they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled here, so the fragment keeps no reference
    // to the destroyed layout.
    target.tilUserName = null;
    target.etFirstName = null;
    target.tilUserLastname = null;
    target.etLastName = null;
    target.tilUserPhone = null;
    target.etPhone = null;
    target.btContinue = null;
    target.progressBar = null;
    target.ivFlag = null;
    target.tvChooseCountry = null;
    target.ctlChooseCountry = null;

    // Listeners are removed before the stored views are dropped, since only these references reach
    // the two clickable views.
    btContinueView.setOnClickListener(null);
    btContinueView = null;
    ctlChooseCountryView.setOnClickListener(null);
    ctlChooseCountryView = null;
  }
}
