package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of an optimized route: index is its position in the request, order its position in the route.
 */
public class OptimizeRouteEntity {

    @Expose
    @SerializedName("index")
    public int index;
    @Expose
    @SerializedName("order")
    public int order;
    @Expose
    @SerializedName("latlon")
    public String latlon;

    public int getIndex() {
        return index;
    }

    public int getOrder() {
        return order;
    }

    public String getLatlon() {
        return latlon;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }
}
