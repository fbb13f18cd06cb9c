/*
 * Request body for the favorite toggle, built by MerchantRestDataSource.favoriteMerchant and
 * serialized by Gson.
 */
package com.rennoren.client.data.network.merchant.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteMerchantEntity {

    @SerializedName("active")
    @Expose
    public boolean active;
    /**
     * The field is named merchantId in Java but goes out under the JSON key "merchant".
     */
    @SerializedName("merchant")
    @Expose
    public String merchantId;


    public String getMerchantId() {
        return merchantId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
