package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One destination point, whose coordinates are a single string passed through as-is with no
 * parsing or validation.
 */
public class DestinationDelivery {

    @Expose
    @SerializedName("latlon")
    public String latLon;

    /**
     * No-arg constructor for creating an empty point and filling it later through setLatLon.
     */
    public DestinationDelivery() {
        super();
    }

    public DestinationDelivery(String latLon) {
        this.latLon = latLon;
    }

    public String getLatLon() {
        return latLon;
    }

    public void setLatLon(String latLon) {
        this.latLon = latLon;
    }

}
