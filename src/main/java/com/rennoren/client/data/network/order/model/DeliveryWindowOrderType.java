/*
 * Gson model that groups the per-date delivery windows offered for one order type, identified by
 * both a numeric id and a code. The code and the list default to empty when their keys are absent,
 * but the id has no default and stays null.
 */
package com.rennoren.client.data.network.order.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryWindowOrderType {

    @SerializedName("order_type_id")
    @Expose
    public Integer orderTypeId;

    @SerializedName("order_type_code")
    @Expose
    public String orderTypeCode = "";

    @SerializedName("delivery_windows")
    @Expose
    public ArrayList<DateDeliveryWindow> dateDeliveryWindows = new ArrayList<>();

    public ArrayList<DateDeliveryWindow> getDateDeliveryWindows() {
        return dateDeliveryWindows;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public Integer getOrderTypeId() {
        return orderTypeId;
    }
}
