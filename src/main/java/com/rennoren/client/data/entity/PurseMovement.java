package com.rennoren.client.data.entity;

import java.io.Serializable;

import unnamed.kja;
import unnamed.mja;

public class PurseMovement implements Serializable {

    @kja
    @mja("amount")
    public float amount;
    /**
     * createdAt is kept as the raw String; no date parsing happens here.
     */
    @kja
    @mja("created_at")
    public String createdAt;
    @kja
    @mja("id")
    public int id;
    @kja
    @mja("motive")
    public String motive;
    @kja
    @mja("payment_status_label")
    public String paymentStatusLabel;
    @kja
    @mja("transaction_type_desc")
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
     * Non-static inner class: each instance holds its enclosing PurseMovement, so it cannot be
     * created without one, and serializing it also writes that outer object.
     */
    public class PurseTransaction implements Serializable {
        @kja
        @mja("name")
        public String name;

        public String getName() {
            return name;
        }
    }


}
