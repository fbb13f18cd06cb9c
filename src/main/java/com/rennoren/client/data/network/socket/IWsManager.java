/*
 * Contract for a WebSocket connection manager: start or stop connecting, read or set an int
 * status, and send text or bytes.
 */
package com.rennoren.client.data.network.socket;

import okhttp3.WebSocket;
import okio.ByteString;

public interface IWsManager {

    void startConnect();

    void stopConnect();

    boolean isWsConnected();

    int getCurrentStatus();

    void setCurrentStatus(int currentStatus);

    boolean sendMessage(String msg);

    boolean sendMessage(ByteString bytes);

    WebSocket getWebSocket();
}
