package com.rennoren.client.data.network.merchant.model;

import unnamed.kja;
import unnamed.mja;

/**
 * Request body for favouriting. active true adds the merchant and false removes it. The merchant
 * id is a String here.
 */
public class FavoriteMerchantEntity {

    @mja("active")
    @kja
    public boolean active;
    @mja("merchant")
    @kja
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
