/*
 * Holds an amount and a bank card id under the JSON keys amount and bankcard, together with a
 * payment_type.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.SerializedName;

public class PurseAmountEntity {

    @SerializedName("amount")
    public float amount;

    /**
     * The Java name id maps to the JSON key bankcard.
     */
    @SerializedName("bankcard")
    public int id;

    /**
     * Defaults to "card" and has no setter.
     */
    @SerializedName("payment_type")
    public String paymentType = "card";

    @SuppressWarnings("unused")
    public PurseAmountEntity() {
    }

    /**
     * Widens the stored float to a double.
     */
    public double getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SuppressWarnings("unused")
    public PurseAmountEntity(int id, float amount) {
        this.id = id;
        this.amount = amount;
    }


}
