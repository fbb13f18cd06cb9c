/*
 * Wraps a JSON object whose "results" array is read into a list of PaymentMethod.
 */
package com.rennoren.client.data.entity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodResult {

    @Expose
    @SerializedName("results")
    public List<PaymentMethod> paymentMethods;

}
