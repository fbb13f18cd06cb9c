package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennoren.client.R;
import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

import java.util.Map;

/**
 * Shows the notification of an order push and tells the open screens about it. The notification's
 * id is the order id (the rating screens cancel it by that id) and a tap opens the order's tracking
 * screen. The push's "event" (order_accepted, order_store_ready, ...) goes out as a local broadcast
 * with the push's keys as extras (order_id, status, ...), which the order receivers listen for.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "orders";

    public final Context context;
    public Map<String, String> data;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    /**
     * The tracking screen of an order: the store order's for the "order_store_*" events, the
     * delivery's otherwise.
     */
    public static Intent orderIntent(Context context, String orderId, String event) {
        boolean storeOrder = event != null && event.startsWith("order_store_");
        Intent intent = new Intent(context, storeOrder ? TrackingOrderActivity.class : TrackingActivity.class);
        intent.putExtra("order_id", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public void showNotification() {
        String orderId = data.get("order_id");
        String event = data.get("event");
        String body = data.get("body");
        int notificationId = orderId != null && TextUtils.isDigitsOnly(orderId) && !orderId.isEmpty() ? Integer.parseInt(orderId) : 0;

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId,
                orderIntent(context, orderId, event), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_delivery)
                .setContentTitle(data.containsKey("title") ? data.get("title") : context.getString(R.string.app_name))
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        manager.notify(notificationId, builder.build());

        if (event != null) {
            Intent broadcast = new Intent(event);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                broadcast.putExtra(entry.getKey(), entry.getValue());
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast);
        }
    }
}
