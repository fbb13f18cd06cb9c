/*
 * Turns incoming FCM data messages into notifications. onMessageReceived creates one
 * NotificationHelper per service instance on first use and drops any message whose data lacks an
 * order_id. It then hands the helper a map of strings and calls showNotification.
 * buildNotificationData can instead turn the message's notification part into a map with "title"
 * and "body" keys.
 */
package com.rennoren.client.firebase.notification;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import unnamed.NotificationHelper;

/**
 * Shows a notification only for data messages that carry an order_id. New push tokens go through
 * onNewToken of RennorenFirebaseInstanceIdService, which it extends: FCM hands both to this one service.
 */
public class RennorenFirebaseMessagingService extends RennorenFirebaseInstanceIdService {

    public NotificationHelper notificationHelper;

    public RennorenFirebaseMessagingService() {
        super();
    }

    @Override
    public void onMessageReceived(RemoteMessage m) {
        // The helper is created here and not in the constructor, because getApplicationContext
        // needs the service to be attached to its context first. Later messages reuse it.
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper(getApplicationContext());
        }
        final Map<String, String> data = m.getData();
        if (data != null) {
            // Only messages that refer to an order are shown
            if (isNotOrderMessage(data)) {
                return;
            }

            if (m.getData().isEmpty()) {
                notificationHelper.setData(buildNotificationData(m));
            } else {
                notificationHelper.setData(data);
            }
            notificationHelper.showNotification();
        }
    }

    /**
     * Returns null when the message or its notification part is null. A notification with neither
     * a title nor a body gives an empty map, and a missing field's key is simply absent.
     */
    public final Map<String, String> buildNotificationData(RemoteMessage remoteMessage) {
        final Map<String, String> data = new HashMap<String, String>();
        if (remoteMessage != null) {
            if (remoteMessage.getNotification() != null) {
                final String title = remoteMessage.getNotification().getTitle();
                final String body = remoteMessage.getNotification().getBody();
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
     * Only the key matters: an order_id that maps to an empty string still counts as an order
     * message.
     */
    public final boolean isNotOrderMessage(final Map<String, String> data) {
        return !data.containsKey("order_id");
    }
}
