package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennoren.client.presentation.tracking.TrackingActivity;

/**
 * "order_tracking": a status change of a courier order. Extras "order_id", "status" (the label to
 * show) and "event" (the event code, e.g. order_completed; else the action); other orders are
 * ignored by the screen. Without a label the order is fetched again instead.
 */
public class OrderTrackingReceiver extends BroadcastReceiver {
    public final TrackingActivity activity;

    public OrderTrackingReceiver(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String orderId = intent.getStringExtra("order_id");
        if (orderId == null) return;
        String status = intent.getStringExtra("status");
        String event = intent.getStringExtra("event");
        if (status == null) {
            if (orderId.equals(TrackingActivity.getOrderId(activity))) activity.update();
            return;
        }
        TrackingActivity.dispatchOrderUpdate(activity, orderId, status, event != null ? event : intent.getAction());
    }
}
