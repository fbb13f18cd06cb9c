/*
 * Holds one tab of a merchant's catalogue: its tag, the products sent with the merchant, and the
 * total page count for that tag. It is Serializable so it can travel inside a MerchantEntity.
 */
package com.rennoren.client.data.network.merchant.model;

import java.io.Serializable;
import java.util.List;

import unnamed.CartProduct;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantTab implements Serializable {

    @SerializedName("products")
    @Expose
    public List<CartProduct> products = null;
    @SerializedName("tag")
    @Expose
    public String tag;
    @SerializedName("total_pages")
    @Expose
    public int totalPages;


    public List<CartProduct> getProducts() {
        return products;
    }

    public String getTag() {
        return tag;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setProducts(List<CartProduct> products) {
        this.products = products;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
