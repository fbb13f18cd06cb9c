/*
 * Top-level body returned by OrderRestDataSource.getDeliveryWindows. Its "results" array holds one
 * entry per order type; each entry holds dates, and each date holds time windows.
 */
package com.rennoren.client.data.network.order.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryWindowsResponse {

    @SerializedName("results")
    @Expose
    public List<DeliveryWindowOrderType> deliveryWindowOrderTypes = new ArrayList<>();

    public List<DeliveryWindowOrderType> getDeliveryWindowOrderTypes() {
        return deliveryWindowOrderTypes;
    }
}
