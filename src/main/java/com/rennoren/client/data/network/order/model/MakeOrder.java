/*
 * Request body that OrderRestDataSource.makeOrder sends to create an order, serialized by Gson.
 * Fields with @SerializedName go out under snake_case keys; the rest keep their Java names under
 * Gson's default naming. The object can be filled field by field after the no-arg constructor,
 * built in one step by MakeOrderBuilder through the full constructor, or partly set by the shorter
 * constructor. Each of these paths leaves different fields unset.
 */
package com.rennoren.client.data.network.order.model;

import com.rennoren.client.data.entity.PaymentMethod;

import java.util.ArrayList;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class MakeOrder {

    //package
    @SerializedName("vehicle_type_id")
    public int vehicle_type;
    public int id;
    public String description;
    /**
     * Stays 1 only with the no-arg constructor; both other constructors overwrite it with their
     * argument.
     */
    public int type = 1;
    public String memo;
    public Double price;
    public Date start_date;
    /**
     * False unless a constructor or setReturn supplies another value. Because the type is boxed,
     * that value may be null.
     */
    public Boolean is_return = false;
    /**
     * Holds the stops in the order they were added. addDestination appends to this list, so it
     * must be non-null first.
     */
    public ArrayList<OrderDestinationRetrofitEntity> destinations;
    public PaymentMethod payment;
    public String coupon;

    @SerializedName("promotion_id")
    public String promotionId;

    @SerializedName("programmed_date")
    public String programmedDate;

    @SerializedName("delivery_window_from")
    public String deliveryWindowFrom;

    @SerializedName("delivery_window_to")
    public String deliveryWindowTo;

    // Identifies that user wants to use virtual points for this order
    @SerializedName("use_virtual_points")
    public boolean useVirtualPoints;

    /**
     * Starts with an empty destinations list so that addDestination works at once; every other
     * reference field stays null.
     */
    public MakeOrder() {
        this.destinations = new ArrayList<>();
    }

    /**
     * Assigns every field from its argument, in the same order that MakeOrderBuilder.build passes
     * them. The destinations reference is stored as given. An order built by the builder therefore
     * shares its list with that builder, and later builder.addDestination calls change this order
     * too.
     */
    public MakeOrder(int vehicle_type, int id, String description, int type, String memo, Double price, Date start_date, Boolean is_return, ArrayList<OrderDestinationRetrofitEntity> destinations, PaymentMethod payment, String coupon, String promotionId, String programmedDate, String deliveryWindowFrom, String deliveryWindowTo, boolean useVirtualPoints) {
        this.vehicle_type = vehicle_type;
        this.id = id;
        this.description = description;
        this.type = type;
        this.memo = memo;
        this.price = price;
        this.start_date = start_date;
        this.is_return = is_return;
        this.destinations = destinations;
        this.payment = payment;
        this.coupon = coupon;
        this.promotionId = promotionId;
        this.programmedDate = programmedDate;
        this.deliveryWindowFrom = deliveryWindowFrom;
        this.deliveryWindowTo = deliveryWindowTo;
        this.useVirtualPoints = useVirtualPoints;
    }

    /**
     * Leaves id at 0 and leaves start_date, destinations, payment and programmedDate null, so
     * addDestination needs setDestinations first. The argument order differs from the full
     * constructor: description comes before vehicle_type.
     */
    public MakeOrder(String description, int vehicle_type, int type, String memo, Double price, Boolean is_return, String coupon, String promotionId, String deliveryWindowFrom, String deliveryWindowTo, boolean useVirtualPoints) {
        this.description = description;
        this.vehicle_type = vehicle_type;
        this.type = type;
        this.memo = memo;
        this.price = price;
        this.is_return = is_return;
        this.coupon = coupon;
        this.promotionId = promotionId;
        this.deliveryWindowFrom = deliveryWindowFrom;
        this.deliveryWindowTo = deliveryWindowTo;
        this.useVirtualPoints = useVirtualPoints;
    }

    public int getPackageType() {
        return vehicle_type;
    }

    public void setPackageType(int vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Date getStart_date() {
        return start_date;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public Boolean getReturn() {
        return is_return;
    }

    public void setReturn(Boolean _return) {
        is_return = _return;
    }

    public ArrayList<OrderDestinationRetrofitEntity> getDestinations() {
        return destinations;
    }

    public void setDestinations(ArrayList<OrderDestinationRetrofitEntity> destinations) {
        this.destinations = destinations;
    }

    /**
     * Appends to whichever list is current, including a list shared with a MakeOrderBuilder.
     */
    public void addDestination(OrderDestinationRetrofitEntity destination) {
        this.destinations.add(destination);
    }

    public PaymentMethod getPayment() {
        return payment;
    }

    public void setPayment(PaymentMethod payment) {
        this.payment = payment;
    }

    /**
     * There is no getter for programmedDate, which is sent under "programmed_date".
     */
    public void setProgrammedDate(String programmedDate) {
        this.programmedDate = programmedDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getDeliveryWindowFrom() {
        return deliveryWindowFrom;
    }

    public String getDeliveryWindowTo() {
        return deliveryWindowTo;
    }

    public void setDeliveryWindowFrom(String deliveryWindowFrom) {
        this.deliveryWindowFrom = deliveryWindowFrom;
    }

    public void setDeliveryWindowTo(String deliveryWindowTo) {
        this.deliveryWindowTo = deliveryWindowTo;
    }
}
