/*
 * Matches the same way as the admin cancel receiver, but a match sends the bound TrackingActivity
 * back to the pre-order details through returnToPreOrderDetails.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennoren.client.presentation.tracking.TrackingActivity;

/**
 * "order_cancelled_courier": the courier left the order on screen; it goes back to the courier
 * search.
 */
public class OrderCancelledCourierReceiver extends BroadcastReceiver {
    public final TrackingActivity activity;

    public OrderCancelledCourierReceiver(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String orderId = intent.getStringExtra("order_id");
        // A missing extra or another order's id leaves the screen as it is; the id compare here is
        // case-sensitive.
        if (orderId != null && orderId.equals(TrackingActivity.getOrderId(activity))) {
            TrackingActivity.returnToPreOrderDetails(activity);
        }
    }
}
