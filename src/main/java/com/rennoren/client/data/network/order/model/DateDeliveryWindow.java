/*
 * Gson model for one date in a delivery-windows reply: the date string and the windows offered on
 * it. Both default to empty, so they stay non-null when their key is absent.
 */
package com.rennoren.client.data.network.order.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateDeliveryWindow {

    @SerializedName("date")
    @Expose
    public String date = "";

    @SerializedName("windows")
    @Expose
    public ArrayList<DeliveryWindow> deliveryWindows = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public ArrayList<DeliveryWindow> getDeliveryWindows() {
        return deliveryWindows;
    }
}
