/*
 * Gson model for one delivery slot. It holds the raw from and to strings and a display label built
 * from them.
 */
package com.rennoren.client.data.network.order.model;

import java.io.Serializable;

import unnamed.DateFormatter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryWindow implements Serializable {

    @SerializedName("delivery_from")
    @Expose
    public String deliveryFrom;

    @SerializedName("delivery_to")
    @Expose
    public String deliveryTo;

    public String timeWindow = "";

    public String getDeliveryFrom() {
        return deliveryFrom;
    }

    public String getDeliveryTo() {
        return deliveryTo;
    }

    /**
     * Rebuilds the label on each call when both ends are non-empty, as "formatTime(from) -
     * formatTime(to)". Otherwise it returns the last label built, or "" if none was built.
     */
    public String getTimeWindow() {
        if (!deliveryFrom.isEmpty() && !deliveryTo.isEmpty()) {
            timeWindow = String.format("%s - %s", DateFormatter.formatTime(deliveryFrom), DateFormatter.formatTime(deliveryTo));
        }
        return timeWindow;
    }
}
