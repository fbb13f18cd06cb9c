package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the merchant filter: the category and, when given, the address (lat,lon) that must be covered.
 */
public class MerchantTypeFilter {

    @Expose
    @SerializedName("merchant_type")
    public int merchantType;
    @Expose
    @SerializedName("address")
    public String address;

    public MerchantTypeFilter(int merchantType, String address) {
        this.merchantType = merchantType;
        this.address = address;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public String getAddress() {
        return address;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
