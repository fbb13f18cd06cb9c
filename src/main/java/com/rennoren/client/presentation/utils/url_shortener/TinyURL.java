/*
 * Shortens a link through a remote HTTP API and reports the outcome asynchronously. shortenUrl
 * builds a fresh Retrofit client with createRetrofit and creates the URL interface from it. It
 * then issues one GET carrying the key, provider, format and link, and hands the response to a
 * TinyUrlResponseCallback built from the caller's ShortenCallback and the original link.
 */
package com.rennoren.client.presentation.utils.url_shortener;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rennoren.client.data.network.request_manager.ServerUrl;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.TinyUrlResponse;
import unnamed.TinyUrlResponseCallback;

public class TinyURL {

    /**
     * Retrofit turns this interface into the GET request, and each argument becomes a query
     * parameter under its annotation's name.
     */
    interface URL {
        @GET("/api/v1/create")
        Call<TinyUrlResponse> shortUrl(@Query("apikey") String apiKey, @Query("provider") String tinyurl, @Query("format") String json, @Query("url") String url);
    }

    public static Retrofit createRetrofit() {
        GsonBuilder builder = new GsonBuilder();
        // Lenient parsing lets Gson accept a response body that is not strictly well-formed JSON.
        builder.setLenient();
        Gson gson = builder.create();

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

        // The logging interceptor will be added to the http client
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpBuilder.addInterceptor(logging);

        return new Retrofit.Builder()
                .client(httpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(ServerUrl.of("https://tiny-url.info"))
                .build();
    }

    public static void shortenUrl(TinyURL.ShortenCallback callback, String urlToShorten) {
        TinyURL.URL url =createRetrofit().create(TinyURL.URL.class);
        Call<TinyUrlResponse> call = url.shortUrl("YOUR_TINY_URL_API_KEY","tinyurl_com","json",urlToShorten);
        // enqueue sends the request off the calling thread and returns at once, so this method
        // itself yields no result.
        call.enqueue(new TinyUrlResponseCallback(callback,urlToShorten));
    }

    public interface ShortenCallback {
        void onSuccess(String url);
        void onError(String error);
    }
}
