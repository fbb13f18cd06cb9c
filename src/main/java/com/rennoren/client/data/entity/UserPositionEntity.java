package com.rennoren.client.data.entity;

import unnamed.Exposed;
import unnamed.JsonName;

public class UserPositionEntity {
    @JsonName("latitude")
    public Double latitude;

    @Exposed
    @JsonName("limit")
    public int limit;

    @JsonName("longitude")
    public Double longitude;

    @Exposed
    @JsonName("radius")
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
