package com.rennoren.client.firebase.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;
import java.util.Map;

import unnamed.NotificationHelper;
import unnamed.yia;

/**
 * Shows a notification only for data messages that carry an order_id.
 */
public class RennorenFirebaseMessagingService extends FirebaseMessagingService {

    public NotificationHelper notificationHelper;

    public RennorenFirebaseMessagingService() {
        super();
    }

    @Override
    public void a(yia m) {
        // Created on the first message rather than in the constructor, where the service has no
        // context attached yet.
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper(getApplicationContext());
        }
        final Map<String, String> data = m.o();
        // A message without a data map shows nothing.
        if (data != null) {
            // Only messages that refer to an order are shown
            if (isNotOrderMessage(data)) {
                return;
            }

            if (m.o().isEmpty()) {
                notificationHelper.setData(buildNotificationData(m));
            } else {
                notificationHelper.setData(data);
            }
            notificationHelper.showNotification();
        }
    }

    /**
     * Returns null when there is no notification payload. Otherwise returns a map holding only the
     * non-null title and body, which can be empty.
     */
    public final Map<String, String> buildNotificationData(yia remoteMessage) {
        final Map<String, String> data = new HashMap<String, String>();
        if (remoteMessage != null) {
            if (remoteMessage.p() != null) {
                final String title = remoteMessage.p().b();
                final String body = remoteMessage.p().a();
                if (title != null) {
                    data.put("title", title);
                }
                if (body != null) {
                    data.put("body", body);
                }
                return data;
            }
        }
        return null;
    }

    /**
     * Only the key's presence counts. An empty order_id value still counts as an order message.
     */
    public final boolean isNotOrderMessage(final Map<String, String> data) {
        return !data.containsKey("order_id");
    }
}
