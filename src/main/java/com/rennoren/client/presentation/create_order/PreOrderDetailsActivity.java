/*
 * Android screen where the user reviews a delivery route on a map, picks a vehicle, order type,
 * payment method and order details, and then requests a courier and waits for one. The activity
 * forwards user actions to OrderCheckoutPresenter, and the presenter answers through the
 * OrderCreateView callbacks such as showOrderCalculation, showTrackingProgress and
 * showOrderCancelled. Shared state includes the destinations list, the description and memo
 * strings, the visibility of the two bottom panels, and the canAttachCourier and mapFitPending
 * flags. The presenter is attached in onCreate before any intent extras are read, and markers and
 * camera listeners are installed only once onMapReady runs. Broadcast receivers are active only
 * between onResume and onPause, while WebSocket messages for the current order trigger a refresh.
 */
package com.rennoren.client.presentation.create_order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.data.entity.CourierPositionEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.entity.VehicleEntity;
import com.rennoren.client.data.network.order.model.MakeOrderBuilder;
import com.rennoren.client.data.network.order.model.OrderCalculateRetrofitEntity;
import com.rennoren.client.data.network.socket.WebSocketManager;
import com.rennoren.client.presentation.create_order.adapter.VehicleAdapter;
import com.rennoren.client.presentation.create_order.cancellation_dialog.CancellationDialog;
import com.rennoren.client.presentation.create_order.fragment.OrderDetailsFragment;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.type_of_order.TypeOfOrdersActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.CameraCallback;
import unnamed.CourierCountDownTimer;
import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.OrderAcceptedReceiver;
import unnamed.OrderCheckoutPresenter;
import unnamed.OrderCreateView;
import unnamed.OrderNoCourierReceiver;
import unnamed.OrderType2;
import unnamed.PreOrderAnimationListener;
import unnamed.SadFaceDialogHelper;

/**
 * Serves as the presenter's view, the vehicle list's click listener, the WebSocket listener, the
 * cancellation dialog's listener and the map camera listener, so every one of these event sources
 * calls back into this single instance.
 */
public class PreOrderDetailsActivity extends BaseMapActivity implements
    OrderCreateView, VehicleAdapter.VehicleClickListener, WebSocketManager.WebSocketListener,
    CancellationDialog.CancellationDialogListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

  /**
   * Created and attached in onCreate and detached in onDestroy; nearly every user action and
   * callback goes through it.
   */
  public OrderCheckoutPresenter presenter;
  public VehicleAdapter vehicleAdapter;

  /**
   * Replaced by the intent extra in onCreate, which leaves it null when the extra is absent.
   * readIntentExtras may then fill it from the tracking extra, and showRoute replaces it with the
   * pins it receives.
   */
  public ArrayList<DestinationEntity> destinations = new ArrayList<>();
  public AnalyticsTracker analyticsTracker;

  /**
   * An empty description makes searchCourier open the details panel instead of placing the order.
   * updateOrderDetails and showTracking fill both strings, and backing out of the details panel
   * resets them to "".
   */
  public String description = "";
  public String memo = "";

  /**
   * Set to true only through setMapFitPending, cleared by fitRouteToCamera and read by
   * onCameraMove.
   */
  public boolean mapFitPending = false;
  public boolean canAttachCourier = true;

  public SadFaceDialogHelper sadFaceDialogHelper;
  /**
   * At most one timer is kept here: startCountDown cancels any previous timer before creating a
   * new one, and onDestroy cancels it too.
   */
  public CountDownTimer countDownTimer;

  public FirebaseAnalytics firebaseAnalytics;

  @BindView(R.id.mainView) public ConstraintLayout mainView;
  @BindView(R.id.layoutRequestingOrder) public ConstraintLayout layoutRequestingOrder;
  @BindView(R.id.preOrderContainer) public ConstraintLayout preOrderContainer;
  @BindView(R.id.layoutPreRequestOrder) public ConstraintLayout layoutPreRequestOrder;
  @BindView(R.id.btnSearchCourier) public Button btnSearchCourier;
  @BindView(R.id.rcvVehicles) public RecyclerView rcvVehicles;
  @BindView(R.id.tv_countDown_timer) public TextView tvCountDownTimer;
  @BindView(R.id.progressBarCourier) public ProgressBar progressBarCourier;
  @BindView(R.id.ivBack) public ConstraintLayout ivBack;
  @BindView(R.id.tv_dateProgrammed) public TextView tvDateProgrammed;
  @BindView(R.id.tv_type_of_order) public TextView tvTypeOfOrder;
  @BindView(R.id.tv_coupon) public TextView tvCoupon;
  @BindView(R.id.tv_virtualPoints) public TextView tvVirtualPoints;
  @BindView(R.id.ctl_orderDetails) public ConstraintLayout ctlOrderDetails;
  @BindView(R.id.chk_returned) public CheckBox chkReturned;
  @BindView(R.id.viewCancelOrder) public ConstraintLayout viewCancelOrder;
  @BindView(R.id.ctl_typeOfOrder) public ConstraintLayout ctlTypeOfOrder;
  @BindView(R.id.ctl_paymentMethods) public ConstraintLayout ctlPaymentMethods;
  @BindView(R.id.tv_paymentMethod) public TextView tvPaymentMethod;
  @BindView(R.id.iv_typeOfOrder) public ImageView ivTypeOfOrder;
  @BindView(R.id.iv_paymentMethod) public ImageView ivPaymentMethod;
  @BindView(R.id.iv_orderDetailCheck) public ImageView ivOrderDetailCheck;
  @BindView(R.id.flContainer) public FrameLayout flContainer;

  public WebSocketManager webSocketManager;

  /**
   * Both receivers hold this activity. They are registered in onResume for the actions
   * "order_accepted" and "order_no_courier" and unregistered in onPause, so broadcasts sent while
   * the screen is paused are not delivered.
   */
  public BroadcastReceiver orderAcceptedReceiver = new OrderAcceptedReceiver(this);
  public BroadcastReceiver orderNoCourierReceiver = new OrderNoCourierReceiver(this);

  /**
   * Used by the failure dialog in showCourierFailed: closing it also closes this screen.
   */
  public View.OnClickListener dismissListener = view -> {
    sadFaceDialogHelper.getDialog().dismiss();
    finish();
  };

  /**
   * Returns the value it stores, so the call can be used inside an expression.
   */
  public static boolean setMapFitPending(PreOrderDetailsActivity activity, boolean mapFitPending) {
    activity.mapFitPending = mapFitPending;
    return mapFitPending;
  }

  /**
   * These static accessors give code that only holds an activity reference access to its dialog
   * helper and presenter.
   */
  public static SadFaceDialogHelper getSadFaceDialogHelper(PreOrderDetailsActivity activity) {
    return activity.sadFaceDialogHelper;
  }

  public static OrderCheckoutPresenter getPresenter(PreOrderDetailsActivity activity) {
    return activity.presenter;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.pre_order_details_activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This layout's visibility is the activity's only record that an order is being requested;
    // onResume, onBackPressed, ivBack and onCameraIdle() all read it.
    layoutRequestingOrder.setVisibility(View.GONE);
    // The presenter is attached before loadInitialData, readOrderTypeExtra and readIntentExtras,
    // because those calls can lead the presenter to call back into this view.
    presenter = new OrderCheckoutPresenter();
    presenter.attachView(this);

    analyticsTracker = new AnalyticsTracker(getApplicationContext());
    // getSerializableExtra returns null when the extra is missing. readIntentExtras checks for
    // null before using the list.
    destinations = (ArrayList<DestinationEntity>) getIntent()
        .getSerializableExtra("destinations");

    sadFaceDialogHelper = new SadFaceDialogHelper(this);
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    presenter.loadInitialData();

    // This activity is the socket listener. receiveMessageFromWebSocket reacts only to messages
    // for the current order id, and onDestroy unbinds the view.
    webSocketManager = new WebSocketManager(this);
    webSocketManager.start(getApplicationContext());

    // The order type is read first, so it is set on the presenter and bound to the views before
    // readIntentExtras loads the tracking data or calculates the order.
    readOrderTypeExtra();
    readIntentExtras();
  }

  @Override
  public void onMapReady(GoogleMap map) {
    super.onMapReady(map);
    // Markers can only be added once the map exists, so the destinations from the intent are drawn
    // here rather than in onCreate.
    addDestinationMarkers(destinations);

    map.setOnCameraMoveListener(this);
    map.setOnCameraIdleListener(this);
  }

  @Override
  public void update() {
    // Posting the refresh to the UI thread makes the refresh, and the view callbacks it triggers,
    // run on the main thread whatever thread calls update().
    runOnUiThread(() -> presenter.refreshOrder());
  }

  @Override
  public void onDestroy() {
    analyticsTracker.release();

    super.onDestroy();
    presenter.detachView();
    webSocketManager.unBindView();

    // Cancelling stops a running countdown from ticking after the screen is gone. Clearing the
    // field lets a later startCountDown build a fresh timer.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    LocalBroadcastManager.getInstance(getApplicationContext())
        .unregisterReceiver(orderAcceptedReceiver);

    LocalBroadcastManager.getInstance(getApplicationContext())
        .unregisterReceiver(orderNoCourierReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();
    analyticsTracker.start();

    LocalBroadcastManager.getInstance(getApplicationContext())
        .registerReceiver(orderAcceptedReceiver, new IntentFilter("order_accepted"));

    LocalBroadcastManager.getInstance(getApplicationContext())
        .registerReceiver(orderNoCourierReceiver, new IntentFilter("order_no_courier"));

    // Broadcasts are missed while the screen is paused, so an order that is still being requested
    // is refreshed on return to pick up any change.
    if (layoutRequestingOrder.getVisibility() == View.VISIBLE) {
      presenter.refreshOrder();
    }
  }

  @Override
  public void onBackPressed() {
    Fragment fragmentDetails = (OrderDetailsFragment) getSupportFragmentManager()
        .findFragmentByTag("OrderDetails");

    // When the details fragment is showing, back closes it through updateOrderDetails with empty
    // strings, which also clears description and memo, instead of leaving the screen.
    if (fragmentDetails != null && fragmentDetails.isVisible()) {
      updateOrderDetails("", "");
      ivOrderDetailCheck.setVisibility(View.INVISIBLE);
    } else {
      // RESULT_OK is reported only while an order is being requested, so the caller can tell the
      // screen was left with an order in progress.
      if (layoutRequestingOrder.getVisibility() == View.VISIBLE) {
        setResult(RESULT_OK);
      }

      navigateBack();
    }
  }

  @OnClick({ R.id.ivBack })
  public void ivBack() {
    if (layoutRequestingOrder.getVisibility() == View.VISIBLE) {
      setResult(RESULT_OK);
    }

    navigateBack();
  }

  @OnClick({ R.id.ctl_typeOfOrder })
  public void ctlTypeOfOrder() {
    Intent i = new Intent(getApplicationContext(), TypeOfOrdersActivity.class);
    // Request codes 456 and 990 are matched in onActivityResult. The current selection is passed
    // so the picker opens with it already chosen.
    i.putExtra("orderTypeViewSelected", presenter.getOrderType());
    startActivityForResult(i, 456);
  }

  @OnClick({ R.id.ctl_paymentMethods })
  public void ctlPaymentMethods() {
    Intent intent = new Intent(getApplicationContext(), PaymentMethodsActivity.class);
    // The current payment method, coupon and virtual-points choice are passed so the payment
    // screen starts from them.
    intent.putExtra("paymentMethodSelected", presenter.getPaymentMethod());
    intent.putExtra("couponSelected", presenter.getCoupon());
    intent.putExtra("virtualPointsSelected", presenter.getVirtualPoints());

    startActivityForResult(intent, 990);
  }

  /**
   * Shows the dialog that lets the user cancel the order that is still searching for a courier.
   */
  @OnClick({ R.id.viewCancelOrder }) public void onClickCancelOrder() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transition = fragmentManager.beginTransaction();

    // Any earlier fragment tagged "dialog" is removed first, so only one cancellation dialog
    // exists. dismissCancellationDialog later finds it by the same tag.
    Fragment prev = fragmentManager.findFragmentByTag("dialog");

    if (prev != null) {
      transition.remove(prev);
    }

    // Adding the transaction to the back stack lets the back button close the dialog.
    transition.addToBackStack((String) null);

    CancellationDialog.newInstance(R.string.cancellation_search_message)
        .show(transition, "dialog");
  }

  @OnClick({ R.id.ctl_orderDetails }) public void ctlOrderDetails() {
    // The tag "OrderDetails" is what onBackPressed and updateOrderDetails use to find this
    // fragment. The current memo and description are passed in so the form opens prefilled.
    flContainer.setVisibility(View.VISIBLE);
    OrderDetailsFragment fragment = OrderDetailsFragment.newInstance(memo, description);
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
    fragmentTransaction.replace(R.id.flContainer, fragment, "OrderDetails");
    fragmentTransaction.addToBackStack("OrderDetails");
    fragmentTransaction.commit();
  }

  @OnCheckedChanged(R.id.chk_returned) public void chkReturned() {
    // Toggling the return checkbox re-prices the order with the new value.
    presenter.calculateOrder(destinations, chkReturned.isChecked(), false);
  }

  @OnClick({ R.id.btnSearchCourier }) public void searchCourier(View view) {
    // Without a selected vehicle, move the vehicle list to point the user at it
    if (!hasVehicleSelected()) {
      DynamicAnimation<SpringAnimation> bounceAnimation = new SpringAnimation(rcvVehicles, DynamicAnimation.TRANSLATION_X, 0f);
      bounceAnimation.setStartVelocity(5000f);
      ((SpringAnimation) bounceAnimation).start();

      Snackbar.make(
          findViewById(android.R.id.content),
          R.string.vehicle_selection_required,
          Snackbar.LENGTH_LONG
      ).show();
      return;
    }

    // If the order details weren't filled in, take the user to them
    if (description.isEmpty()) {
      ctlOrderDetails();
      return;
    }

    // Make the order
    progressBarCourier.setVisibility(View.VISIBLE);
    btnSearchCourier.setVisibility(View.INVISIBLE);

    // getSelectedVehicle cannot be null here because hasVehicleSelected was checked above.
    int packageTypeId = vehicleAdapter.getSelectedVehicle().getId();
    MakeOrderBuilder orderBuilder = new MakeOrderBuilder(packageTypeId)
        .setDescription(description)
        .setMemo(memo)
        .setIsReturn(chkReturned.isChecked());

    // The spinner and the button are restored in showCreateOrderError on failure and in
    // showTrackingProgress on success.
    presenter.makeOrder(destinations, orderBuilder);
  }

  public void updateOrderDetails(String description, String memo) {
    this.description = description;
    this.memo = memo;

    // The keyboard is hidden first, and the fragment is removed 500 ms later.
    // commitAllowingStateLoss keeps the delayed commit from throwing if the activity state was
    // saved in the meantime.
    KeyboardUtils.hideKeyboard(getApplicationContext(), flContainer);

    new Handler().postDelayed(
        () -> runOnUiThread(
            () -> {
              Fragment fragment = getSupportFragmentManager().findFragmentByTag("OrderDetails");
              FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
              fragmentTransaction.setCustomAnimations(R.anim.slide_in_down, R.anim.slide_out_down);

              if (fragment != null) {
                fragmentTransaction.remove(fragment);
              }

              fragmentTransaction.commitAllowingStateLoss();

              // Whether the details were filled in or cleared, the button then reads "search
              // courier" and the details row shows its check mark.
              btnSearchCourier.setText(R.string.search_courier);
              ctlOrderDetails.setVisibility(View.VISIBLE);

              ctlOrderDetails.setBackground(
                  ContextCompat.getDrawable(getApplicationContext(), R.drawable.ripple_container_grey)
              );

              ivOrderDetailCheck.setVisibility(View.VISIBLE);
            }
        ), 500L
    );
  }

  @Override
  public void showRoute(int orderId,
      double duration,
      ArrayList<DestinationEntity> pins,
      boolean showCountDown)
  {
    // The server's pins replace the local destinations, so later recalculations and cancellations
    // use them.
    destinations = pins;

    showRequestingLayout();
    handleCountDown(duration, showCountDown);

    presenter.refreshOrder();
  }

  @Override
  public void showOrderCalculation(
      OrderCalculateRetrofitEntity order,
      ArrayList<VehicleEntity> vehicles) {

    // A new adapter is built for each calculation result, so hasVehicleSelected only looks at
    // vehicles from the latest list.
    vehicleAdapter = new VehicleAdapter(this, vehicles);
    rcvVehicles.setHasFixedSize(true);
    LinearLayoutManager linearLayoutManager
        = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

    rcvVehicles.setLayoutManager(linearLayoutManager);
    rcvVehicles.setAdapter(vehicleAdapter);

    // The panel is made visible before fitRouteToCamera, because that method picks the map padding
    // from this panel's visibility.
    layoutPreRequestOrder.setVisibility(View.VISIBLE);
    fitRouteToCamera();
  }

  @Override
  public void showDistance(DestinationEntity origin, DestinationEntity destination,
      double duration, boolean showCountDown) {
    addDestinationMarkers(destinations);
    handleCountDown(duration, showCountDown);
  }

  @Override
  public void showCouriersError(String message) {
    // Re-enables courier loading after the failed couriers response.
    canAttachCourier = true;
    Log.e(DeliveryFragment.class.getName(), message);
  }

  @Override
  public void showOrderCancelled(String message) {
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    // The dialog is dismissed before finishing. The caller receives RESULT_CANCELED with the extra
    // cancelledOrder set to true.
    dismissCancellationDialog();

    Intent data = new Intent();
    data.putExtra("cancelledOrder", true);

    setResult(RESULT_CANCELED, data);
    finish();
  }

  @Override
  public void showCreateOrderError(String message) {
    // A numeric message is a string resource id
    if (message.matches("\\d+")) {
      // For example, the message "42" is shown as string resource 42, while any text that contains
      // a non-digit is shown as it is.
      Snackbar.make(findViewById(android.R.id.content), Integer.valueOf(message).intValue(), Snackbar.LENGTH_LONG).show();
    } else {
      Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    // Undoes the spinner state set in searchCourier, so the user can try again.
    progressBarCourier.setVisibility(View.GONE);
    btnSearchCourier.setVisibility(View.VISIBLE);
  }

  @Override
  public void showTracking(TrackingEntity tracking) {
    // This requires vehicleAdapter to exist already, which means showOrderCalculation must have
    // run. The checkbox, vehicle, memo and description are restored from the existing order.
    chkReturned.setChecked(tracking.getIsReturn());
    vehicleAdapter.selectVehicle(tracking.getPackageType().getId());
    memo = tracking.getMemo();
    description = tracking.getDescription();

    ctlOrderDetails.setBackground(
        ContextCompat.getDrawable(getApplicationContext(), R.drawable.ripple_container_grey)
    );

    ctlOrderDetails.setVisibility(View.VISIBLE);
    ivOrderDetailCheck.setVisibility(View.VISIBLE);
    btnSearchCourier.setText(R.string.search_courier);

    // A programmed date is passed to the presenter only when the tracking data has one.
    if (tracking.getProgrammedDate() != null) {
      Calendar programmedDate = DateFormatter.parseCalendar(tracking.getProgrammedDate());
      presenter.setProgrammedDate(programmedDate);
    }

    fitRouteToCamera();
  }

  @Override
  public void showTrackingProgress(TrackingEntity tracking, double duration) {
    analyticsTracker.onOrderCreated();

    // The countdown runs only when the order has no programmed date and its type is 1. In every
    // other case the timer text is hidden.
    if (tracking.getProgrammedDate() == null && tracking.getType() == 1) {
      startCountDown(duration);
    } else {
      tvCountDownTimer.setVisibility(View.GONE);
    }

    progressBarCourier.setVisibility(View.GONE);
    btnSearchCourier.setVisibility(View.VISIBLE);
    showRequestingLayout();

    // Analytics are logged after the UI has switched to the requesting layout.
    presenter.logOrderCreated(firebaseAnalytics, tracking);
  }

  @Override
  public void showMessage(String message) {
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showCalculationError(String message) {
    fitRouteToCamera();
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showPromoError(String errorMessage) {
    // A rejected coupon is cleared from the text view and hidden.
    tvCoupon.setText("");
    tvCoupon.setVisibility(View.GONE);
    Snackbar.make(mainView, errorMessage, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showPaymentMethod(PaymentMethod method) {
    showPaymentMethodDetails(method);
  }

  @Override
  public void openTracking(String orderId) {
    Intent intent = new Intent();
    intent.putExtra("order_id", orderId);
    intent.setClass(getApplicationContext(), TrackingActivity.class);
    // NEW_TASK together with CLEAR_TASK replaces the whole task, including this screen, with the
    // tracking screen.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    startActivity(intent);
  }

  @Override
  public void showCancelOrderError(String message) {
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    dismissCancellationDialog();

    Intent data = new Intent();
    data.putExtra("cancelledOrder", true);

    // Same cancellation result as showOrderCancelled.
    setResult(RESULT_CANCELED, data);
    finish();
  }

  @Override
  public void showCourierNotFound() {
    Snackbar.make(
        findViewById(android.R.id.content),
        R.string.cant_get_prices,
        Snackbar.LENGTH_LONG
    ).show();
  }

  @Override
  public void showCourierPositions(List<CourierPositionEntity> couriers) {
    canAttachCourier = true;
    mapHelper.showCouriers(couriers);
  }

  @Override
  public void showCoupon(String coupon) {
    // A coupon and virtual points exclude each other. Showing a coupon turns points off, and
    // onActivityResult does the reverse when points are chosen.
    presenter.setVirtualPointsSelected(false);
    tvVirtualPoints.setVisibility(View.GONE);
    tvCoupon.setText(coupon);
    tvCoupon.setVisibility(View.VISIBLE);
  }

  @Override
  public void showPaymentMessage(String message, PaymentMethod paymentMethod) {
    showPaymentMethodDetails(paymentMethod);
  }

  @Override
  public void showCourierFailed() {
    // The dialog's button uses dismissListener, so dismissing it also finishes this activity.
    sadFaceDialogHelper.showDialog(
        getString(R.string.title_courier_failed),
        getString(R.string.subtitle_courier_failed),
        getString(R.string.continue_text),
        dismissListener,
        false
    );

    // The countdown text is forced to zero and the requesting panel slides away.
    tvCountDownTimer.setText(String.format("%s", "00:00"));
    hideRequestingLayout();
  }

  // Hides the order panel when the map moves after the route has been fitted
  @Override
  public void onCameraMove() {
    if (layoutPreRequestOrder.getVisibility() == View.VISIBLE && mapFitPending) {
      layoutPreRequestOrder.setVisibility(View.GONE);
      // Padding is removed so the map uses the full screen while the panel is hidden.
      map.setPadding(0, 0, 0, 0);
    }
  }

  // Shows the order panel again and loads the couriers around the current camera
  @Override
  public void onCameraIdle() {
    // The panel returns only in the pre-request state, when neither panel is visible. It uses the
    // same padding as fitRouteToCamera: back-button height on top, and container height plus 88 dp
    // at the bottom.
    if (layoutPreRequestOrder.getVisibility() == View.GONE
        && layoutRequestingOrder.getVisibility() == View.GONE)
    {
      layoutPreRequestOrder.setVisibility(View.VISIBLE);
      map.setPadding(
          0,
          ivBack.getHeight(),
          0,
          preOrderContainer.getHeight() + KeyboardUtils.dpToPx(88, getApplicationContext())
      );
    }

    attachCourierIfNeeded();
  }

  /**
   * Cancels the current order with the reason chosen in the cancellation dialog.
   */
  @Override
  public void onCancelReasonSelected(String reason) {
    // The order id is stored as a string and parsed here. A non-numeric id makes Integer.parseInt
    // throw NumberFormatException.
    presenter.cancelOrder(Integer.parseInt(presenter.getOrderId()), reason);
  }

  @Override
  public void receiveMessageFromWebSocket(String orderId, String status, String message) {
    // Appending "" turns the presenter's id into a string, so the socket's id is compared as text.
    // Messages for other orders are ignored.
    if (orderId.equals(presenter.getOrderId() + "")) {
      runOnUiThread(() -> {
        presenter.refreshOrder();
      });
    }
  }

  @Override
  public void onVehicleClick(int position) {
    // Each item is checked against the clicked position. For example, with position 2 of 4 items,
    // items 0, 1 and 3 are deselected, item 2 is selected, and all four rows are redrawn.
    ArrayList<VehicleEntity> vehicleEntities = vehicleAdapter.getVehicles();

    for (VehicleEntity vehicleEntity : vehicleEntities) {
      int index = vehicleEntities.indexOf(vehicleEntity);

      if (index == position) {
        vehicleEntity.setSelected(true);
      } else {
        vehicleEntity.setSelected(false);
      }

      vehicleAdapter.notifyItemChanged(index);
    }
  }

  public final boolean hasVehicleSelected() {
    // Returns false until the first calculation result has created the adapter.
    return vehicleAdapter != null && vehicleAdapter.getSelectedVehicle() != null;
  }

  public final void readIntentExtras() {
    TrackingEntity trackingEntity =
        (TrackingEntity) getIntent().getSerializableExtra("tracking");
    boolean orderFreed = getIntent().getBooleanExtra("orderFreed", false);

    // An empty list, as opposed to a null one, is filled from the tracking extra's destinations.
    if (destinations != null && destinations.isEmpty()) {
      destinations = new ArrayList<>(trackingEntity.getDestinations());
    }

    // An existing order is loaded from its tracking data. Otherwise the order is priced, unless
    // the intent marks it as orderFreed, in which case nothing is loaded.
    if (trackingEntity != null) {
      presenter.setTracking(trackingEntity);
      presenter.loadTracking();
    } else if (!orderFreed) {
      presenter.calculateOrder(destinations, chkReturned.isChecked(), true);
    }
  }

  public final void readOrderTypeExtra() {
    OrderType2 orderTypeEntity = (OrderType2) getIntent().getSerializableExtra("orderTypeSelected");

    if (orderTypeEntity != null) {
      presenter.setOrderType(orderTypeEntity);
      bindOrderType(orderTypeEntity);
    }
  }

  public final void bindOrderType(OrderType2 orderType) {
    tvTypeOfOrder.setText(orderType.getTitle());
    // The return checkbox appears only for order types that are returnable.
    chkReturned.setVisibility(orderType.isReturnable() ? View.VISIBLE : View.GONE);

    ImageLoader.load(getApplicationContext(), orderType.getIcon(), ivTypeOfOrder);
    showProgrammedDate(orderType);
  }

  public final void showProgrammedDate(OrderType2 orderType) {
    Calendar programmedDate = orderType.getProgrammedDate();

    // There are three cases. A programmed date shows as "day month, time", a delivery window shows
    // as "window, from-hour", and with neither the label is hidden.
    if (programmedDate == null) {
      if (orderType.getDeliveryWindow() != null) {
        String deliveryFromHour = DateFormatter.formatDeliveryFrom(
            orderType.getDeliveryWindow().getDeliveryFrom());
        tvDateProgrammed.setVisibility(View.VISIBLE);
        tvDateProgrammed.setText(
            String.format(
                "%s, %s",
                orderType.getDeliveryWindow().getTimeWindow(),
                deliveryFromHour
            )
        );
      } else {
        tvDateProgrammed.setVisibility(View.GONE);
      }
    } else {
      tvDateProgrammed.setVisibility(View.VISIBLE);
      String day = String.format("%s %s", programmedDate.get(Calendar.DAY_OF_MONTH),
          DateFormatter.getMonthName(programmedDate.get(Calendar.MONTH)));
      tvDateProgrammed.setText(String.format("%s, %s", day, DateFormatter.formatTime(programmedDate)));
    }
  }

  /**
   * Sets the map padding for the visible bottom layout and moves the camera so that all
   * destination markers are visible.
   */
  public final void fitRouteToCamera() {
    try {
      LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

      int width = getResources().getDisplayMetrics().widthPixels;
      int height = getResources().getDisplayMetrics().heightPixels;
      // For example, a screen 1080 px wide gives a padding of (int) 194.4 = 194 px around the
      // route bounds.
      int padding = (int) (width * 0.18);

      Iterator<Map.Entry<Integer, Marker>> iterator = markers.entrySet().iterator();

      // Any state other than GONE, including INVISIBLE, counts as the pre-request state and is
      // made VISIBLE. Otherwise the bottom padding is the requesting panel's height.
      if (layoutPreRequestOrder.getVisibility() != View.GONE) {
        layoutPreRequestOrder.setVisibility(View.VISIBLE);
        map.setPadding(
            0,
            ivBack.getHeight(),
            0,
            preOrderContainer.getHeight() + KeyboardUtils.dpToPx(88, getApplicationContext())
        );
      } else {
        map.setPadding(0, ivBack.getHeight(), 0, layoutRequestingOrder.getHeight());
      }

      // With no markers, LatLngBounds.Builder.build throws IllegalStateException. The catch below
      // swallows it, and the camera stays where it is.
      while (iterator.hasNext()) {
        Marker marker = iterator.next().getValue();
        boundsBuilder.include(marker.getPosition());
      }

      // Cleared before the camera move, so only a later call to setMapFitPending(activity, true)
      // lets onCameraMove() hide the panel.
      mapFitPending = false;

      // Giving an explicit width and height lets newLatLngBounds be used even before the map view
      // has been laid out.
      map.animateCamera(
          CameraUpdateFactory.newLatLngBounds(
              boundsBuilder.build(),
              width,
              height,
              padding
          ),
          new CameraCallback(this)
      );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Loads the couriers around the current camera unless a request is already running.
   */
  public final void attachCourierIfNeeded() {
    final VisibleRegion position = map.getProjection().getVisibleRegion();

    if (!canAttachCourier) {
      return;
    }

    // The flag is cleared before the request so repeated camera events start no second load;
    // showCourierPositions and showCouriersError set it back to true.
    canAttachCourier = false;
    presenter.loadCourierPositions(position);
  }

  public final void addDestinationMarkers(ArrayList<DestinationEntity> destinations) {
    for (final DestinationEntity destination : destinations) {
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.position(new LatLng(0, 0));

      Marker mapMarker = map.addMarker(markerOptions);
      // Each destination gets its position in the list as code
      destination.setCode(destinations.indexOf(destination));
      mapMarker.setTag(destination);
      mapMarker.setPosition(
          new LatLng(
              destination.getLatitude(),
              destination.getLongitude()
          )
      );
      mapMarker.setTitle(destination.getNameDestination());

      // With more than two destinations the markers show their code
      if (destinations.size() > 2) {
        mapMarker.setIcon(DestinationEntity.getIconCode(
            getApplicationContext(),
            destination.getTask(),
            destination.getCode()));
      } else {
        mapMarker.setIcon(DestinationEntity.getIcon(
            getApplicationContext(),
            destination.getTask()));
      }

      // Markers are keyed by their code. fitRouteToCamera builds the camera bounds from this map.
      super.markers.put(destination.getCode(), mapMarker);
    }
  }

  public final void showPaymentMethodDetails(PaymentMethod paymentMethod) {
    // A backend other than these three leaves the payment text and icon unchanged.
    switch (paymentMethod.getBackend()) {
      case "purse":
        setPaymentMethodText(
            getString(R.string.rennoren_purse), PaymentMethod.PaymentMethodDrawable.PURSE.getDrawable()
        );
        break;
      case "card":
        setPaymentMethodText(paymentMethod.getDisplay(), paymentMethod.getDrawable());
        break;
      case "credit":
        setPaymentMethodText(
            getString(R.string.tv_credit), PaymentMethod.PaymentMethodDrawable.CREDIT.getDrawable()
        );
        break;
    }
  }

  public final void setPaymentMethodText(String paymentMethod, int imagePaymentMethodDrawables) {
    tvPaymentMethod.setText(paymentMethod);
    // If the drawable lookup fails, the error is caught. The text has already been updated, and
    // only the icon is left as it was.
    try {
      Context context = getApplicationContext();
      ivPaymentMethod.setImageDrawable(
          ContextCompat.getDrawable(context, imagePaymentMethodDrawables)
      );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void showRequestingLayout() {
    // The pre-request panel is hidden and the requesting panel slides up. getAnimation returns the
    // animation that was just started, so the listener is attached to that animation.
    layoutPreRequestOrder.setVisibility(View.GONE);
    Animation animation = AnimationUtils.loadAnimation(
        getApplicationContext(),
        R.anim.slide_in_up
    );

    layoutRequestingOrder.startAnimation(animation);
    layoutRequestingOrder.setVisibility(View.VISIBLE);

    layoutRequestingOrder.getAnimation()
        .setAnimationListener(new PreOrderAnimationListener(this));
  }

  public final void hideRequestingLayout() {
    Animation animation = AnimationUtils.loadAnimation(
        getApplicationContext(),
        R.anim.slide_in_down
    );

    layoutRequestingOrder.startAnimation(animation);
    // Setting the panel to GONE returns the screen to the state in which onCameraIdle shows the
    // pre-request panel again.
    layoutRequestingOrder.setVisibility(View.GONE);
  }

  public final void navigateBack() {
    // When this is the last activity in the task, Home is opened first, so leaving the screen does
    // not close the app.
    if (!isTaskRoot()) {
      finish();
    } else {
      startActivity(new Intent(getApplicationContext(), HomeActivity.class));
      finish();
    }
  }

  public void startCountDown(double duration) {
    // Any running timer is cancelled before a new one starts, so only one timer exists at a time.
    if (countDownTimer == null) {
      startCountDownTimer(duration);
    } else {
      countDownTimer.cancel();
      countDownTimer = null;
      startCountDownTimer(duration);
    }
  }

  // The duration is given in minutes
  public final void startCountDownTimer(double duration) {
    // For example, a duration of 2.5 minutes gives 2.5 × 60 × 1000 = 150000 ms, counted down in
    // 1000 ms ticks.
    int milliseconds = (int) Math.round(duration * 60.0 * 1000.0);

    countDownTimer = new CourierCountDownTimer(
        this,
        milliseconds,
        1000L
    );

    countDownTimer.start();
  }

  public final void handleCountDown(double duration, boolean showCountDown) {
    // The countdown only runs when showCountDown is true; either way the camera is refitted.
    if (showCountDown) {
      startCountDown(duration);
    } else {
      tvCountDownTimer.setVisibility(View.GONE);
    }

    fitRouteToCamera();
  }

  public final void handlePaymentResult(Intent data) {
    // The stored payment method changes only when the result carries a "paymentMethod" extra.
    if (data.getSerializableExtra("paymentMethod") != null) {
      PaymentMethod paymentMethodSelected =
          (PaymentMethod) data.getSerializableExtra("paymentMethod");

      presenter.setPaymentMethod(paymentMethodSelected);
      showPaymentMethodDetails(paymentMethodSelected);
    }
  }

  public final void dismissCancellationDialog() {
    FragmentManager fm = getSupportFragmentManager();
    // Looks up the dialog by the tag used in onClickCancelOrder, and dismisses it only if it is
    // still there.
    DialogFragment dialog = (CancellationDialog) fm.findFragmentByTag("dialog");

    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only RESULT_OK results are handled. A cancelled picker leaves the current selections
    // unchanged.
    if (resultCode == RESULT_OK) {
      if (requestCode == 990) {
        CouponInfoEntity coupon = (CouponInfoEntity) data.getSerializableExtra("coupon");
        String virtualPoints = data.getStringExtra("virtualPoints");

        // A coupon takes priority over virtual points. A null or empty points string counts as no
        // points, and in that case the coupon code is cleared.
        if (coupon != null) {
          showCoupon(coupon.getCoupon().getCode());
          presenter.setCouponCode(coupon.getCoupon().getCode());
        } else if (virtualPoints != null && !virtualPoints.isEmpty()) {
          presenter.setCouponCode("");
          tvVirtualPoints.setVisibility(View.VISIBLE);
          tvVirtualPoints.setText(virtualPoints);
          presenter.setVirtualPointsSelected(true);
          tvCoupon.setVisibility(View.GONE);
        } else {
          tvCoupon.setVisibility(View.GONE);
          presenter.setCouponCode("");
        }

        // The order is re-priced with the new discount before the chosen payment method is
        // applied.
        presenter.calculateOrder(destinations, chkReturned.isChecked(), false);
        handlePaymentResult(data);
      }

      if (requestCode == 456) {
        if (data != null) {
          OrderType2 orderTypeSelected =
              (OrderType2) data.getSerializableExtra("orderTypeViewSelected");
          presenter.setOrderType(orderTypeSelected);
          // The checkbox is cleared because the new type may not be returnable. If it was checked,
          // the change also fires chkReturned, which recalculates the order too.
          chkReturned.setChecked(false);
          bindOrderType(orderTypeSelected);
        }

        // The order is recalculated even when the picker returned no data.
        presenter.calculateOrder(destinations, chkReturned.isChecked(), false);
      }
    }
  }
}
