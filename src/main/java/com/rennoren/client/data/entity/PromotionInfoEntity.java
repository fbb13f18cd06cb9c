package com.rennoren.client.data.entity;

import java.io.Serializable;
import java.util.List;

import unnamed.kja;
import unnamed.mja;

public class PromotionInfoEntity implements Serializable {
    /**
     * All fields are boxed and may be null; unbox isReturn, price, type or packageTypeId only
     * after a null check.
     */
    @kja
    @mja("description")
    public String description;
    /**
     * destinations starts null; serializing this object also needs each DestinationEntity to be
     * Serializable.
     */
    @kja
    @mja("destinations")
    public List<DestinationEntity> destinations = null;
    @kja
    @mja("is_return")
    public Boolean isReturn;
    @kja
    @mja("vehicle_type_id")
    public Integer packageTypeId;
    /**
     * price is an Integer here, while PriceEntity uses Float and ProductEntity uses String.
     */
    @kja
    @mja("price")
    public Integer price;
    @kja
    @mja("type")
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
