/*
 * Gets its Retrofit from RequestManager.retrofit, so it has the same token header, logging, Gson
 * and RxJava2 setup, and serves TaxServices proxies from it.
 */
package com.rennoren.client.data.network.request_manager;

import android.content.Context;

import com.rennoren.client.data.network.TaxServices;

import retrofit2.Retrofit;

public class TaxRequestManager {

    private final Retrofit retrofit;

    public TaxRequestManager(Context context, String baseUrl) {
        retrofit = RequestManager.retrofit(context, baseUrl);
    }

    public TaxServices getWebServices() {
        return retrofit.create(TaxServices.class);
    }
}
