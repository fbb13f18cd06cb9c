/*
 * Describes one purse movement: amount, creation time, id, motive, a payment status label and a
 * nested transaction-type object read from "transaction_type_desc". Values are exposed through
 * getters only, and the class has no setters.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurseMovement implements Serializable {

    @Expose
    @SerializedName("amount")
    public float amount;
    /**
     * Kept as the raw string from the response, and no date parsing happens here.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("motive")
    public String motive;
    @Expose
    @SerializedName("payment_status_label")
    public String paymentStatusLabel;
    @Expose
    @SerializedName("transaction_type_desc")
    public PurseTransaction purseTransaction;

    public float getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getMotive() {
        return motive;
    }

    public String getPaymentStatusLabel() {
        return paymentStatusLabel;
    }

    public PurseMovement.PurseTransaction getPurseTransaction() {
        return purseTransaction;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing PurseMovement,
     * and only its name is read from JSON.
     */
    public class PurseTransaction implements Serializable {
        @Expose
        @SerializedName("name")
        public String name;

        public String getName() {
            return name;
        }
    }


}
