/*
 * Reloads the bound TrackingOrderActivity when the broadcast's "order_id" extra equals its order
 * id, with case ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

/**
 * "order_store_ready" for the shown store order: reloads it (it is ready).
 */
public class OrderReadyReceiver extends BroadcastReceiver {

  public final TrackingOrderActivity activity;

  public OrderReadyReceiver(TrackingOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Broadcasts for other store orders, or without the extra, pass through without touching the
    // screen.
    if (TrackingOrderActivity.getOrderId(activity).equalsIgnoreCase(intent.getStringExtra("order_id"))) {
      activity.update();
    }
  }
}
