/*
 * Gets its Retrofit from RequestManager.retrofit, so it has the same token header, logging, Gson
 * and RxJava2 setup, and serves TrackingServices proxies from it.
 */
package com.rennoren.client.data.network.request_manager;

import android.content.Context;

import com.rennoren.client.data.network.TrackingServices;

import retrofit2.Retrofit;

public class TrackingRequestManager {

    private final Retrofit retrofit;

    public TrackingRequestManager(Context context, String baseUrl) {
        retrofit = RequestManager.retrofit(context, baseUrl);
    }

    public TrackingServices getWebServices() {
        return retrofit.create(TrackingServices.class);
    }
}
