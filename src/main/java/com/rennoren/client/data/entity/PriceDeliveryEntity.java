/*
 * Holds a delivery quote: a distance, a duration and a list of PriceEntity items, each pairing an
 * order type with its price.
 */
package com.rennoren.client.data.entity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDeliveryEntity {

    /**
     * Both numbers are primitive floats, so a missing key reads as 0 rather than null.
     */
    @Expose
    @SerializedName("distance")
    public float distance;
    @Expose
    @SerializedName("duration")
    public float duration;
    /**
     * Stays null, not empty, when the JSON has no prices key, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("prices")
    public List<PriceEntity> prices = null;

    public PriceDeliveryEntity() {
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    public List<PriceEntity> getPrices() {
        return prices;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setPrices(List<PriceEntity> prices) {
        this.prices = prices;
    }
}
