/*
 * Binds the city list and the confirm button from the sheet's view by id, and wires the button to
 * a click listener built from this binding and the fragment. unbind nulls both fields and removes
 * the listener, and throws if it runs a second time.
 */
package com.rennoren.client.presentation.register_user.choose_country.show_city;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.SelectCityClickListener;

public class ChooseCityDialogFragment_ViewBinding implements Unbinder {
  public ChooseCityDialogFragment target;

  public View btnSelectCityView;

  public ChooseCityDialogFragment_ViewBinding(final ChooseCityDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rvCities = Utils.findRequiredViewAsType(source, R.id.rvCities, "field 'rvCities'", RecyclerView.class);
    // The same view serves as the fragment's button field and as the click source, so a missing id
    // fails once, with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.btnSelectCity, "field 'btnSelectCity' and method 'setBtnSelectCity'");
    target.btnSelectCity = Utils.castView(view, R.id.btnSelectCity, "field 'btnSelectCity'", Button.class);
    btnSelectCityView = view;
    view.setOnClickListener(new SelectCityClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChooseCityDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCities = null;
    target.btnSelectCity = null;

    // The listener is removed through the kept view reference, because target.btnSelectCity was
    // already nulled above.
    btnSelectCityView.setOnClickListener(null);
    btnSelectCityView = null;
  }
}
