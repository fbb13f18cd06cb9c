package com.rennoren.client.data.entity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the route optimization: the origin first, then the stops to order.
 */
public class OptimizeRouteBodyEntity {

    @Expose
    @SerializedName("points")
    public List<PointsEntity> points;

    public OptimizeRouteBodyEntity(List<PointsEntity> points) {
        this.points = points;
    }

    public List<PointsEntity> getPoints() {
        return points;
    }

    public void setPoints(List<PointsEntity> points) {
        this.points = points;
    }
}
