/*
 * Connects the delivery screen's inflated layout to a DeliveryFragment. The constructor looks up
 * each required view by id, casts it, and stores it in the fragment's field. For the views that
 * react to user input, it also attaches a listener object that receives both this binding and the
 * fragment, and keeps the view in its own field. unbind reverses all of this: it nulls the
 * fragment's fields and detaches every listener it attached. It may run only once; a second call
 * throws.
 */
package com.rennoren.client.presentation.home.fragment.shipping;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennoren.client.R;

import unnamed.ConfirmAddressClickListener;
import unnamed.DeliveryBackClickListener;
import unnamed.DeliveryMoreClickListener;
import unnamed.DestinationClickListener;
import unnamed.FabLocationClickListener;
import unnamed.IntercomClickListener;
import unnamed.NextStepClickListener;
import unnamed.OrderTypeCheckedListener;
import unnamed.OrderTypeClickListener;
import unnamed.PickupAddressClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment being bound plus one View reference for each listener it attached, so unbind
 * can later reach those views even after the fragment's fields are cleared.
 */
public class DeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a null value there makes any
   * later unbind throw.
   */
  public DeliveryFragment target;
  
  /**
   * This and the following View fields are kept only so unbind can remove the listeners; each one
   * points at the same object as the matching fragment field, if there is one.
   */
  public View pickupAddressView;
  
  public View destinationView;
  
  public View nextStepView;
  
  public View confirmAddressView;
  
  public View backView;
  
  public View orderTypeSwitchView;
  
  public View orderTypeView;
  
  public View intercomView;
  
  public View moreDestinationsView;
  
  public View locationView;
  
  public DeliveryFragment_ViewBinding(DeliveryFragment target, View source) {
    this.target = target;
    View view;
    // One lookup serves three steps: the cast into the fragment field, the kept reference, and the
    // listener. The description string names both the field and the handler method, so a missing
    // id reports both.
    view = Utils.findRequiredView(source, R.id.viewPickupAddress, "field 'rlPickupAddress' and method 'onClickRlPickupAddress'");
    target.rlPickupAddress = Utils.castView(view, R.id.viewPickupAddress, "field 'rlPickupAddress'", ConstraintLayout.class);
    pickupAddressView = view;
    view.setOnClickListener(new PickupAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.viewDestination, "field 'rlDestinationAddress' and method 'onClickRlPickupDestination'");
    target.rlDestinationAddress = Utils.castView(view, R.id.viewDestination, "field 'rlDestinationAddress'", ConstraintLayout.class);
    destinationView = view;
    view.setOnClickListener(new DestinationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnNextStep, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btnNextStep, "field 'btnNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new NextStepClickListener(this, target));
    // Views with no listener use findRequiredViewAsType, which finds and casts in one call. The
    // binding does not keep them, because unbind only has to null the fragment field.
    target.edtOriginTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.edtOriginTitle, "field 'edtOriginTitle'", TextView.class);
    target.edtOriginSubtitle = Utils.<TextView>findRequiredViewAsType(source, R.id.edtOriginSubtitle, "field 'edtOriginSubtitle'", TextView.class);
    target.edtDestinationTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.edtDestinationTitle, "field 'edtDestinationTitle'", TextView.class);
    target.edtDestinationSubtitle = Utils.<TextView>findRequiredViewAsType(source, R.id.edtDestinationSubtitle, "field 'edtDestinationSubtitle'", TextView.class);
    target.imgLocationOriginCheck = Utils.<ImageView>findRequiredViewAsType(source, R.id.imgLocationOriginCheck, "field 'imgLocationOriginCheck'", ImageView.class);
    target.imgLocationDestinationCheck = Utils.<ImageView>findRequiredViewAsType(source, R.id.imgLocationDestinationCheck, "field 'imgLocationDestinationCheck'", ImageView.class);
    target.ivAddress = Utils.<ImageView>findRequiredViewAsType(source, R.id.ivAddress, "field 'ivAddress'", ImageView.class);
    target.progressBar = Utils.<ProgressBar>findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgLocationOrigin = Utils.<ImageView>findRequiredViewAsType(source, R.id.imgLocationOrigin, "field 'imgLocationOrigin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmAddress, "field 'btnConfirmAddress' and method 'btnConfirmAddress'");
    target.btnConfirmAddress = Utils.castView(view, R.id.btnConfirmAddress, "field 'btnConfirmAddress'", Button.class);
    confirmAddressView = view;
    view.setOnClickListener(new ConfirmAddressClickListener(this, target));
    target.progressBarDest = Utils.<ProgressBar>findRequiredViewAsType(source, R.id.progressBarDest, "field 'progressBarDest'", ProgressBar.class);
    target.imgLocationDestination = Utils.<ImageView>findRequiredViewAsType(source, R.id.imgLocationDestination, "field 'imgLocationDestination'", ImageView.class);
    target.progressBarAddress = Utils.<ProgressBar>findRequiredViewAsType(source, R.id.progressBarAddress, "field 'progressBarAddress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ConstraintLayout.class);
    backView = view;
    view.setOnClickListener(new DeliveryBackClickListener(this, target));
    target.llAddresses = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.llAddresses, "field 'llAddresses'", LinearLayout.class);
    target.mainView = Utils.<ConstraintLayout>findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    // The order-type switch reports toggles, not clicks. It therefore gets a checked-change
    // listener rather than an OnClickListener.
    view = Utils.findRequiredView(source, R.id.switchOrderType, "field 'switchOrderType' and method 'onTypeOfOrderChanged'");
    target.switchOrderType = Utils.castView(view, R.id.switchOrderType, "field 'switchOrderType'", Switch.class);
    orderTypeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new OrderTypeCheckedListener(this, target));
    view = Utils.findRequiredView(source, R.id.ctlOrderType, "field 'ctlOrderType' and method 'tvOrderType'");
    target.ctlOrderType = Utils.castView(view, R.id.ctlOrderType, "field 'ctlOrderType'", ConstraintLayout.class);
    orderTypeView = view;
    view.setOnClickListener(new OrderTypeClickListener(this, target));
    // The layout id and the field name differ here. The lookup uses R.id.tvOrderType, and the
    // result lands in tvProgrammedExpress.
    target.tvProgrammedExpress = Utils.<TextView>findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvProgrammedExpress'", TextView.class);
    target.appBarLayout = Utils.<AppBarLayout>findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabIntercom, "field 'fabIntercom' and method 'fabIntercom'");
    target.fabIntercom = Utils.castView(view, R.id.fabIntercom, "field 'fabIntercom'", FloatingActionButton.class);
    intercomView = view;
    view.setOnClickListener(new IntercomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ctlMoreDestinations, "field 'ctlMoreDestinations' and method 'setCtlMoreDestinations'");
    target.ctlMoreDestinations = Utils.castView(view, R.id.ctlMoreDestinations, "field 'ctlMoreDestinations'", ConstraintLayout.class);
    moreDestinationsView = view;
    view.setOnClickListener(new DeliveryMoreClickListener(this, target));
    target.ivOrderType = Utils.<ImageView>findRequiredViewAsType(source, R.id.ivOrderType, "field 'ivOrderType'", ImageView.class);
    // This button has a handler but no field in the fragment, so it is neither cast nor stored on
    // the target. The binding's own field is its only reference.
    view = Utils.findRequiredView(source, R.id.fabLocation, "method 'fabLocation'");
    locationView = view;
    view.setOnClickListener(new FabLocationClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still reach the fragment's fields.
    DeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other cleanup, so a repeated call fails at the check above
    // instead of running the cleanup twice.
    this.target = null;

    // Every bound field is nulled, so the fragment holds no references into a view hierarchy that
    // has been released.
    target.rlPickupAddress = null;
    target.rlDestinationAddress = null;
    target.btnNextStep = null;
    target.edtOriginTitle = null;
    target.edtOriginSubtitle = null;
    target.edtDestinationTitle = null;
    target.edtDestinationSubtitle = null;
    target.imgLocationOriginCheck = null;
    target.imgLocationDestinationCheck = null;
    target.ivAddress = null;
    target.progressBar = null;
    target.imgLocationOrigin = null;
    target.btnConfirmAddress = null;
    target.progressBarDest = null;
    target.imgLocationDestination = null;
    target.progressBarAddress = null;
    target.ivBack = null;
    target.llAddresses = null;
    target.mainView = null;
    target.switchOrderType = null;
    target.ctlOrderType = null;
    target.tvProgrammedExpress = null;
    target.appBarLayout = null;
    target.toolbarTitle = null;
    target.fabIntercom = null;
    target.ctlMoreDestinations = null;
    target.ivOrderType = null;

    // Each listener holds this binding and the fragment, so detaching it breaks the link from a
    // view back to them. Clicks arriving after unbind then reach no handler.
    pickupAddressView.setOnClickListener(null);
    pickupAddressView = null;
    destinationView.setOnClickListener(null);
    destinationView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    confirmAddressView.setOnClickListener(null);
    confirmAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
    ((CompoundButton) orderTypeSwitchView).setOnCheckedChangeListener(null);
    orderTypeSwitchView = null;
    orderTypeView.setOnClickListener(null);
    orderTypeView = null;
    intercomView.setOnClickListener(null);
    intercomView = null;
    moreDestinationsView.setOnClickListener(null);
    moreDestinationsView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
