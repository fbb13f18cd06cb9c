/*
 * Gson model of one result entry: distance and duration as Value objects, plus a status string for
 * the entry, with plain getters and setters.
 */
package com.rennoren.client.data.network.order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Element {

    /**
     * Neither Value field has a default, so each one is null when its key is missing from the
     * JSON.
     */
    @SerializedName("distance")
    @Expose
    public Value distance;

    @SerializedName("duration")
    @Expose
    public Value duration;

    @SerializedName("status")
    @Expose
    public String status;

    public Value getDistance() {
        return distance;
    }

    public void setDistance(Value distance) {
        this.distance = distance;
    }

    public Value getDuration() {
        return duration;
    }

    public void setDuration(Value duration) {
        this.duration = duration;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
