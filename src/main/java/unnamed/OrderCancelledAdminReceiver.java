/*
 * Matches the intent's "order_id" extra against the order that the bound TrackingActivity shows,
 * and on a match calls returnHome on that screen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennoren.client.presentation.tracking.TrackingActivity;

/**
 * "order_cancelled_admin": the order on screen was cancelled by the service; the screen goes home.
 */
public class OrderCancelledAdminReceiver extends BroadcastReceiver {
    public final TrackingActivity activity;

    public OrderCancelledAdminReceiver(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String orderId = intent.getStringExtra("order_id");
        // Checking for null first makes an intent without the extra do nothing; the compare is
        // case-sensitive, unlike the equalsIgnoreCase of the store-order receivers.
        if (orderId != null && orderId.equals(TrackingActivity.getOrderId(activity))) {
            TrackingActivity.returnHome(activity);
        }
    }
}
