/*
 * Gets its Retrofit from RequestManager.retrofit, so it has the same token header, logging, Gson
 * and RxJava2 setup, and serves StoreServices proxies from it.
 */
package com.rennoren.client.data.network.request_manager;

import android.content.Context;

import com.rennoren.client.data.network.StoreServices;

import retrofit2.Retrofit;

public class StoreRequestManager {

    private final Retrofit retrofit;

    public StoreRequestManager(Context context, String baseUrl) {
        retrofit = RequestManager.retrofit(context, baseUrl);
    }

    public StoreServices getWebServices() {
        return retrofit.create(StoreServices.class);
    }
}
