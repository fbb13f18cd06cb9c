/*
 * Connects the two rows of the location sheet's layout to click listeners built with this binding
 * and the sheet, and releases them in unbind.
 */
package com.rennoren.client.presentation.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.MyLocationClickListener;
import unnamed.LocationSearchClickListener;

public class LocationBottomSheetDialog_ViewBinding implements Unbinder {
  public LocationBottomSheetDialog target;

  public View llMyLocationView;

  public View llSearchLocationView;

  public LocationBottomSheetDialog_ViewBinding(final LocationBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string appears
    // in that error.
    view = Utils.findRequiredView(source, R.id.llMyLocation, "method 'llMyLocation'");
    llMyLocationView = view;
    view.setOnClickListener(new MyLocationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSearchLocation, "method 'llSearchLocation'");
    llSearchLocationView = view;
    view.setOnClickListener(new LocationSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind fails fast, because target is cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners means the views no longer hold objects built with the fragment.
    llMyLocationView.setOnClickListener(null);
    llMyLocationView = null;
    llSearchLocationView.setOnClickListener(null);
    llSearchLocationView = null;
  }
}
