/*
 * Holds a single location read from the JSON key "latlon" and keeps it as an unparsed string
 * rather than split into numbers.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsEntity {
    @Expose
    @SerializedName("latlon")
    public String latlon;

    public PointsEntity() {
    }

    public String getLatlon() {
        return latlon;
    }

    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }
}
