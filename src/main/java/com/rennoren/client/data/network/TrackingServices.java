/*
 * Declares a Retrofit endpoint that POSTs the user's position and returns a list of courier
 * positions.
 */
package com.rennoren.client.data.network;

import com.rennoren.client.data.entity.CourierPositionEntity;
import com.rennoren.client.data.entity.UserPositionEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackingServices {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @POST("/couriers/search")
    Call<List<CourierPositionEntity>> getCouriersFromRadio(@Body UserPositionEntity usersPosition);
}
