package com.rennoren.client.presentation.rating_driver;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.presentation.home.HomeActivity;

import unnamed.AppPreferences;

/**
 * This class hosts the fragment in which the user
 * rates the courier of an order.
 */
public class RateCourierActivity extends AppCompatActivity {

  /** Container for displaying fragments*/
  public FrameLayout flContainer;
  public TextView tvExit;

  /** Manage App Fragments*/
  public FragmentManager fragmentManager;

  /** Order entity, which contains all order information*/
  public TrackingEntity trackingOrder;

  /** Indicates when the user access the Activity from "Order History"*/
  public boolean fromHistory = false;

  /** Indicates whether the user exit the Activity from a button*/
  public boolean exitedByUser = false;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rating);
    ButterKnife.bind(this);
    fragmentManager = getSupportFragmentManager();
    // The order comes from "makeOrder". A missing "historyOrders" extra defaults to false, which
    // means a result is returned instead of going Home.
    trackingOrder = (TrackingEntity) getIntent().getSerializableExtra("makeOrder");
    fromHistory = getIntent().getBooleanExtra("historyOrders", false);
    showRatingFragment();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Preferences are cleared on every destroy that did not come through the Exit button,
    // including after a rating finishes.
    if (!exitedByUser) {
      AppPreferences.getInstance(getApplicationContext()).resetRateOrderStatus();
    }
  }

  /**
   * The user is redirected to the Fragment to rate the last order.
   */
  public final void showRatingFragment() {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.flContainer,
        RateCourierFragment.newInstance(trackingOrder, fromHistory, false),
        getString(R.string.title_register));
    fragmentTransaction.commit();
  }

  /**
   * Closes the rating: returns to Home if the user came from
   * the order history, otherwise sends a canceled result.
   */
  public final void exitRating() {
    Intent intent = new Intent();
    // The notification id is the order id, so this removes that order's rating notification.
    cancelNotification(trackingOrder.getId());

    // The flags make Home the only screen in a fresh task. In the result branch this intent is not
    // used.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    if (fromHistory) {
      intent.setClass(getApplicationContext(), HomeActivity.class);
      startActivity(intent);
    } else {
      setResult(Activity.RESULT_CANCELED);
    }
    finish();
  }

  /**
   * Listen if the user does a touch on "Exit" button.
   */
  public void tvExit() {

    // This must be set before exitRating finishes the activity, so onDestroy keeps the
    // preferences. Only this order's pending flag is cleared.
    exitedByUser = true;
    AppPreferences.getInstance(getApplicationContext()).setRateLastCompletedOrderStatus(trackingOrder.getId().intValue(), false);
    exitRating();

  }

  /**
   * If the user receives the notification to rate, the notification will be stopped
   */
  public final void cancelNotification(int notifyId) {
    NotificationManager nMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    if (nMgr != null) nMgr.cancel(notifyId);
  }
}
