package com.rennoren.client.data.entity;

import unnamed.kja;
import unnamed.mja;

public class PointsEntity {
    /**
     * Coordinates are kept as one String; nothing here splits or checks them.
     */
    @kja
    @mja("latlon")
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
