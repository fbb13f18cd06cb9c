package com.rennoren.client.data.entity;

import unnamed.Exposed;
import unnamed.ServerName;

public class DestinationDelivery {

    /**
     * Latitude and longitude held as one string; its format is not checked here.
     */
    @Exposed
    @ServerName("latlon")
    public String latLon;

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
