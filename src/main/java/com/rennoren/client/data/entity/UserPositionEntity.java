/*
 * Carries a position query as latitude and longitude plus a result limit and a radius, with a
 * getter and setter for each.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPositionEntity {
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("limit")
    public int limit;

    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("radius")
    public float radius;

    public Double getLatitude() {
        return latitude;
    }

    public int getLimit() {
        return limit;
    }

    public Double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
