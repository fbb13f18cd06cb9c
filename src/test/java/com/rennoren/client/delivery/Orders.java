package com.rennoren.client.delivery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.fragment.order_history.OrderHistoryFragment;
import com.rennoren.client.presentation.tracking.TrackingActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the delivery tests: screens opened (and closed after the test), orders on the server. */
final class Orders {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Orders() {
    }

    /** Starts a screen as the app does; closeAll() destroys it, so its websocket closes. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    /** Also runs what the main looper still holds (butterknife re-enables clicks there, in a static flag). */
    static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : OPEN) {
            c.pause().stop().destroy();
        }
        OPEN.clear();
    }

    static Intent started(Class<?> screen) {
        return started(screen.getName());
    }

    /** Waits for the app to start a screen (class name or action); returns its intent (others started meanwhile are dropped). */
    static Intent started(String screen) {
        Intent[] found = new Intent[1];
        shadowOf(Looper.getMainLooper()).idle();
        Stub.await(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (screen.equals(i.getAction()) || i.getComponent() != null && i.getComponent().getClassName().equals(screen)) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap, and what the main looper does right after it (butterknife ignores taps until then). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app started the screen by now (what it started is dropped). */
    static boolean wasStarted(Class<?> screen) {
        Stub.settle();
        boolean found = false;
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            found |= i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName());
        }
        return found;
    }

    /** TrackingActivity for an order, opened as the app does once a courier is assigned. */
    static TrackingActivity tracking(String id) {
        TrackingActivity t = open(TrackingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackingActivity.class).putExtra("order_id", id));
        Stub.await(() -> t.tracking != null);
        return t;
    }

    /** The history tab of Home, with its Active (0) and Past (1) pages loaded. */
    static OrderHistoryFragment history() {
        HomeActivity home = open(HomeActivity.class, null);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_history);
        Stub.settle();
        OrderHistoryFragment history = (OrderHistoryFragment) home.getSupportFragmentManager().findFragmentByTag("historyFragment");
        Stub.await(() -> page(history, 0).getChildCount() + page(history, 1).getChildCount() > 0);
        return history;
    }

    static RecyclerView page(OrderHistoryFragment history, int tab) {
        return history.pagerAdapter.getItem(tab).getView().findViewById(R.id.rvOrders);
    }

    /** An address as the SearchAddress screen returns it. */
    static DestinationEntity place(String latlon, String address, int code) {
        DestinationEntity place = new DestinationEntity("", latlon);
        place.setNameDestination(address);
        place.setName("");
        place.setContactPerson("Ana");
        place.setPhone("987654321");
        place.setCode(code);
        place.setTask(code == 0 ? "pickup" : "dropoff");
        return place;
    }

    /** The order as the server holds it. */
    static JsonObject get(String token, Object id) {
        return send("GET", "/api/client/orders/" + id + "/", token, null);
    }

    /** A courier order with an origin and two stops, paid from the purse (the user gets S/ 100). */
    static String create(String[] user) {
        Stub.admin("users?email=" + user[0] + "&purse=100");
        String stop = "{\"name_destination\":\"%s\",\"latlon\":\"%s\",\"contact_person\":\"Ana\",\"phone\":\"987654321\"}";
        String body = "{\"type\":1,\"vehicle_type_id\":2,\"description\":\"Sobre\",\"payment\":{\"backend\":\"purse\"},\"destinations\":["
                + String.format(stop, "Av. Arequipa 100", "-12.100,-77.030") + ","
                + String.format(stop, "Jr. Lima 200", "-12.110,-77.020") + ","
                + String.format(stop, "Av. Brasil 300", "-12.090,-77.050") + "]}";
        return send("POST", "/api/client/orders/", user[2], body).get("id").getAsString();
    }

    static JsonObject send(String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("rennoren.server") + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "JWT " + token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            if (c.getResponseCode() >= 400) {
                throw new AssertionError(method + " " + path + ": " + c.getResponseCode() + " " + text);
            }
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
