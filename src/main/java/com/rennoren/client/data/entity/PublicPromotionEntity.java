package com.rennoren.client.data.entity;

import unnamed.kja;
import unnamed.mja;

public class PublicPromotionEntity {

    @kja
    @mja("id")
    public Integer id;

    @kja
    @mja("image")
    public String image;

    @mja("name")
    public String name;

    /**
     * merchantId is a primitive int and reads 0 when never set; id is a boxed Integer.
     */
    @kja
    @mja("merchant_id")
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
