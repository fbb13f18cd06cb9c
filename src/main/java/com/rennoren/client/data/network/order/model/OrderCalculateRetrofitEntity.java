/*
 * Gson model of the price calculation reply that calculatePrice in OrderRestDataSource passes to
 * its callback. It holds the route distance and duration, a list of prices and an optional coupon
 * error message.
 */
package com.rennoren.client.data.network.order.model;

import com.rennoren.client.data.entity.PriceRetrofitEntity;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCalculateRetrofitEntity implements Serializable {

    /**
     * The only field with an explicit key; it is null when the reply has no "coupon_error".
     */
    @SerializedName("coupon_error")
    @Expose
    public String couponError;
    public float distance;
    public float duration;
    public ArrayList<PriceRetrofitEntity> prices;

    /**
     * Takes duration as an Integer and widens it to float; for example, 125 becomes 125.0f. A null
     * intValue throws NullPointerException on unboxing.
     */
    public OrderCalculateRetrofitEntity(float distance, Integer intValue, ArrayList<PriceRetrofitEntity> prices) {
        this.distance = distance;
        this.duration = intValue;
        this.prices = prices;
    }

    public String getCouponError() {
        return couponError;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public ArrayList<PriceRetrofitEntity> getPrices() {
        return prices;
    }

    public void setPrices(ArrayList<PriceRetrofitEntity> prices) {
        this.prices = prices;
    }
}
