/*
 * Holds tax registration details read from JSON: business name, status, tax address, the tin
 * itself, trade name and type.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TinEntity {

    /**
     * Every field starts as an empty string, so a missing key yields "" instead of null. There are
     * no setters, so values change only through deserialization or direct field access.
     */
    @Expose
    @SerializedName("business_name")
    public String businessName = "";
    @Expose
    @SerializedName("status")
    public String status = "";
    @Expose
    @SerializedName("tax_address")
    public String taxAddress = "";
    @Expose
    @SerializedName("tin")
    public String tin = "";
    @Expose
    @SerializedName("tradename")
    public String tradeName = "";
    @Expose
    @SerializedName("type")
    public String type = "";

    public String getBusinessName() {
        return businessName;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxAddress() {
        return taxAddress;
    }

    public String getTin() {
        return tin;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getType() {
        return type;
    }

}
