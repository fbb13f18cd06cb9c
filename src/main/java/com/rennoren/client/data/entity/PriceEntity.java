/*
 * Pairs an order type string with its price, read from the keys order_type and price.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceEntity {

    @Expose
    @SerializedName("order_type")
    public String orderType;
    /**
     * This is a boxed Float, so a missing price stays null, and unboxing that null into a float
     * would throw.
     */
    @Expose
    @SerializedName("price")
    public Float price;

    public PriceEntity() {
    }

    public String getOrderType() {
        return orderType;
    }

    public Float getPrice() {
        return price;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
}
