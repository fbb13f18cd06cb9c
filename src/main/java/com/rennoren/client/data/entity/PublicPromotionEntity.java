/*
 * Holds a public promotion's id, image, name and merchant id, read from JSON.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicPromotionEntity {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("image")
    public String image;

    @SerializedName("name")
    public String name;

    /**
     * This is a primitive int, so a missing merchant_id reads as 0.
     */
    @Expose
    @SerializedName("merchant_id")
    public int merchantId;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
