/*
 * Mutable builder for MakeOrder: the setters fill public fields, and build() hands all of them to
 * the full MakeOrder constructor. The defaults are type 1, isReturn false, useVirtualPoints false
 * and an empty destinations list. Most setters return the builder for chaining. addDestination,
 * setProgrammedDate and the two delivery-window setters return void, so each must be called as a
 * separate statement.
 */
package com.rennoren.client.data.network.order.model;

import com.rennoren.client.data.entity.PaymentMethod;

import java.util.ArrayList;
import java.util.Date;

public class MakeOrderBuilder {

    //package
    public int packageType;
    public int id;
    public String description;
    public int type = 1;
    public String memo;
    public Double price;
    public Date start_date;
    public Boolean isReturn = false;
    public ArrayList<OrderDestinationRetrofitEntity> destinations = new ArrayList<>();
    public PaymentMethod payment;
    public String coupon;
    public String promotionId;
    public String programmedDate;
    public String deliveryWindowFrom;
    public String deliveryWindowTo;
    public boolean useVirtualPoints = false;

    /**
     * The only constructor takes packageType, which build() passes on as the order's vehicle_type,
     * sent as "vehicle_type_id".
     */
    public MakeOrderBuilder(int packageType) {
        this.packageType = packageType;
    }

    /**
     * The arguments are positional and must match the order of the full MakeOrder constructor;
     * swapping two fields of the same type would compile silently. Calling build() twice gives two
     * orders that share this builder's destinations list.
     */
    public MakeOrder build() {
        return new MakeOrder(packageType, id, description, type, memo, price, start_date, isReturn, destinations, payment, coupon, promotionId, programmedDate, deliveryWindowFrom, deliveryWindowTo, useVirtualPoints);
    }

    public MakeOrderBuilder setPackageType(int packageType) {
        this.packageType = packageType;
        return this;
    }

    public MakeOrderBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public MakeOrderBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public MakeOrderBuilder setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    public MakeOrderBuilder setPrice(Double price) {
        this.price = price;
        return this;
    }

    public MakeOrderBuilder setStart_date(Date start_date) {
        this.start_date = start_date;
        return this;
    }

    public MakeOrderBuilder setIsReturn(Boolean _return) {
        isReturn = _return;
        return this;
    }

    /**
     * Replaces the list reference, so a later addDestination appends to the list the caller passed
     * in.
     */
    public MakeOrderBuilder setDestinations(ArrayList<OrderDestinationRetrofitEntity> destinations) {
        this.destinations = destinations;
        return this;
    }

    /**
     * Appends to the list that build() will hand to the order, so additions made after build()
     * also reach that order.
     */
    public void addDestination(OrderDestinationRetrofitEntity destination) {
        this.destinations.add(destination);
    }

    public MakeOrderBuilder setPayment(PaymentMethod payment) {
        this.payment = payment;
        return this;
    }

    public void setProgrammedDate(String programmedDate) {
        this.programmedDate = programmedDate;
    }

    public MakeOrderBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public MakeOrderBuilder setPromotionId(String promotionId) {
        this.promotionId = promotionId;
        return this;
    }

    public MakeOrderBuilder setCoupon(String coupon) {
        this.coupon = coupon;
        return this;
    }

    public void setDeliveryWindowFrom(String deliveryWindowFrom) {
        this.deliveryWindowFrom = deliveryWindowFrom;
    }

    public void setDeliveryWindowTo(String deliveryWindowTo) {
        this.deliveryWindowTo = deliveryWindowTo;
    }

    /**
     * Sets useVirtualPoints, which the built order sends as "use_virtual_points".
     */
    public MakeOrderBuilder setVirtualPoints(boolean virtualPoints) {
        this.useVirtualPoints = virtualPoints;
        return this;
    }

    public String getDeliveryWindowFrom() {
        return deliveryWindowFrom;
    }

    public String getDeliveryWindowTo() {
        return deliveryWindowTo;
    }
}
