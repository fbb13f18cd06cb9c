/*
 * Stripped-down Application that keeps the same static-instance pattern but builds only one
 * Services client from TestRequestManager. It sets up no database, crash reporting, chat or
 * notifications.
 */
package com.rennoren.client;

import android.app.Application;

import com.rennoren.client.data.network.Services;
import com.rennoren.client.data.network.request_manager.TestRequestManager;

public class TestApplication extends Application {

    public static TestApplication instance;

    public Services services;

    public static TestApplication getInstance() {
        return TestApplication.instance;
    }

    public void initServices() {
        // Unlike the main application, no base URL is passed here.
        services = new TestRequestManager(getApplicationContext())
                                            .getWebServices();
    }

    public Services getServices() {
        return services;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initServices();
    }
}
