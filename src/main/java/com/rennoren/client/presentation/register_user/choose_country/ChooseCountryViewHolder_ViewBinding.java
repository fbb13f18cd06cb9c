/*
 * Fills the country row holder's four view fields from the row view by id, with no click wiring,
 * and unbind clears them again.
 */
package com.rennoren.client.presentation.register_user.choose_country;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;


public class ChooseCountryViewHolder_ViewBinding implements Unbinder {
  public ChooseCountryViewHolder target;

  public ChooseCountryViewHolder_ViewBinding(ChooseCountryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type.
    // The four lookups are independent, so their order does not matter.
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCountryViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlag = null;
    target.tvName = null;
    target.tvNumber = null;
    target.mainContainer = null;
  }
}
