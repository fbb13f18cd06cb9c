/*
 * Connects PreOrderDetailsActivity to its layout. Each annotated field is looked up under source
 * by id and assigned on the activity, and seven views get handlers that call the activity's
 * methods. Every lookup is required, so the constructor can only run once the layout holding all
 * these ids is in place. The views carrying handlers are kept in fields so that unbind, which may
 * run only once, can null the activity's fields and detach each handler.
 */
package com.rennoren.client.presentation.create_order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.ReturnedCheckListener;

/**
 * Binds the @BindView fields of PreOrderDetailsActivity and wires its @OnClick / @OnCheckedChanged
 * handlers. Views that carry a listener are kept so unbind() can detach it.
 */
public class PreOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds it null and throws.
   */
  public PreOrderDetailsActivity target;

  /**
   * Each of these View fields holds a view whose listener this binding set, so unbind can remove
   * it. Views without a handler are assigned straight to the activity and are not kept here.
   */
  public View ivBackView;

  public View typeOfOrderView;

  public View paymentMethodsView;

  public View cancelOrderView;

  public View orderDetailsView;

  public View searchCourierView;

  public View returnedView;

  /**
   * The lookups run in a fixed order. The first missing id or wrongly typed view throws, leaving
   * the later fields unset.
   */
  public PreOrderDetailsActivity_ViewBinding(final PreOrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a handler: it is found untyped first, then
    // cast for the field and given the listener.
    View view;
    // findRequiredViewAsType throws, naming the field in the message, when the id is absent from
    // source or the view has another type.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    target.layoutRequestingOrder = Utils.findRequiredViewAsType(source, R.id.layoutRequestingOrder, "field 'layoutRequestingOrder'", ConstraintLayout.class);
    target.preOrderContainer = Utils.findRequiredViewAsType(source, R.id.preOrderContainer, "field 'preOrderContainer'", ConstraintLayout.class);
    target.layoutPreRequestOrder = Utils.findRequiredViewAsType(source, R.id.layoutPreRequestOrder, "field 'layoutPreRequestOrder'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSearchCourier, "field 'btnSearchCourier' and method 'searchCourier'");
    // castView throws if the view with this id is not a Button.
    target.btnSearchCourier = Utils.castView(view, R.id.btnSearchCourier, "field 'btnSearchCourier'", Button.class);
    searchCourierView = view;
    // All DebouncingOnClickListeners share one enabled flag. After a click, further debounced
    // clicks on any of these views are ignored until the main thread runs its next posted task, so
    // a fast double tap calls searchCourier once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // searchCourier is the only handler here that receives the clicked view.
        target.searchCourier(p0);
      }
    });
    target.rcvVehicles = Utils.findRequiredViewAsType(source, R.id.rcvVehicles, "field 'rcvVehicles'", RecyclerView.class);
    target.tvCountDownTimer = Utils.findRequiredViewAsType(source, R.id.tv_countDown_timer, "field 'tvCountDownTimer'", TextView.class);
    target.progressBarCourier = Utils.findRequiredViewAsType(source, R.id.progressBarCourier, "field 'progressBarCourier'", ProgressBar.class);
    // ivBack is a ConstraintLayout in this layout, not an image.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ConstraintLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.tvDateProgrammed = Utils.findRequiredViewAsType(source, R.id.tv_dateProgrammed, "field 'tvDateProgrammed'", TextView.class);
    target.tvTypeOfOrder = Utils.findRequiredViewAsType(source, R.id.tv_type_of_order, "field 'tvTypeOfOrder'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvVirtualPoints = Utils.findRequiredViewAsType(source, R.id.tv_virtualPoints, "field 'tvVirtualPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctl_orderDetails, "field 'ctlOrderDetails' and method 'ctlOrderDetails'");
    target.ctlOrderDetails = Utils.castView(view, R.id.ctl_orderDetails, "field 'ctlOrderDetails'", ConstraintLayout.class);
    orderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ctlOrderDetails();
      }
    });
    // The return option reacts to checked changes, not clicks.
    view = Utils.findRequiredView(source, R.id.chk_returned, "field 'chkReturned' and method 'chkReturned'");
    // The checkbox is cast to CheckBox for the field and to CompoundButton for the listener.
    target.chkReturned = Utils.castView(view, R.id.chk_returned, "field 'chkReturned'", CheckBox.class);
    // Kept so unbind can clear the checked-change listener, which is the one handler here that is
    // not a click listener. ReturnedCheckListener receives this binding and the activity.
    returnedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new ReturnedCheckListener(this, target));
    // The click on viewCancelOrder goes to onClickCancelOrder, whose name differs from the
    // field's.
    view = Utils.findRequiredView(source, R.id.viewCancelOrder, "field 'viewCancelOrder' and method 'onClickCancelOrder'");
    target.viewCancelOrder = Utils.castView(view, R.id.viewCancelOrder, "field 'viewCancelOrder'", ConstraintLayout.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctl_typeOfOrder, "field 'ctlTypeOfOrder' and method 'ctlTypeOfOrder'");
    target.ctlTypeOfOrder = Utils.castView(view, R.id.ctl_typeOfOrder, "field 'ctlTypeOfOrder'", ConstraintLayout.class);
    typeOfOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ctlTypeOfOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctl_paymentMethods, "field 'ctlPaymentMethods' and method 'ctlPaymentMethods'");
    target.ctlPaymentMethods = Utils.castView(view, R.id.ctl_paymentMethods, "field 'ctlPaymentMethods'", ConstraintLayout.class);
    paymentMethodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ctlPaymentMethods();
      }
    });
    // These last five views are display-only and get no handler.
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_paymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.ivTypeOfOrder = Utils.findRequiredViewAsType(source, R.id.iv_typeOfOrder, "field 'ivTypeOfOrder'", ImageView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.iv_paymentMethod, "field 'ivPaymentMethod'", ImageView.class);
    target.ivOrderDetailCheck = Utils.findRequiredViewAsType(source, R.id.iv_orderDetailCheck, "field 'ivOrderDetailCheck'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the rest of the method can
    // still use it.
    PreOrderDetailsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 23 fields the constructor set on the activity is nulled here. A field added to
    // the constructor needs a matching line in this list.
    target.mainView = null;
    target.layoutRequestingOrder = null;
    target.preOrderContainer = null;
    target.layoutPreRequestOrder = null;
    target.btnSearchCourier = null;
    target.rcvVehicles = null;
    target.tvCountDownTimer = null;
    target.progressBarCourier = null;
    target.ivBack = null;
    target.tvDateProgrammed = null;
    target.tvTypeOfOrder = null;
    target.tvCoupon = null;
    target.tvVirtualPoints = null;
    target.ctlOrderDetails = null;
    target.chkReturned = null;
    target.viewCancelOrder = null;
    target.ctlTypeOfOrder = null;
    target.ctlPaymentMethods = null;
    target.tvPaymentMethod = null;
    target.ivTypeOfOrder = null;
    target.ivPaymentMethod = null;
    target.ivOrderDetailCheck = null;
    target.flContainer = null;

    // Detaching each handler drops the view's reference to a listener that holds the activity, and
    // then the kept view is released. returnedView needs the CompoundButton cast because View has
    // no setOnCheckedChangeListener.
    searchCourierView.setOnClickListener(null);
    searchCourierView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    orderDetailsView.setOnClickListener(null);
    orderDetailsView = null;
    ((CompoundButton) returnedView).setOnCheckedChangeListener(null);
    returnedView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    typeOfOrderView.setOnClickListener(null);
    typeOfOrderView = null;
    paymentMethodsView.setOnClickListener(null);
    paymentMethodsView = null;
  }
}
