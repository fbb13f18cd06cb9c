package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

/**
 * "order_accepted" (a courier took the order): the store tracking screen reloads its order when
 * the id matches, the courier search screen refreshes its order. One constructor per screen.
 */

public class OrderAcceptedReceiver extends BroadcastReceiver {

  public TrackingOrderActivity trackingOrderActivity;
  public PreOrderDetailsActivity preOrderDetailsActivity;

  public OrderAcceptedReceiver(TrackingOrderActivity activity) {
    this.trackingOrderActivity = activity;
  }

  public OrderAcceptedReceiver(PreOrderDetailsActivity activity) {
    this.preOrderDetailsActivity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (trackingOrderActivity != null) {
      if (TrackingOrderActivity.getOrderId(trackingOrderActivity)
          .equalsIgnoreCase(intent.getStringExtra("order_id"))) {
        trackingOrderActivity.update();
      }
    } else {
      preOrderDetailsActivity.update();

    }
  }
}
