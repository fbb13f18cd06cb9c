/*
 * Keeps one WebSocket connection open for order events and passes each parsed text message to a
 * WebSocketListener. start() builds a WsManager with the shared OkHttpClient and a URL carrying
 * the session token, connects, and then attaches a status listener. unBindView() stops the
 * connection and drops the listener. Only text messages are handled, and the order id, status and
 * event are read from each one.
 */
package com.rennoren.client.data.network.socket;

import android.content.Context;
import android.util.Log;

import com.rennoren.client.data.network.request_manager.ServerUrl;
import com.rennoren.client.data.network.socket.listener.WsStatusListener;

import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.OkHttpClient;

public class WebSocketManager {
    /**
     * Reassigned on each start(), so unBindView() stops only the most recent instance.
     */
    public WsManager wsManager;
    public OkHttpClient client;
    /**
     * Set to null by unBindView(); onMessage checks it, so messages that arrive after unbinding
     * are dropped.
     */
    public WebSocketListener webSocketListener;

    public interface WebSocketListener{
        void receiveMessageFromWebSocket(String orderId, String status, String message);
        void update();
    }
    /**
     * The client is built once and reused for every start(). It pings every 15 seconds and
     * retries a connection that fails.
     */
    public WebSocketManager(WebSocketListener webSocketListener){
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.pingInterval(15L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        client = builder.build();

        this.webSocketListener = webSocketListener;
    }

    public void start(Context context){
        // The session token is read from AppPreferences at each start() and sent as the token
        // query parameter, with automatic reconnection enabled.
        wsManager = new WsManager.Builder(context)
                .wsUrl(ServerUrl.of("wss://middleware.service.example/events/?token=" + AppPreferences.getInstance(context).getToken()))
                .needReconnect(true)
                .client(client)
                .build();
        wsManager.startConnect();
        setStatusListener(wsManager);
    }

    /**
     * Needs start() to have run first, since wsManager is only assigned there.
     */
    public void unBindView(){
        wsManager.stopConnect();
        webSocketListener = null;
    }

    private void setStatusListener(WsManager wsManager) {
        wsManager.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onMessage(String text) {
                super.onMessage(text);
                if (webSocketListener != null) {
                    try {
                        Log.d(WebSocketManager.class.getName(),text);
                        // Expects a body shaped like {payload:{data:{status, id,
                        // mobile:{event}}}}; a missing key or a wrong type throws and is handled
                        // by the catch.
                        JsonObject data = new JsonParser().parse(text).getAsJsonObject().getAsJsonObject("payload").getAsJsonObject("data");
                        String status = data.get("status").getAsString();
                        Log.d(WebSocketManager.class.getName(),"status " + status);
                        int orderId = data.get("id").getAsInt();
                        Log.d(WebSocketManager.class.getName(),"orderId " + orderId);
                        String event = data.getAsJsonObject("mobile").get("event").getAsString();
                        Log.d(WebSocketManager.class.getName(),"event " + event);
                        Log.d(WebSocketManager.class.getName(),"webSocketListener " + webSocketListener);
                        // The numeric id becomes a string by concatenation, so 42 gives "42", and
                        // the event is passed as the message argument.
                        webSocketListener.receiveMessageFromWebSocket(orderId+"", status, event);
                    }catch (Exception e){
                        // When parsing fails, update() runs here and again in finally, so twice;
                        // on success it runs once.
                        webSocketListener.update();
                        e.printStackTrace();
                    }finally {
                        webSocketListener.update();
                    }
                }
            }
        });
    }
}
