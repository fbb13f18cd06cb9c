package com.rennoren.client.data.entity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a delivery-price calculation: destination points, a return flag, and order and
 * vehicle type ids.
 */
public class DeliveryPriceCalculationResultEntity {

    /**
     * Stays null when the JSON has no "destinations" key.
     */
    @Expose
    @SerializedName("destinations")
    public List<DestinationDelivery> destinations = null;
    /**
     * A boxed Boolean, so it can be null, and unboxing a null throws. Its getter is getIsReturn.
     */
    @Expose
    @SerializedName("is_return")
    public Boolean isReturn;
    @Expose
    @SerializedName("order_type_id")
    public String orderTypeId;
    /**
     * The field is named packageTypeId but reads the "vehicle_type_id" key.
     */
    @Expose
    @SerializedName("vehicle_type_id")
    public String packageTypeId;

    public List<DestinationDelivery> getDestinations() {
        return destinations;
    }

    public Boolean getIsReturn() {
        return isReturn;
    }

    public String getOrderTypeId() {
        return orderTypeId;
    }

    public String getPackageTypeId() {
        return packageTypeId;
    }

    public void setDestinations(List<DestinationDelivery> destinations) {
        this.destinations = destinations;
    }

    public void setIsReturn(Boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setOrderTypeId(String orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public void setPackageTypeId(String packageTypeId) {
        this.packageTypeId = packageTypeId;
    }
}
