/*
 * Binds TrackingOrderActivity's layout. The constructor looks up each required view, stores it in
 * the activity's public field, and attaches click listeners to btExtra, btContact and ivBack, each
 * listener built with this binding and the activity. The three clickable views are also kept here
 * so unbind can detach them. A missing id or a view of the wrong type makes the constructor throw,
 * so the layout must contain every id looked up here.
 */
package com.rennoren.client.presentation.tracking_order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.badoualy.stepperindicator.StepperIndicator;
import com.rennoren.client.R;

import unnamed.BackClickListener;
import unnamed.ContactClickListener;
import unnamed.ExtraClickListener;
import butterknife.internal.Utils;

public class TrackingOrderActivity_ViewBinding implements Unbinder {

  public TrackingOrderActivity target;

  public View btExtraView;

  public View btContactView;

  public View ivBackView;

  public TrackingOrderActivity_ViewBinding(final TrackingOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class.
    target.stepper = Utils.findRequiredViewAsType(source, R.id.stepper, "field 'stepper'", StepperIndicator.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // btExtra is both a field and a click target, so the view is fetched once, cast for the field,
    // and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.btExtra, "field 'btExtra' and method 'btExtra'");
    target.btExtra = Utils.castView(view, R.id.btExtra, "field 'btExtra'", Button.class);
    btExtraView = view;
    view.setOnClickListener(new ExtraClickListener(this, target));
    target.tvEstimatedTimeOrder = Utils.findRequiredViewAsType(source, R.id.tvEstimatedTimeOrder, "field 'tvEstimatedTimeOrder'", TextView.class);
    target.progressBarExtra = Utils.findRequiredViewAsType(source, R.id.progressBarExtra, "field 'progressBarExtra'", ProgressBar.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tvSteps, "field 'tvSteps'", TextView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btContact, "field 'btContact' and method 'btContact'");
    target.btContact = Utils.castView(view, R.id.btContact, "field 'btContact'", Button.class);
    btContactView = view;
    view.setOnClickListener(new ContactClickListener(this, target));
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ctlMainContent = Utils.findRequiredViewAsType(source, R.id.ctlMainContent, "field 'ctlMainContent'", ConstraintLayout.class);
    // ivBack has no field, so only its click listener is attached and its view kept.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is nulled first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // unbind only detaches the listeners and drops the views kept here; the activity's view fields
    // keep their references.
    btExtraView.setOnClickListener(null);
    btExtraView = null;
    btContactView.setOnClickListener(null);
    btContactView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
