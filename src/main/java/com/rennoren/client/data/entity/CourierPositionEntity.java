/*
 * One courier's live position: id, coordinates as two doubles, heading and an integer vehicle
 * type, all filled by Gson from JSON. Unlike the address entities it keeps latitude and longitude
 * as separate numbers, so no "lat,lon" string has to be parsed. It does not implement
 * Serializable.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A courier near the user, as the tracking service finds it.
 */
public class CourierPositionEntity {

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("latitude")
    public double latitude;
    @Expose
    @SerializedName("longitude")
    public double longitude;
    @Expose
    @SerializedName("heading")
    public float heading;
    /**
     * An integer code; nothing in this class maps it to a name.
     */
    @Expose
    @SerializedName("vehicle_type")
    public int vehicleType;

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getHeading() {
        return heading;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setHeading(float heading) {
        this.heading = heading;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
