/*
 * Looks up the country screen's views by id under a root view, assigns them to the activity's
 * public fields, and wires the select and back buttons to click listeners built from this binding
 * and the activity. unbind reverses this, clearing the activity's fields and both listeners.
 */
package com.rennoren.client.presentation.register_user.choose_country;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.ChooseCountryBackClickListener;
import unnamed.SelectCountryClickListener;

public class ChooseCountryActivity_ViewBinding implements Unbinder {
  public ChooseCountryActivity target;

  public View ivBackView;

  public View btnSelectCountryView;

  public ChooseCountryActivity_ViewBinding(final ChooseCountryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted description is used in that message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnSelectCountry, "field 'btnSelectCountry' and method 'setBtnSelectCountry'");
    target.btnSelectCountry = Utils.castView(view, R.id.btnSelectCountry, "field 'btnSelectCountry'", Button.class);
    // The button view is kept in this binding so unbind can later remove its listener.
    btnSelectCountryView = view;
    view.setOnClickListener(new SelectCountryClickListener(this, target));
    target.rvCountries = Utils.findRequiredViewAsType(source, R.id.rvCountries, "field 'rvCountries'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    // The back arrow is bound only for its click, so the activity has no field for it.
    view.setOnClickListener(new ChooseCountryBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChooseCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.btnSelectCountry = null;
    target.rvCountries = null;
    target.toolbarTitle = null;

    btnSelectCountryView.setOnClickListener(null);
    btnSelectCountryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
