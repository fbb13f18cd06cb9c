package com.rennoren.client.data.network.socket.listener;

import okhttp3.Response;
import okio.ByteString;

/**
 * WsManager 状态监听的回调类
 */
public abstract class WsStatusListener {
    /**
     * ws连接成功后调用
     *
     * @param response 握手 response
     */
    public void onOpen(Response  response) {

    }

    /**
     * 接收消息结果
     * @param text  文字消息
     */
    public void onMessage(String text) {

    }

    /**
     * 接收消息结果
     * @param bytes  二进制消息
     */
    public void onMessage(ByteString bytes) {

    }

    /**
     * 连接已关闭
     */
    public void onClosed(int code, String reason) {

    }

    /**
     * 正在断开连接
     */
    public void onClosing(int code, String reason) {

    }

    /**
     * 连接失败 或者其他错误
     *
     * @param t        错误信息
     * @param response 错误对应的 response
     */
    public void onFailure(Throwable t, Response response) {

    }

    /**
     * 开始重连
     */
    public void onReconnect() {

    }
}
