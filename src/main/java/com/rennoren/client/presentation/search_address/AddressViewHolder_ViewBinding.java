package com.rennoren.client.presentation.search_address;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.qn;

/**
 * Assigns each public holder field from its view id in the row layout. Renaming a field or an id
 * means changing the matching line here.
 */
public class AddressViewHolder_ViewBinding implements Unbinder {
  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    this.target = target;
    target.ctlAddress = qn.b(source, R.id.ctlAddress, "field 'ctlAddress'", ConstraintLayout.class);
    target.tvPrimaryText = qn.b(source, R.id.tvPrimaryText, "field 'tvPrimaryText'", TextView.class);
    target.tvSecondaryText = qn.b(source, R.id.tvSecondaryText, "field 'tvSecondaryText'", TextView.class);
    target.ivType = qn.b(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.progressBar = qn.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Holds the holder this binding filled in.
   */
  public AddressViewHolder target;
}
