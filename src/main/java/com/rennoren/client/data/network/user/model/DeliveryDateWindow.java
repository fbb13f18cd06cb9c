/*
 * Realm-storable wrapper around the list of delivery time windows that the JSON supplies under
 * "windows". The constructor does not create the list, so it stays null until Gson or
 * setDeliveryTimeWindows fills it.
 */
package com.rennoren.client.data.network.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DeliveryDateWindow extends RealmObject {
    @SerializedName("windows")
    @Expose
    public RealmList<DeliveryTimeWindow> deliveryTimeWindows;

    public DeliveryDateWindow() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<DeliveryTimeWindow> getDeliveryTimeWindows() {
        return realmGet$deliveryTimeWindows();
    }

    public void setDeliveryTimeWindows(RealmList<DeliveryTimeWindow> deliveryTimeWindows) {
        realmSet$deliveryTimeWindows(deliveryTimeWindows);
    }

    /**
     * The raw RealmList returned and accepted here is converted unchecked to
     * RealmList<DeliveryTimeWindow> by the typed getter and setter.
     */
    public RealmList realmGet$deliveryTimeWindows() {
        return deliveryTimeWindows;
    }

    public void realmSet$deliveryTimeWindows(RealmList deliveryTimeWindows) {
        this.deliveryTimeWindows = deliveryTimeWindows;
    }
}
