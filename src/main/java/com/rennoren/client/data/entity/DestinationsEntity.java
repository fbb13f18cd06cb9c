package com.rennoren.client.data.entity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the price calculation: the stops in order (pickup first) and the options of the order.
 */
public class DestinationsEntity {

    @Expose
    @SerializedName("destinations")
    public ArrayList<DestinationEntity> destinations;
    @Expose
    @SerializedName("is_return")
    public boolean isReturn;
    @Expose
    @SerializedName("coupon")
    public String coupon;
    @Expose
    @SerializedName("order_type_id")
    public Integer orderTypeId;
    @Expose
    @SerializedName("is_programmed")
    public boolean is_programmed;

    public ArrayList<DestinationEntity> getDestinations() {
        return destinations;
    }

    public boolean getIsReturn() {
        return isReturn;
    }

    public String getCoupon() {
        return coupon;
    }

    public boolean getIs_programmed() {
        return is_programmed;
    }

    public void setDestinations(ArrayList<DestinationEntity> destinations) {
        this.destinations = destinations;
    }

    public void setIsReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setIs_programmed(boolean is_programmed) {
        this.is_programmed = is_programmed;
    }

    /**
     * Fills the {order_type_id} of the path; unboxes, so the id must be set first.
     */
    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(Integer orderTypeId) {
        this.orderTypeId = orderTypeId;
    }
}
