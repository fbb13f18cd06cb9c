package com.rennoren.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import unnamed.AppPreferences;

/**
 * Test helper: the stub server's admin calls, a fresh user for a test, and waiting for the
 * server's answers on the main looper.
 */
public final class Stub {

    private static final AtomicInteger USERS = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Stub() {
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                fail("timed out waiting for the server's answer");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper for a while (lets a network round trip finish where nothing changes): 0.5 s, and at least
     * 0.5 s of the looper's time on a slow machine, in which a snackbar that replaces another shows.
     */
    public static void settle() {
        long end = System.nanoTime() + 500_000_000L;
        int[] steps = {0};
        await(() -> ++steps[0] > 50 & System.nanoTime() > end);
    }

    public static String code(String to) {
        return call("GET", "/admin/codes?to=" + encode(to), null).get("code").getAsString();
    }

    public static JsonObject admin(String pathAndQuery) {
        return call("POST", "/admin/" + pathAndQuery, "");
    }

    /** Signs up a new person through the server's API: {email, password, token, phone}. */
    public static String[] newUser() {
        int n = USERS.incrementAndGet();
        String email = "user" + n + "@example.com";
        String phone = "9" + String.format("%08d", n);
        call("POST", "/api/client/signup/send_code", "phone=" + phone);
        JsonObject body = new JsonObject();
        body.addProperty("name", "Ana");
        body.addProperty("last_name", "Diaz");
        body.addProperty("email", email);
        body.addProperty("password", "clave1234");
        body.addProperty("phone", phone);
        body.addProperty("code", code(phone));
        String token = callJson("/api/client/signup", body).get("auth_token").getAsString();
        return new String[] {email, "clave1234", token, phone};
    }

    /** A new user whose session the app holds, as after a login. */
    public static String[] loggedIn() {
        String[] user = newUser();
        AppPreferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setToken(user[2]);
        return user;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject callJson(String path, JsonObject body) {
        return send("POST", path, body.toString(), "application/json");
    }

    private static JsonObject call(String method, String path, String form) {
        return send(method, path, form, "application/x-www-form-urlencoded");
    }

    private static JsonObject send(String method, String path, String body, String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("rennoren.server") + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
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
