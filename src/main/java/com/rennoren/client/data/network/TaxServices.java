/*
 * Declares a Retrofit endpoint that POSTs a JSON object to the relative path "query" and parses
 * the reply as a TinEntity.
 */
package com.rennoren.client.data.network;

import com.rennoren.client.data.entity.TinEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.google.gson.JsonObject;

public interface TaxServices {

    @POST("query")
    Call<TinEntity> getTinInformation(@Body JsonObject tinPayload);
}
