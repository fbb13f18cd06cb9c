/*
 * Realm-storable pair of strings that bound one delivery slot, read from "delivery_from" and
 * "delivery_to"; it also implements Serializable, so it can be written with Java serialization.
 * Both bounds are kept exactly as received, with no parsing or ordering check.
 */
package com.rennoren.client.data.network.user.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DeliveryTimeWindow extends RealmObject implements Serializable {

    @Expose
    @SerializedName("delivery_from")
    public String deliveryFrom;

    @Expose
    @SerializedName("delivery_to")
    public String deliveryTo;

    public DeliveryTimeWindow() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Both bounds start as empty strings, after any proxy context injection, so a payload
        // lacking either key yields "" rather than null.
        realmSet$deliveryFrom("");
        realmSet$deliveryTo("");
    }

    public String getDeliveryFrom() {
        return realmGet$deliveryFrom();
    }

    public void setDeliveryFrom(String deliveryFrom) {
        realmSet$deliveryFrom(deliveryFrom);
    }

    public String getDeliveryTo() {
        return realmGet$deliveryTo();
    }

    public void setDeliveryTo(String deliveryTo) {
        realmSet$deliveryTo(deliveryTo);
    }

    public String realmGet$deliveryFrom() {
        return deliveryFrom;
    }

    public void realmSet$deliveryFrom(String deliveryFrom) {
        this.deliveryFrom = deliveryFrom;
    }

    public String realmGet$deliveryTo() {
        return deliveryTo;
    }

    public void realmSet$deliveryTo(String deliveryTo) {
        this.deliveryTo = deliveryTo;
    }
}
