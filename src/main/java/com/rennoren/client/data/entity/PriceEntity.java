package com.rennoren.client.data.entity;

import unnamed.kja;
import unnamed.mja;

public class PriceEntity {

    @kja
    @mja("order_type")
    public String orderType;
    /**
     * price is a boxed Float and may be null; unboxing it then throws NullPointerException.
     */
    @kja
    @mja("price")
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
