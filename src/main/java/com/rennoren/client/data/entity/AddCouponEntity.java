/*
 * Request body holding one coupon code, set by the constructor and written by Gson under the JSON
 * key "code", the same key CouponEntity reads.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCouponEntity {

    @Expose
    @SerializedName("code")
    public String code;

    public AddCouponEntity(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
