/*
 * Carries a price for one vehicle type, with the price and vehicle_type set by the constructor.
 * The image, name and discounted price come from JSON keys. The getter and setter named for a
 * package type read and write the vehicle_type field.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceRetrofitEntity implements Serializable {

    /**
     * These two fields carry no annotations and are filled through the constructor or setters.
     */
    public Double price;
    public int vehicle_type;

    @Expose
    @SerializedName("vehicle_type_image")
    public String packageTypeImage;
    @Expose
    @SerializedName("vehicle_type_name")
    public String packageTypeName;

    /**
     * This is boxed, so it is null when the response gives no discounted price, and there is no
     * setter for it.
     */
    @Expose
    @SerializedName("price_discounted")
    public Double priceDiscounted;

    public PriceRetrofitEntity(Double price, int vehicle_type) {
        this.price = price;
        this.vehicle_type = vehicle_type;
    }

    public int getPackageType() {
        return vehicle_type;
    }

    public String getPackageTypeImage() {
        return packageTypeImage;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public Double getPrice() {
        return price;
    }

    public Double getPriceDiscounted() {
        return priceDiscounted;
    }

    public void setPackageType(int vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setPrice(Double price) {
        this.price = price;
    }


}
