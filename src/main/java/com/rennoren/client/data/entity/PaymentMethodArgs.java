/*
 * Holds the numeric arguments of a payment method, a balance and a bank card reference, read from
 * JSON.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodArgs implements Serializable {
    /**
     * Starts at 0, so a response without a balance key leaves zero here rather than null.
     */
    @Expose
    @SerializedName("balance")
    public Float balance = 0f;

    @Expose
    @SerializedName("bankcard")
    public Integer bankcard;



    public PaymentMethodArgs() {

    }

    public Float getBalance() {
        return balance;
    }


    public Integer getBankcard() {
        return bankcard;
    }


    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public void setBankcard(Integer bankcard) {
        this.bankcard = bankcard;
    }
}
