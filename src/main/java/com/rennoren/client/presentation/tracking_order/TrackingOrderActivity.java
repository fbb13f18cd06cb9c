/*
 * Shows the progress of a store order as a stepper with an image, a message and two buttons.
 * onCreate takes the order or its id from the intent, and onResume asks the presenter for a fresh
 * copy. showOrder stores the order's type, id and merchant phone, then picks a view state from the
 * order's state text. Reloads are also triggered by matching web socket messages and by update.
 * Five broadcast receivers, each built with this activity, listen only between onResume and
 * onPause. The contact and cancellation dialogs call back into the listener methods, and end
 * states move on to the home, rating or tracking screens.
 */
package com.rennoren.client.presentation.tracking_order;

import android.animation.LayoutTransition;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.badoualy.stepperindicator.StepperIndicator;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.data.network.socket.WebSocketManager;
import com.rennoren.client.presentation.create_order.cancellation_dialog.CancellationDialog;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.rating_merchant.RateMerchantActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity;

import androidx.core.content.ContextCompat;
import unnamed.OrderAcceptedReceiver;
import unnamed.OrderCancelledReceiver;
import unnamed.OrderConfirmedReceiver;
import unnamed.OrderReadyReceiver;
import unnamed.OrderStatusReceiver;
import unnamed.TrackingOrderPresenter;
import unnamed.TrackingOrderView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class TrackingOrderActivity extends AppCompatActivity implements
    TrackingOrderView, OrderContactDialog.OrderContactListener, CancellationDialog.CancellationDialogListener, WebSocketManager.WebSocketListener {


  public TrackingOrderPresenter presenter;

  public StepperIndicator stepper;
  public ImageView ivImage;
  public TextView tvMessage;
  public Button btExtra;
  public TextView tvEstimatedTimeOrder;
  public ProgressBar progressBarExtra;
  public TextView tvSteps;
  public ConstraintLayout mainView;
  public Button btContact;
  public TextView toolbarTitle;
  public ProgressBar progressBar;
  public ConstraintLayout ctlMainContent;
  /**
   * btExtra opens the cancellation dialog only while this is 1. It starts at 1 and no method in
   * this class changes it.
   */
  public int extraActionState = 1;

  public WebSocketManager socketManager;

  public OrderStoreEntity order;
  public String orderType;
  public String orderId;
  public String merchantPhone;


  /**
   * showOrder matches the order's state text against these names ignoring case; CREATED and ENDED
   * have no branch of their own and fall to the default step 1.
   */
  enum OrderState {
    CREATED, CONFIRMED, READY, ENDED, COMPLETED, CANCELLED, CANCELLED_BY_MERCHANT
  }

  //update views from broadcast

  public BroadcastReceiver confirmedReceiver = new OrderConfirmedReceiver(this);


  /**
   * Like the other receivers here, it is registered in onResume and unregistered in onPause, so
   * events are handled only while the screen is in front.
   */
  public BroadcastReceiver readyReceiver = new OrderReadyReceiver(this);


  public BroadcastReceiver acceptedReceiver = new OrderAcceptedReceiver(this);


  public BroadcastReceiver cancelledReceiver = new OrderCancelledReceiver(this);


  public BroadcastReceiver completedReceiver = new OrderStatusReceiver(this);


  /**
   * Pickup orders get 3 steps and every other type gets 4. The counter resets to step 1, e.g.
   * "1/4" for a non-pickup order, and the state methods overwrite it afterwards.
   */
  public final void setupStepper() {
    if (!order.getType().equalsIgnoreCase(OrderStoreEntity.States.PICKUP.name())) {
      stepper.setStepCount(4);
    } else {
      stepper.setStepCount(3);
    }
    tvSteps.setText(String.format("1/%s", stepper.getStepCount()));
  }


  public final void goHome() {
    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
    finish();
  }


  public final void openRateMerchant() {

		/*
		 Open rating activity
		 */

    Intent rateIntent = new Intent(getApplicationContext(), RateMerchantActivity.class);
    rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    rateIntent.putExtra("orderId", orderId);
    rateIntent.putExtra("photo", order.getMerchant().getLogo());
    rateIntent.putExtra("name", order.getMerchant().getTradename());
    rateIntent.putExtra("historyOrders", false);
    startActivity(rateIntent);
    finish();
  }


  public final void showConfirmedState() {
    //view
    stepper.setCurrentStep(2);
    tvSteps.setText(String.format("2/%s", stepper.getStepCount()));
    ivImage.setImageResource(R.drawable.ic_package);
    tvMessage.setText(String.format("%s %s",
        order.getMerchant().getTradename(), getString(R.string.preparing_order)));
    tvEstimatedTimeOrder.setVisibility(View.VISIBLE);
    // Reads like "<label> 25 min", using the order's preparation minutes.
    tvEstimatedTimeOrder.setText(String.format("%s %s %s", getString(R.string.estimated_time_preparation), order.getPreparationTimesMinutes(), "min"));
    //btExtra
    btExtra.setText(R.string.order_summary);
    // INVISIBLE hides the button but keeps its space in the layout.
    btExtra.setVisibility(View.INVISIBLE);
  }


  public final void showRejectedState() {
    //view
    tvSteps.setVisibility(View.INVISIBLE);
    stepper.setVisibility(View.INVISIBLE);
    btExtra.setVisibility(View.INVISIBLE);
    btContact.setVisibility(View.INVISIBLE);
    ivImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_sad));
    tvMessage.setText(String.format("Lo sentimos %s no pudo aceptar tu orden, intentalo en otra ocasi\u00f3n", order.getMerchant().getTradename()));
  }


  public final void setupLayoutTransition() {
    //define layout animations
    LayoutTransition transition = new LayoutTransition();
    // Enabling all five transition types makes visibility and size changes inside mainView animate
    // instead of jumping.
    transition.enableTransitionType(LayoutTransition.CHANGING);
    transition.enableTransitionType(LayoutTransition.APPEARING);
    transition.enableTransitionType(LayoutTransition.DISAPPEARING);
    transition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
    transition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    mainView.setLayoutTransition(transition);
  }


  public final void showCancellationDialog() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // Removing any dialog already shown under "dialog" in the same transaction keeps only one
    // cancellation dialog on screen.
    Fragment previousFragment = fragmentManager.findFragmentByTag("dialog");
    if (previousFragment != null) {
      fragmentTransaction.remove(previousFragment);
    }
    // Because of the back stack entry, back closes the dialog by popping this transaction.
    fragmentTransaction.addToBackStack((String) null);

    // show(transaction, tag) adds the dialog and commits the transaction.
    CancellationDialog.newInstance(R.string.cancellation_search_message).show(fragmentTransaction, "dialog");
  }


  public final void showReadyState() {
    //view
    stepper.setCurrentStep(3);
    tvSteps.setText(String.format("3/%s", stepper.getStepCount()));
    // Reads orderType, which showOrder sets before calling here, so this needs a loaded order.
    if (!orderType.equalsIgnoreCase(OrderStoreEntity.States.PICKUP.name())) {
      ivImage.setImageResource(R.drawable.ic_confetti);
      tvMessage.setText(R.string.order_ready);
    } else {
      ivImage.setImageResource(R.drawable.ic_shopping_bag);
      tvMessage.setText(R.string.order_ready_pickup);
    }
    tvEstimatedTimeOrder.setVisibility(View.INVISIBLE);
    //btExtra
    btExtra.setText(R.string.order_summary);
    btExtra.setVisibility(View.INVISIBLE);
  }

  public void btContact() {
    // The dialog casts this activity to its listener, so its buttons come back here as
    // openFacebookChat and callMerchant.
    OrderContactDialog.newInstance(order.getMerchant().isFacebookActive(), order.getMerchant().getTradename())
        .show(getSupportFragmentManager(), "OrderDialog");
  }

  public void btExtra() {
    if (extraActionState == 1) {
      showCancellationDialog();
    }
  }


  public final void dialPhone(String phone) {
    try {
      String phoneUri = "tel:" + phone;
      // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
      // call.
      Intent dialIntent = new Intent(Intent.ACTION_DIAL);
      dialIntent.setData(Uri.parse(phoneUri));
      startActivity(dialIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void ivBack() {
    // When this is the only activity in its task, home is opened instead of leaving an empty task;
    // this screen is not finished in that case.
    if (isTaskRoot()) {
      startActivity(new Intent(getApplicationContext(), HomeActivity.class));
    } else {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    // Applies the same rule as ivBack to the system back key.
    if (isTaskRoot()) {
      Intent intent = new Intent();
      intent.setClass(getApplicationContext(), HomeActivity.class);
      startActivity(intent);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tracking_order);
    ButterKnife.bind(this);
    presenter = new TrackingOrderPresenter();
    presenter.attachView(this);

    // Null when the caller passed only an id.
    this.order = (OrderStoreEntity) getIntent().getSerializableExtra("makeOrder");

    orderId = getIntent().getStringExtra("order_id");
    // Without an "order_id" extra the id is taken from the order, so callers must pass at least
    // one of the two extras.
    if (orderId == null) {
      this.orderId = String.valueOf(order.getId());
    }
    setupLayoutTransition();

    // The manager reports back to this activity through receiveMessageFromWebSocket.
    socketManager = new WebSocketManager(this);
    socketManager.start(getApplicationContext());

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches the socket's view and the presenter's view when the activity is destroyed.
    socketManager.unBindView();
    presenter.detachView();
  }

  @Override
  public void onPause() {
    super.onPause();
    LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(confirmedReceiver);
    LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(readyReceiver);
    LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(acceptedReceiver);
    LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(cancelledReceiver);
    LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(completedReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();

    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(confirmedReceiver,
        new IntentFilter("order_store_confirmed"));
    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(readyReceiver,
        new IntentFilter("order_store_ready"));
    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(acceptedReceiver,
        new IntentFilter("order_accepted"));
    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(cancelledReceiver,
        new IntentFilter("order_store_cancelled"));
    LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(completedReceiver,
        new IntentFilter("order_store_completed"));
    // With a known order the stepper is set up before the fetch, so the counter shows at once.
    // Otherwise the string id is parsed, which throws NumberFormatException if it is not numeric;
    // a null or empty id loads nothing.
    if (order != null) {
      setupStepper();
      presenter.getOrder(order.getId());
    } else {
      if (orderId != null && !orderId.isEmpty()) {
        presenter.getOrder(Integer.parseInt(orderId));
      }
    }
  }

  public final void openTracking(Intent intent) {
    // Reuses the caller's intent so its extras, such as order_id and shop, reach the tracking
    // screen, and clears the task so back cannot return here.
    intent.setClass(getApplicationContext(), TrackingActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  public final void handleTrackingStatus(TrackingEntity entity) {
    String status = entity.getStatus();
    // Only an ACCEPTED status moves on; a null or any other status leaves the ready view as it is.
    // The entity itself must not be null.
    if (status != null && status.equalsIgnoreCase(TrackingEntity.OrderStatus.ACCEPTED.name())) {
      Intent intent = new Intent();
      intent.putExtra("order_id", orderId);
      intent.putExtra("shop", true);
      showAcceptedState(intent);
    }
  }

  @Override
  public void receiveMessageFromWebSocket(String userId, String notification, String message) {
    // Only messages whose id matches this order trigger a reload; userId must not be null.
    if (userId.equals(orderId)) {
      // runOnUiThread runs the reload at once when already on the main thread, and posts it there
      // from any other thread.
      runOnUiThread(() -> presenter.getOrder(Integer.parseInt(userId)));
    }
  }

  @Override
  public void openFacebookChat() {
    // Opens the merchant's Messenger chat through a VIEW intent built from its Facebook nickname.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/" + order.getMerchant().getFacebookNickname())));
  }

  @Override
  public void update() {
    // Performs the same reload as a matching socket message, using the id stored last.
    runOnUiThread(() -> presenter.getOrder(Integer.parseInt(orderId)));
  }

  @Override
  public void callMerchant() {
    // merchantPhone is set only by showOrder, so before the first load this shows the no-phone
    // snackbar.
    if (merchantPhone != null && !merchantPhone.isEmpty()) {
      dialPhone(merchantPhone);
    } else {
      Snackbar.make(findViewById(android.R.id.content), R.string.courier_no_phone, Snackbar.LENGTH_LONG).show();
    }
  }

  @Override
  public void onCancelReasonSelected(String reason) {
    // Uses the loaded order's id first and falls back to the parsed string id; with neither,
    // nothing happens. The progress bar takes btExtra's place until showOrderCancelled or
    // showCancelOrderError restores it.
    if (order != null) {
      progressBarExtra.setVisibility(View.VISIBLE);
      btExtra.setVisibility(View.INVISIBLE);
      presenter.cancelOrder(order.getId(), reason);
    } else {
      if (orderId != null && !orderId.isEmpty()) {
        progressBarExtra.setVisibility(View.VISIBLE);
        btExtra.setVisibility(View.INVISIBLE);
        presenter.cancelOrder(Integer.parseInt(orderId), reason);
      }
    }
  }

  @Override
  public void showOrderCancelled(String message) {
    progressBarExtra.setVisibility(View.GONE);
    btExtra.setVisibility(View.VISIBLE);
    Snackbar.make(findViewById(android.R.id.content), R.string.order_cancelled_success, Snackbar.LENGTH_SHORT).show();
    // Shows the fixed success string, then opens the home screen 2000 ms later so the snackbar has
    // time to appear.
    new Handler().postDelayed(this::goHome, 2000);
  }


  public final void showAcceptedState(Intent intent) {
    // Step 4 shows the courier hand-off, and tracking opens 2000 ms later on the main looper.
    stepper.setCurrentStep(4);
    tvSteps.setText(String.format("4/%s", stepper.getStepCount()));
    ivImage.setImageResource(R.drawable.ic_mensajero);
    tvMessage.setText(R.string.store_order_accepted_courier);
    new Handler().postDelayed(() -> openTracking(intent), 2000);
    btExtra.setText(R.string.order_summary);
    btExtra.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showOrder(OrderStoreEntity order) {
    progressBar.setVisibility(View.GONE);
    ctlMainContent.setVisibility(View.VISIBLE);
    // The stored order, type, id and phone are read later by showReadyState, by reloads and by
    // callMerchant.
    this.order = order;
    this.orderType = order.getType();
    this.orderId = String.valueOf(order.getId());
    this.merchantPhone = order.getMerchant().getPhone();
    // Resets the counter to "1/n" before the branches below set the real step.
    setupStepper();
    // Example: state "ready" shows step 3; if the tracking status is "accepted" it then jumps to
    // step 4 and opens tracking after 2 s.
    if (order.getState().equalsIgnoreCase(OrderState.CONFIRMED.name())) {
      showConfirmedState();
    } else if (order.getState().equalsIgnoreCase(OrderState.READY.name())) {
      showReadyState();
      handleTrackingStatus(order.getTrackingEntity());
    } else if (order.getState().equalsIgnoreCase(OrderState.CANCELLED.name()) || order.getState().equalsIgnoreCase(OrderState.CANCELLED_BY_MERCHANT.name())) {
      showRejectedState();
    } else if (order.getState().equalsIgnoreCase(OrderState.COMPLETED.name())) {
      // A completed order leaves for the rating screen, which finishes this activity.
      openRateMerchant();
    } else {
      stepper.setCurrentStep(1);
    }
    // Set after every branch, e.g. "<store code label> 1234".
    toolbarTitle.setText(String.format("%s %s", getString(R.string.store_code), order.getCode()));
  }

  @Override
  public void showCancelOrderError(String error) {
    progressBarExtra.setVisibility(View.GONE);
    // Brings the button back so the user can try to cancel again.
    btExtra.setVisibility(View.VISIBLE);
    Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showOrderError(String error) {
    // Hides the spinner and leaves ctlMainContent as it was.
    progressBar.setVisibility(View.GONE);
    Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
  }

  // Accessors for the order broadcast receivers.
  public static String getOrderId(TrackingOrderActivity activity) {
    return activity.orderId;
  }

  public static void runOpenRateMerchant(TrackingOrderActivity activity) {
    activity.openRateMerchant();
  }


}
