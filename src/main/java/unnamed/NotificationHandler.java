package unnamed;

import android.content.Context;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

/**
 * Opens the tracking screen of the order a tapped push notification refers to: the store order's
 * screen for the "order_store_*" events, the delivery's otherwise. A push without an order_id
 * opens nothing.
 */
public class NotificationHandler implements OneSignal.NotificationOpenedHandler {

    public final Context context;

    public NotificationHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.additionalData;
        if (data == null || !data.has("order_id")) {
            return;
        }
        context.startActivity(NotificationHelper.orderIntent(context, data.optString("order_id"),
                data.optString("event")));
    }
}
