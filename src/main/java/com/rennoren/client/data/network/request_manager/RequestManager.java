/*
 * Builds the Retrofit client that the request managers share. It uses an OkHttp client that adds
 * the saved token to each request and logs full bodies, Gson for JSON and RxJava2 call adapters.
 * The base URL passes through ServerUrl.of first, so the server system property can redirect it.
 */
package com.rennoren.client.data.network.request_manager;

import android.content.Context;

import com.rennoren.client.data.network.Services;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppPreferences;

/**
 * Builds the middleware client; each call carries the session token stored in AppPreferences.
 */
public class RequestManager {

    private final Retrofit retrofit;

    public RequestManager(Context context, String baseUrl) {
        retrofit = retrofit(context, baseUrl);
    }

    /** The Store, Tracking and Tax managers build their clients the same way. */
    static Retrofit retrofit(Context context, String baseUrl) {
        // The interceptor lambda lives as long as the client, so it captures the application
        // context rather than the caller's context.
        Context appContext = context.getApplicationContext();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read on every request, so a token saved or cleared after the client is built
                    // takes effect on the next call.
                    String token = AppPreferences.getInstance(appContext).getToken();
                    if (token == null || token.isEmpty()) {
                        // With no stored token (null or empty), the request goes out unchanged,
                        // without an Authorization header.
                        return chain.proceed(chain.request());
                    }
                    return chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "JWT " + token).build());
                })
                .addInterceptor(logging)
                .build();
        // Without the system property the URL is used as given. With it, only the part before the
        // path is swapped, so a base URL whose path is /api/ keeps /api/ on the new server.
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.of(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Each call asks Retrofit for a new Services proxy, and all of them share this manager's
     * single OkHttp client.
     */
    public Services getWebServices() {
        return retrofit.create(Services.class);
    }
}
