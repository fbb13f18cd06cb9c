package com.rennoren.client.data.network.request_manager;

import android.content.Context;

/**
 * TestApplication's client: the middleware, with no base URL passed by the caller.
 */
public class TestRequestManager extends RequestManager {

    public TestRequestManager(Context context) {
        super(context, "https://middleware.courier.example/api/");
    }
}
