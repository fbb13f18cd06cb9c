package com.rennoren.client.data.network.request_manager;

/**
 * The server URLs the app names stay the defaults; the system property "rennoren.server"
 * (e.g. http://127.0.0.1:8080) points every one of them at that host, with the paths kept.
 */
public final class ServerUrl {

    public static final String PROPERTY = "rennoren.server";

    private ServerUrl() {
    }

    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int end = url.indexOf('/', start);
        String path = end < 0 ? "" : url.substring(end);
        return (url.startsWith("ws") ? server.replaceFirst("^http", "ws") : server) + path;
    }
}
