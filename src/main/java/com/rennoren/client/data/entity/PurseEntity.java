/*
 * Holds a purse balance read from the JSON key "purse" as a float.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Purse data value
 */
public class PurseEntity {


    /**
     * Purse amount
     */
    @SerializedName("purse")
    public float purseAmount;


    public float getPurseAmount() {
        return purseAmount;
    }

    public void setPurseAmount(float purseAmount) {
        this.purseAmount = purseAmount;
    }
}
