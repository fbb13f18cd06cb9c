/*
 * A broadcast receiver tied to one tracking screen. It opens merchant rating when an incoming
 * order_id extra matches the screen's order id.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

public class OrderStatusReceiver extends BroadcastReceiver {

    public final TrackingOrderActivity activity;

    public OrderStatusReceiver(TrackingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String orderId = intent.getStringExtra("order_id");
        String activityOrderId = TrackingOrderActivity.getOrderId(activity);
        // The comparison ignores case. A missing extra gives null, and equalsIgnoreCase(null) is
        // false, so nothing opens.
        if (activityOrderId.equalsIgnoreCase(orderId)){
            TrackingOrderActivity.runOpenRateMerchant(activity);
        }
    }
}
