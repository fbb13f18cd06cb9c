/*
 * Connects CheckoutActivity's fields and click handlers to the inflated layout. The constructor
 * looks up each view by id under the source view, assigns it to the activity's field and installs
 * listener objects on seven clickable views. It keeps references to those seven views so unbind
 * can remove their listeners. unbind clears the activity's fields and the listeners, and a second
 * call throws. ButterKnife's required lookups throw when an id is missing or has the wrong type.
 */
package com.rennoren.client.presentation.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.CheckoutBackClickListener;
import unnamed.BillingClickListener;
import unnamed.ChangeAddressClickListener;
import unnamed.CheckoutOrderClickListener;
import unnamed.PaymentClickListener;
import unnamed.PickUpClickListener;
import unnamed.TicketClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so the binding can be reversed.
 */
public class CheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value there marks the bindings as already cleared.
   */
  public CheckoutActivity target;

  /**
   * These seven View fields exist only so unbind can detach the listeners installed in the
   * constructor.
   */
  public View viewChangePickUp;

  public View viewChangeAddress;

  public View viewOrder;

  public View viewBill;

  public View viewBack;

  public View viewTicket;

  public View viewPaymentMethods;

  /**
   * The quoted descriptions are used only in the exception text when a lookup or cast fails.
   */
  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    this.target = target;

    View view;
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvDeliveryCost = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCost, "field 'tvDeliveryCost'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // A view that is both a field and a click target is found as a plain View first, then cast, so
    // the same reference goes into the activity field and into the local kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btChangePickUp, "field 'btChangePickUp' and method 'btChangePickUp'");
    target.btChangePickUp = Utils.castView(view, R.id.btChangePickUp, "field 'btChangePickUp'", Button.class);
    viewChangePickUp = view;
    // Each listener object receives this binder and the activity.
    view.setOnClickListener(new PickUpClickListener(this, target));
    target.ivShipmentMethod = Utils.findRequiredViewAsType(source, R.id.ivShipmentMethod, "field 'ivShipmentMethod'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tvAddressType, "field 'tvAddressType'", TextView.class);
    target.tvShipmentType = Utils.findRequiredViewAsType(source, R.id.tvShipmentType, "field 'tvShipmentType'", TextView.class);
    target.tvShipmentAddress = Utils.findRequiredViewAsType(source, R.id.tvShipmentAddress, "field 'tvShipmentAddress'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.ivPayment, "field 'ivPayment'", ImageView.class);
    target.progressBarDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.progressBarDeliveryPrice, "field 'progressBarDeliveryPrice'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btChangeAddress, "field 'btChangeAddress' and method 'btChangeAddress'");
    target.btChangeAddress = Utils.castView(view, R.id.btChangeAddress, "field 'btChangeAddress'", Button.class);
    viewChangeAddress = view;
    view.setOnClickListener(new ChangeAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btOrder, "field 'btOrder' and method 'btOrder'");
    target.btOrder = Utils.castView(view, R.id.btOrder, "field 'btOrder'", Button.class);
    viewOrder = view;
    view.setOnClickListener(new CheckoutOrderClickListener(this, target));
    target.viewOrderConfirmation = Utils.findRequiredView(source, R.id.viewOrderConfirmation, "field 'viewOrderConfirmation'");
    target.tvInteriorWarning = Utils.findRequiredViewAsType(source, R.id.tvInteriorWarning, "field 'tvInteriorWarning'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rgBilling = Utils.findRequiredViewAsType(source, R.id.rgBilling, "field 'rgBilling'", RadioGroup.class);
    target.tilDocument = Utils.findRequiredViewAsType(source, R.id.tilDocument, "field 'tilDocument'", TextInputLayout.class);
    target.etDocument = Utils.findRequiredViewAsType(source, R.id.etDocument, "field 'etDocument'", EditText.class);
    target.tilBusinessName = Utils.findRequiredViewAsType(source, R.id.tilBusinessName, "field 'tilBusinessName'", TextInputLayout.class);
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.etBusinessName, "field 'etBusinessName'", EditText.class);
    target.tilRuc = Utils.findRequiredViewAsType(source, R.id.tilRuc, "field 'tilRuc'", TextInputLayout.class);
    target.etRuc = Utils.findRequiredViewAsType(source, R.id.etRuc, "field 'etRuc'", EditText.class);
    // rbBill and rbTicket each get their own listener, and both descriptions name rgBilling; the
    // RadioGroup itself receives no listener here.
    view = Utils.findRequiredView(source, R.id.rbBill, "field 'rbBill' and method 'rgBilling'");
    target.rbBill = Utils.castView(view, R.id.rbBill, "field 'rbBill'", RadioButton.class);
    viewBill = view;
    view.setOnClickListener(new BillingClickListener(this, target));
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.ivAddress, "field 'ivAddress'", ImageView.class);
    // ivBack, rbTicket and llPaymentMethods are not stored in activity fields; they are kept only
    // here for unbinding.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewBack = view;
    view.setOnClickListener(new CheckoutBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rbTicket, "method 'rgBilling'");
    viewTicket = view;
    view.setOnClickListener(new TicketClickListener(this, target));
    // The click target is the llPaymentMethods container, not the tvPayment text view, even though
    // the description names tvPayment.
    view = Utils.findRequiredView(source, R.id.llPaymentMethods, "method 'tvPayment'");
    viewPaymentMethods = view;
    view.setOnClickListener(new PaymentClickListener(this, target));
  }

  /**
   * Clears target first, so calling unbind again hits the exception above instead of running
   * twice.
   */
  @Override
  public void unbind() {
    CheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubTotal = null;
    target.tvTotal = null;
    target.tvDeliveryCost = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.btChangePickUp = null;
    target.ivShipmentMethod = null;
    target.tvAddress = null;
    target.tvAddressType = null;
    target.tvShipmentType = null;
    target.tvShipmentAddress = null;
    target.tvPayment = null;
    target.ivPayment = null;
    target.progressBarDeliveryPrice = null;
    target.btChangeAddress = null;
    target.btOrder = null;
    target.viewOrderConfirmation = null;
    target.tvInteriorWarning = null;
    target.progressBar = null;
    target.rgBilling = null;
    target.tilDocument = null;
    target.etDocument = null;
    target.tilBusinessName = null;
    target.etBusinessName = null;
    target.tilRuc = null;
    target.etRuc = null;
    target.rbBill = null;
    target.scroll = null;
    target.ivAddress = null;

    // Removing the listeners stops the views from holding references to the listener objects,
    // which were given this binder and the activity.
    viewChangePickUp.setOnClickListener(null);
    viewChangePickUp = null;
    viewChangeAddress.setOnClickListener(null);
    viewChangeAddress = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewBill.setOnClickListener(null);
    viewBill = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTicket.setOnClickListener(null);
    viewTicket = null;
    viewPaymentMethods.setOnClickListener(null);
    viewPaymentMethods = null;
  }
}
