package com.rennoren.client;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.StubServer;

/**
 * Surefire calls this before the first test: starts the stub server on a free port and points the
 * app's server URLs at it, before any Application is created.
 */
public class StubServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        if (System.getProperty("rennoren.server") == null) {
            StubServer server = StubServer.start(0);
            System.setProperty("rennoren.server", "http://127.0.0.1:" + server.port());
        }
    }
}
