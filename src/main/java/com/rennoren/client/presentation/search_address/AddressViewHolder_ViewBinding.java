/*
 * Finds each of the five row views by id in the item view and assigns it to the matching
 * AddressViewHolder field. findRequiredViewAsType fails, with the given description, if an id is
 * missing or its view has another type.
 */
package com.rennoren.client.presentation.search_address;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class AddressViewHolder_ViewBinding implements Unbinder {
  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    this.target = target;
    target.ctlAddress = Utils.findRequiredViewAsType(source, R.id.ctlAddress, "field 'ctlAddress'", ConstraintLayout.class);
    target.tvPrimaryText = Utils.findRequiredViewAsType(source, R.id.tvPrimaryText, "field 'tvPrimaryText'", TextView.class);
    target.tvSecondaryText = Utils.findRequiredViewAsType(source, R.id.tvSecondaryText, "field 'tvSecondaryText'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  public AddressViewHolder target;

  @Override
  public void unbind() {
    // unbind only drops the reference to the holder and leaves its view fields set. Because target
    // is null afterwards, a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
