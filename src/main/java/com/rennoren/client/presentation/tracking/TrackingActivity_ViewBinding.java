/*
 * Connects the tracking screen's layout to a TrackingActivity: the constructor finds each view by
 * id inside the given root view, casts it to the field's widget type, stores it on the activity,
 * and attaches a click listener to ten of the views. The clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after it has nulled the activity's
 * fields. Each listener is constructed with this binding and the activity. The Utils helpers throw
 * if an id is missing or the cast fails, and the description string is used in that exception's
 * message. unbind may run once; a second call throws.
 */
package com.rennoren.client.presentation.tracking;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.rennoren.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.TrackingArrowClickListener;
import unnamed.TrackingBackClickListener;
import unnamed.TrackingCancelClickListener;
import unnamed.TrackingContactClickListener;
import unnamed.TrackingMerchantClickListener;
import unnamed.TrackingOrderEstimatedClickListener;
import unnamed.TrackingOrderStatusClickListener;
import unnamed.TrackingShareClickListener;
import unnamed.TrackingStatusHeaderClickListener;
import unnamed.TrackingZoomOutClickListener;
import butterknife.internal.Utils;

public class TrackingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public TrackingActivity target;

  /**
   * This field and the nine view fields below it hold the views that got click listeners, so
   * unbind can still reach them after it has cleared the activity's fields.
   */
  public View viewBtnContact;

  public View viewBtnCancel;

  public View viewCtlStatusHeader;

  public View viewIvArrow;

  public View viewImgShare;

  public View viewTvOrderEstimated;

  public View viewIbZoomOut;

  public View viewCivMerchant;

  /**
   * The only reference to the back view, because the activity has no field for it.
   */
  public View viewIvBack;

  public View viewTvOrderStatus;

  /**
   * Runs in the order below, and it stops at the first missing or wrongly typed view. The
   * activity's fields set before that point stay assigned.
   */
  public TrackingActivity_ViewBinding(final TrackingActivity target, View source) {
    this.target = target;

    // One local variable is reused for every clickable view, so the same lookup feeds the cast,
    // the binding's own field and setOnClickListener.
    View view;
    // Clickable views are found with findRequiredView and cast separately, so the uncast view can
    // be kept for unbind. The description names both the field and the method that is bound.
    view = Utils.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'btnContact'");
    target.btnContact = Utils.castView(view, R.id.btnContact, "field 'btnContact'", Button.class);
    viewBtnContact = view;
    view.setOnClickListener(new TrackingContactClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'cancelButton' and method 'btnCancel'");
    target.cancelButton = Utils.castView(view, R.id.btnCancel, "field 'cancelButton'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new TrackingCancelClickListener(this, target));
    // Views with no listener use findRequiredViewAsType, which does the lookup and the cast in one
    // call and keeps no extra reference.
    target.tvCourierName = Utils.findRequiredViewAsType(source, R.id.tvCourierName, "field 'tvCourierName'", TextView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus' and method 'tvOrderStatus'");
    target.tvOrderStatus = Utils.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    viewTvOrderStatus = view;
    view.setOnClickListener(new TrackingOrderStatusClickListener(this, target));
    target.tvRegistrationPlate = Utils.findRequiredViewAsType(source, R.id.tvRegistrationPlate, "field 'tvRegistrationPlate'", TextView.class);
    target.tvVehicleModel = Utils.findRequiredViewAsType(source, R.id.tvVehicleModel, "field 'tvVehicleModel'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircleImageView.class);
    // The descriptions for this view, the status header and the arrow all name method
    // 'tvOrderStatus', the same as the order status text. Each still gets its own listener object.
    view = Utils.findRequiredView(source, R.id.tvOrderEstimated, "field 'tvOrderEstimated' and method 'tvOrderStatus'");
    target.tvOrderEstimated = Utils.castView(view, R.id.tvOrderEstimated, "field 'tvOrderEstimated'", TextView.class);
    viewTvOrderEstimated = view;
    view.setOnClickListener(new TrackingOrderEstimatedClickListener(this, target));
    target.lavLoading = Utils.findRequiredViewAsType(source, R.id.lavLoading, "field 'lavLoading'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'imgShare'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new TrackingShareClickListener(this, target));
    target.progressBarShare = Utils.findRequiredViewAsType(source, R.id.progressBarShare, "field 'progressBarShare'", ProgressBar.class);
    target.tvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tvWaitingTime, "field 'tvWaitingTime'", Chronometer.class);
    target.ctlCourier = Utils.findRequiredViewAsType(source, R.id.ctlCourier, "field 'ctlCourier'", ConstraintLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", ConstraintLayout.class);
    target.ctlStatusBody = Utils.findRequiredViewAsType(source, R.id.ctlStatusBody, "field 'ctlStatusBody'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ctlStatusHeader, "field 'ctlStatusHeader' and method 'tvOrderStatus'");
    target.ctlStatusHeader = Utils.castView(view, R.id.ctlStatusHeader, "field 'ctlStatusHeader'", ConstraintLayout.class);
    viewCtlStatusHeader = view;
    view.setOnClickListener(new TrackingStatusHeaderClickListener(this, target));
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rvStatus, "field 'rvStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'tvOrderStatus'");
    target.ivArrow = Utils.castView(view, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    viewIvArrow = view;
    view.setOnClickListener(new TrackingArrowClickListener(this, target));
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvWaitTimeText = Utils.findRequiredViewAsType(source, R.id.tvWaitTimeText, "field 'tvWaitTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civMerchant, "field 'civMerchant' and method 'civMerchant'");
    target.civMerchant = Utils.castView(view, R.id.civMerchant, "field 'civMerchant'", CircleImageView.class);
    viewCivMerchant = view;
    view.setOnClickListener(new TrackingMerchantClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ibZoomOut, "field 'ibZoomOut' and method 'ibZoomOut'");
    target.ibZoomOut = Utils.castView(view, R.id.ibZoomOut, "field 'ibZoomOut'", ImageButton.class);
    viewIbZoomOut = view;
    view.setOnClickListener(new TrackingZoomOutClickListener(this, target));
    // The description names only a method and nothing is cast, because no field on the activity
    // receives the back view.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewIvBack = view;
    view.setOnClickListener(new TrackingBackClickListener(this, target));
  }

  /**
   * Releases the bindings in two phases. It first nulls every activity field that the constructor
   * assigned, then detaches and drops each listener-bearing view.
   */
  @Override
  public void unbind() {
    TrackingActivity target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so even a partial failure below leaves this
    // binding marked as used.
    this.target = null;

    target.btnContact = null;
    target.cancelButton = null;
    target.tvCourierName = null;
    target.tvRating = null;
    target.tvOrderStatus = null;
    target.tvRegistrationPlate = null;
    target.tvVehicleModel = null;
    target.imgAvatar = null;
    target.tvOrderEstimated = null;
    target.lavLoading = null;
    target.imgShare = null;
    target.progressBarShare = null;
    target.tvWaitingTime = null;
    target.ctlCourier = null;
    target.mainContainer = null;
    target.ctlStatusBody = null;
    target.ctlStatusHeader = null;
    target.rvStatus = null;
    target.ivArrow = null;
    target.tvMin = null;
    target.tvWaitTimeText = null;
    target.civMerchant = null;
    target.ibZoomOut = null;

    // Setting each listener to null removes the views' references to the listener objects, which
    // were built with this binding and the activity. The views themselves may outlive the
    // activity.
    viewBtnContact.setOnClickListener(null);
    viewBtnContact = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewTvOrderStatus.setOnClickListener(null);
    viewTvOrderStatus = null;
    viewTvOrderEstimated.setOnClickListener(null);
    viewTvOrderEstimated = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewCtlStatusHeader.setOnClickListener(null);
    viewCtlStatusHeader = null;
    viewIvArrow.setOnClickListener(null);
    viewIvArrow = null;
    viewCivMerchant.setOnClickListener(null);
    viewCivMerchant = null;
    viewIbZoomOut.setOnClickListener(null);
    viewIbZoomOut = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
