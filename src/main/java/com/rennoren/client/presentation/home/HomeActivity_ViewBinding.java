/*
 * Looks up the home screen's toolbars, bottom navigation, fragment container and root layout by id
 * and stores them in the activity's fields. It also attaches click listeners to the back icon and
 * the location header. unbind nulls every field it set and detaches both listeners, and calling it
 * twice throws. It never touches the activity's other fields, such as the fragments and
 * presenters.
 */
package com.rennoren.client.presentation.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennoren.client.R;

import unnamed.CtlHomeHeaderClickListener;
import unnamed.HomeBackClickListener;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  public View ivBackView;

  public View ctlHomeHeaderView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.toolbarTitleLocation = Utils.findRequiredViewAsType(source, R.id.toolbarTitleLocation, "field 'toolbarTitleLocation'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.flStore = Utils.findRequiredViewAsType(source, R.id.flStore, "field 'flStore'", FrameLayout.class);
    // Both bars are bound as plain View, and the activity only changes their visibility.
    target.appBarLayoutLocation = Utils.findRequiredView(source, R.id.appBarLayoutLocation, "field 'appBarLayoutLocation'");
    target.appBarLayout = Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    // ivBack is both a field, whose visibility the activity toggles, and a click target, so the
    // same view is stored on the activity and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = view;
    ivBackView = view;
    view.setOnClickListener(new HomeBackClickListener(this, target));
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    // The header is only a click target; it is kept here so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ctlHomeHeader, "method 'ctlHomeHeader'");
    ctlHomeHeaderView = view;
    view.setOnClickListener(new CtlHomeHeaderClickListener(this, target));
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.toolbarTitleLocation = null;
    target.toolbarTitle = null;
    target.flStore = null;
    target.appBarLayoutLocation = null;
    target.appBarLayout = null;
    target.ivBack = null;
    target.mainView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ctlHomeHeaderView.setOnClickListener(null);
    ctlHomeHeaderView = null;
  }
}
