/*
 * Holds the payment method string, read from the JSON key "backend". It is Serializable so it can
 * be written as part of an OrderEntity.
 */
package com.rennoren.client.data.network.order.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PaymentEntity implements Serializable {
    @SerializedName("backend")
    public String typePayment;

    public String getTypePayment() {
        return typePayment;
    }

    public void setTypePayment(String typePayment) {
        this.typePayment = typePayment;
    }
}
