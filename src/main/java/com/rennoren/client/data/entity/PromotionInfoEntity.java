/*
 * Holds promotion details: a description, a list of destinations, a return flag, a vehicle type
 * id, an integer price and a type code.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionInfoEntity implements Serializable {
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * Stays null, not empty, when the key is missing.
     */
    @Expose
    @SerializedName("destinations")
    public List<DestinationEntity> destinations = null;
    @Expose
    @SerializedName("is_return")
    public Boolean isReturn;
    /**
     * Read from "vehicle_type_id" but named packageTypeId, the same package-type naming that
     * PriceRetrofitEntity uses for its vehicle_type.
     */
    @Expose
    @SerializedName("vehicle_type_id")
    public Integer packageTypeId;
    /**
     * This is a boxed Integer, unlike the Float prices in PriceEntity, so the JSON value has to be
     * a whole number.
     */
    @Expose
    @SerializedName("price")
    public Integer price;
    @Expose
    @SerializedName("type")
    public Integer type;

    public String getDescription() {
        return description;
    }

    public List<DestinationEntity> getDestinations() {
        return destinations;
    }

    public Boolean getIsReturn() {
        return isReturn;
    }

    public Integer getPackageTypeId() {
        return packageTypeId;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinations(List<DestinationEntity> destinations) {
        this.destinations = destinations;
    }

    public void setIsReturn(Boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setPackageTypeId(Integer packageTypeId) {
        this.packageTypeId = packageTypeId;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
