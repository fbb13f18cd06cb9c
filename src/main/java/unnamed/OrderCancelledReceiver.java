/*
 * Reloads the bound TrackingOrderActivity through update when the intent's "order_id" extra names
 * the order it shows, ignoring case.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

/**
 * "order_store_cancelled" for the shown store order: reloads it (the merchant refused it).
 */
public class OrderCancelledReceiver extends BroadcastReceiver {

  public final TrackingOrderActivity activity;

  public OrderCancelledReceiver(TrackingOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The activity's id calls equalsIgnoreCase, which returns false for a null argument, so an
    // intent without the extra changes nothing.
    if (TrackingOrderActivity.getOrderId(activity).equalsIgnoreCase(intent.getStringExtra("order_id"))) {
      activity.update();
    }
  }
}
