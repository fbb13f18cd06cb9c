/*
 * Wires the close and Play Store buttons of a DialogRateApp to listeners that are given this
 * binding and the dialog; no dialog fields are set. unbind removes both listeners and drops every
 * reference it holds.
 */
package com.rennoren.client.presentation.rating_app;

import android.view.View;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.RateAppCloseListener;
import unnamed.RatePlayStoreListener;
import butterknife.internal.Utils;

public class DialogRateApp_ViewBinding implements Unbinder {

  public DialogRateApp target;

  public View closeButtonView;

  public View playStoreButtonView;

  public DialogRateApp_ViewBinding(DialogRateApp target, View source) {
    this.target = target;

    // inflatedView is reused for the second lookup, so each view is first saved in its own field
    // for unbind to reach.
    View inflatedView = Utils.findRequiredView(source, R.id.btClose, "method 'btClose'");
    closeButtonView = inflatedView;
    inflatedView.setOnClickListener(new RateAppCloseListener(this,target));
    inflatedView = Utils.findRequiredView(source, R.id.btPlayStore, "method 'btPlayStore'");
    playStoreButtonView = inflatedView;
    inflatedView.setOnClickListener(new RatePlayStoreListener(this,target));
  }

  @Override
  public void unbind() {
    DialogRateApp target = this.target;
    // A repeated unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    playStoreButtonView.setOnClickListener(null);
    playStoreButtonView = null;
  }
}
