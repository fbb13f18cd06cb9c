package com.rennoren.client.data.network.user.model;

import unnamed.DeliveryDateWindowRealmInterface;
import unnamed.Expose;
import unnamed.RealmList;
import unnamed.RealmObjectProxy;
import unnamed.RealmUtils;
import unnamed.SerializedName;

/**
 * Holds the time windows listed under the "windows" key. No default is set here, so
 * getDeliveryTimeWindows returns null until a list is assigned.
 */
public class DeliveryDateWindow extends RealmUtils implements DeliveryDateWindowRealmInterface {
    @SerializedName("windows")
    @Expose
    public RealmList<DeliveryTimeWindow> deliveryTimeWindows;

    public DeliveryDateWindow() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).e();
        }
    }

    public RealmList<DeliveryTimeWindow> getDeliveryTimeWindows() {
        return realmGet$deliveryTimeWindows();
    }

    public void setDeliveryTimeWindows(RealmList<DeliveryTimeWindow> deliveryTimeWindows) {
        realmSet$deliveryTimeWindows(deliveryTimeWindows);
    }

    @Override
    public RealmList realmGet$deliveryTimeWindows() {
        return deliveryTimeWindows;
    }

    public void realmSet$deliveryTimeWindows(RealmList deliveryTimeWindows) {
        this.deliveryTimeWindows = deliveryTimeWindows;
    }
}
