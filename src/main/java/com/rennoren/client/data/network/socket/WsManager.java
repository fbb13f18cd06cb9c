/*
 * Keeps one OkHttp websocket to a fixed URL and passes its open, message, closing, closed and
 * failure events to a single WsStatusListener. startConnect opens the socket through buildConnect.
 * A close or failure from the current socket marks it DISCONNECTED. Unless reconnection is off or
 * stopConnect was called, tryReconnect then posts reconnectRunnable on the main thread after a
 * growing delay, and that runnable calls buildConnect again. The status lives in currentStatus
 * behind synchronized accessors, and sends are refused unless it is CONNECTED.
 */
package com.rennoren.client.data.network.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.rennoren.client.data.network.socket.listener.WsStatusListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * An OkHttp websocket that reports to one WsStatusListener and, when needReconnect is set,
 * connects again after a failure or a close it did not ask for.
 */
public class WsManager implements IWsManager {

    /**
     * These are the values of currentStatus. RECONNECT marks a retry that is scheduled but not yet
     * started; buildConnect treats it like DISCONNECTED and opens a new socket.
     */
    public static final int DISCONNECTED = -1;
    public static final int CONNECTING = 0;
    public static final int CONNECTED = 1;
    public static final int RECONNECT = 2;

    /**
     * The wait before a reconnect grows by this much on each attempt, up to the maximum.
     */
    private static final long RECONNECT_INTERVAL = 10 * 1000;
    /**
     * For attempt n, counting from 0, the delay is min(10 s × (n + 1), 120 s): 10 s, 20 s, 30 s
     * and so on, then 120 s from the twelfth attempt onward.
     */
    private static final long RECONNECT_MAX_TIME = 120 * 1000;

    private final Context context;
    private final String wsUrl;
    private final boolean needReconnect;
    /**
     * Built lazily in buildConnect when the Builder supplied none.
     */
    private OkHttpClient client;
    /**
     * Replaced by each newly requested socket, so close and failure events from an earlier socket
     * fail the identity check in the listener.
     */
    private WebSocket webSocket;
    private WsStatusListener wsStatusListener;
    /**
     * Read and written only through the synchronized accessors or inside the synchronized
     * buildConnect.
     */
    private int currentStatus = DISCONNECTED;
    /**
     * Set by stopConnect and cleared by startConnect. While it is set, tryReconnect does nothing,
     * so the close that stopConnect triggers is not followed by a retry.
     */
    private boolean isManualClose;
    /**
     * Counts retries since the last successful open or stopConnect, and sets the next delay.
     */
    private int reconnectCount;
    /**
     * Uses the main looper, so scheduled retries run on the main thread rather than on OkHttp's
     * callback thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Tells the listener a retry is starting, then tries to connect. If there is no network,
     * buildConnect schedules the next retry instead of connecting.
     */
    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (wsStatusListener != null) {
                wsStatusListener.onReconnect();
            }
            buildConnect();
        }
    };

    private final okhttp3.WebSocketListener socketListener = new okhttp3.WebSocketListener() {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            webSocket = socket;
            setCurrentStatus(CONNECTED);
            // A successful open resets the backoff, so the next drop waits 10 s again.
            reconnectCount = 0;
            if (wsStatusListener != null) {
                wsStatusListener.onOpen(response);
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (wsStatusListener != null) {
                wsStatusListener.onMessage(text);
            }
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            if (wsStatusListener != null) {
                wsStatusListener.onMessage(bytes);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answers the server's close frame so the close completes.
            socket.close(code, reason);
            if (wsStatusListener != null) {
                wsStatusListener.onClosing(code, reason);
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            // A socket replaced by a later buildConnect may still report its close. Skipping it
            // keeps the current connection's status and retry schedule intact.
            if (socket != getWebSocket()) {
                return;
            }
            setCurrentStatus(DISCONNECTED);
            if (wsStatusListener != null) {
                wsStatusListener.onClosed(code, reason);
            }
            tryReconnect();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            // This is the same check as in onClosed. A connect attempt that fails also arrives
            // here, so it gets retried like a dropped connection.
            if (socket != getWebSocket()) {
                return;
            }
            setCurrentStatus(DISCONNECTED);
            if (wsStatusListener != null) {
                wsStatusListener.onFailure(t, response);
            }
            tryReconnect();
        }
    };

    public WsManager(Builder builder) {
        context = builder.context;
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
        client = builder.client;
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.wsStatusListener = wsStatusListener;
    }

    @Override
    public synchronized WebSocket getWebSocket() {
        return webSocket;
    }

    @Override
    public synchronized boolean isWsConnected() {
        return currentStatus == CONNECTED;
    }

    @Override
    public synchronized int getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public void startConnect() {
        // Cleared before connecting, so a later drop can be retried again.
        isManualClose = false;
        buildConnect();
    }

    @Override
    public void stopConnect() {
        // Set first, so the onClosed or onFailure that the close produces finds it and schedules
        // no retry. Removing the callbacks cancels a retry that is already waiting.
        isManualClose = true;
        handler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
        WebSocket socket = getWebSocket();
        // The status drops before the close completes, so sendMessage fails at once. webSocket
        // keeps its reference, so the later onClosed still passes the identity check and reaches
        // the listener.
        setCurrentStatus(DISCONNECTED);
        // A socket that is still connecting is cancelled; an open one closes normally.
        if (socket != null && !socket.close(1000, "normal close")) {
            socket.cancel();
        }
    }

    @Override
    public boolean sendMessage(String msg) {
        // Returns false while not CONNECTED, without touching webSocket. Otherwise it returns
        // OkHttp's send result, which is false when the message cannot be queued.
        return isWsConnected() && webSocket.send(msg);
    }

    @Override
    public boolean sendMessage(ByteString bytes) {
        return isWsConnected() && webSocket.send(bytes);
    }

    private synchronized void buildConnect() {
        // The network is checked before the status, so with no network a retry is scheduled (when
        // enabled) rather than a socket being opened.
        if (!isNetworkConnected()) {
            setCurrentStatus(DISCONNECTED);
            tryReconnect();
            return;
        }
        // An open or pending socket blocks a second one, so a repeated startConnect or an
        // overlapping retry opens nothing new.
        if (currentStatus == CONNECTED || currentStatus == CONNECTING) {
            return;
        }
        setCurrentStatus(CONNECTING);
        if (client == null) {
            client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        }
        // The connect is asynchronous; its outcome comes back through socketListener as onOpen or
        // onFailure.
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), socketListener);
    }

    private void tryReconnect() {
        if (!needReconnect || isManualClose) {
            return;
        }
        setCurrentStatus(RECONNECT);
        long delay = Math.min(RECONNECT_INTERVAL * (reconnectCount + 1), RECONNECT_MAX_TIME);
        reconnectCount++;
        // A second call replaces the pending retry rather than adding another.
        handler.removeCallbacks(reconnectRunnable);
        handler.postDelayed(reconnectRunnable, delay);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static final class Builder {
        private final Context context;
        private String wsUrl;
        /**
         * Reconnection stays on unless the caller turns it off.
         */
        private boolean needReconnect = true;
        private OkHttpClient client;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
