/*
 * Exercises the entry points for order events outside a screen's own requests. These are a
 * PreOrderDetailsActivity listening on its websocket, the Firebase messaging service handling data
 * messages and new tokens, and NotificationHandler handling tapped OneSignal pushes. Each test
 * feeds an event in directly or through the server with Stub.admin. It then checks the started
 * intent, the posted notification, the local broadcast, the stored token or the registration log.
 * createOrder posts to the server's client API so the socket test has an order with no courier
 * yet.
 */
package com.rennoren.client.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.rennoren.client.RennorenApplication;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.firebase.notification.RennorenFirebaseMessagingService;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppPreferences;
import unnamed.NotificationHandler;

/** Live order events through the websocket, FCM messages and tokens, tapped OneSignal pushes. */
@RunWith(RobolectricTestRunner.class)
public class LiveOrderEventsTest {

    /**
     * Robolectric's Application for the test, used for permissions, notifications, local
     * broadcasts and intents started from code that is not an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOut() {
        // The preferences singleton outlives a test's Application; start each test without a session.
        AppPreferences.instance = null;
    }

    @Test
    public void orderAcceptedOnTheSocketOpensTracking() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String[] user = Stub.loggedIn();
        // createOrder pays through the purse backend and expects 201, so the account is given a
        // purse before the order is posted.
        Stub.admin("users?email=" + user[0] + "&purse=100");
        String id = createOrder(user[2]);
        // Read back through the app's own API client, so the extra holds a TrackingEntity as the
        // app parses it; execute() makes the call synchronously.
        TrackingEntity order = RennorenApplication.getInstance().getServices().getOrder(id).execute().body();

        // The active orders list opens a courierless order this way: the screen waits for a courier.
        Intent intent = new Intent(app, PreOrderDetailsActivity.class).putExtra("tracking", order);
        ActivityController<PreOrderDetailsActivity> controller = Robolectric.buildActivity(PreOrderDetailsActivity.class, intent).setup();
        PreOrderDetailsActivity waiting = controller.get();
        // The ACCEPTED change is sent only once the socket is connected, so the event cannot go
        // out before the screen is listening.
        Stub.await(() -> waiting.webSocketManager.wsManager.isWsConnected());
        Stub.settle();
        // Nothing may start while the order is unaccepted, so the intent taken below can only come
        // from the socket event.
        assertNull(shadowOf(waiting).peekNextStartedActivity());

        Stub.admin("orders/" + id + "/status?status=ACCEPTED");
        // peek leaves the intent queued for getNextStartedActivity to take on the next line.
        Stub.await(() -> shadowOf(waiting).peekNextStartedActivity() != null);
        Intent tracking = shadowOf(waiting).getNextStartedActivity();
        assertEquals(TrackingActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals(id, tracking.getStringExtra("order_id"));
        // Takes the screen through the rest of its lifecycle so it does not stay alive after the
        // test.
        controller.pause().stop().destroy();
    }

    @Test
    public void firebaseOrderMessagePostsANotificationThatOpensTheOrder() throws Exception {
        RennorenFirebaseMessagingService service = Robolectric.setupService(RennorenFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getStringExtra("order_id"));
            }
        }, new IntentFilter("order_accepted"));

        // A data message with only a title and no order_id posts no notification.
        service.onMessageReceived(new RemoteMessage.Builder("x@gcm.googleapis.com").addData("title", "Promo").build());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // With order_id 1234 the notification is posted under id 1234, which is the id
        // getNotification looks up.
        service.onMessageReceived(new RemoteMessage.Builder("x@gcm.googleapis.com").addData("order_id", "1234")
                .addData("event", "order_accepted").addData("title", "Pedido aceptado").addData("body", "Tu courier va en camino").build());
        Notification shown = shadowOf(manager).getNotification(1234);
        assertEquals("Pedido aceptado", shadowOf(shown).getContentTitle().toString());
        assertEquals("Tu courier va en camino", shadowOf(shown).getContentText().toString());
        // LocalBroadcastManager delivers asynchronously, so the list is checked only after
        // settling.
        Stub.settle();
        // Exactly one "order_accepted" broadcast arrives, carrying the order id from the message.
        assertEquals(List.of("1234"), heard);
        // Sending the content intent starts TrackingActivity from the application with the same
        // order id, as a tap would.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TrackingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1234", opened.getStringExtra("order_id"));
    }

    @Test
    public void newTokenIsStoredAndRegisteredOnlyWhenLoggedIn() {
        RennorenFirebaseMessagingService service = Robolectric.setupService(RennorenFirebaseMessagingService.class);
        // Without a session the token is still stored, but no "RegisterDevice" log appears,
        // meaning no registration was attempted.
        service.onNewToken("token-signed-out");
        Stub.settle();
        assertEquals("token-signed-out", AppPreferences.getInstance(app).getFcmToken());
        assertTrue(ShadowLog.getLogsForTag("RegisterDevice").isEmpty());

        Stub.loggedIn();
        service.onNewToken("token-signed-in");
        // The token is stored at once while registration happens later, so only the log is
        // awaited.
        assertEquals("token-signed-in", AppPreferences.getInstance(app).getFcmToken());
        Stub.await(() -> !ShadowLog.getLogsForTag("RegisterDevice").isEmpty());
        // The first log under that tag reports the server's reply code, here 200.
        assertEquals("device registered: 200", ShadowLog.getLogsForTag("RegisterDevice").get(0).msg);
    }

    @Test
    public void tappedPushOpensTheStoreOrderTracking() throws Exception {
        NotificationHandler handler = new NotificationHandler(app);
        // A tapped push without order_id starts nothing.
        handler.notificationOpened(opened(new JSONObject().put("event", "order_store_ready")));
        assertNull(shadowOf(app).getNextStartedActivity());

        // order_store_ready with an order_id opens TrackingOrderActivity, not the TrackingActivity
        // that the other tests in this suite expect.
        handler.notificationOpened(opened(new JSONObject().put("order_id", "7").put("event", "order_store_ready")));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TrackingOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("order_id"));
    }

    /**
     * Only payload.additionalData is set; every other field of the result keeps its default.
     */
    private static OSNotificationOpenResult opened(JSONObject data) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = data;
        return result;
    }

    /** A courier order paid from the purse, from Miraflores to San Isidro: the server starts searching. */
    private static String createOrder(String token) throws Exception {
        // The body pays through the purse backend and lists two destinations, each with a latlon
        // and a name.
        String body = "{\"type\":1,\"vehicle_type_id\":2,\"description\":\"Sobre\",\"payment\":{\"backend\":\"purse\"},"
                + "\"destinations\":[{\"latlon\":\"-12.1211,-77.0297\",\"name_destination\":\"Av. Larco 100\"},"
                + "{\"latlon\":\"-12.0970,-77.0365\",\"name_destination\":\"Av. Arequipa 3000\"}]}";
        // The server base URL comes from a system property, so the test posts to whichever server
        // the build points it at.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("rennoren.server") + "/api/client/orders").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "JWT " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Requiring 201 before reading makes a refused order fail here with its status code
        // instead of failing later while parsing.
        assertEquals(201, c.getResponseCode());
        // The "\\A" delimiter makes next() return the whole reply as one token.
        String reply = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // The int id is returned as text, the form used in the status paths and compared with the
        // "order_id" extra.
        return String.valueOf(new JSONObject(reply).getInt("id"));
    }
}
