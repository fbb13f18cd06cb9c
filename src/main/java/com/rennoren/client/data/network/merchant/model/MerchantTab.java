package com.rennoren.client.data.network.merchant.model;

import java.io.Serializable;
import java.util.List;

import unnamed.CartProduct;
import unnamed.kja;
import unnamed.mja;

/**
 * A tagged group of a merchant's products. products starts null. totalPages is an int, so it reads
 * 0 if it is never set.
 */
public class MerchantTab implements Serializable {

    @mja("products")
    @kja
    public List<CartProduct> products = null;
    @mja("tag")
    @kja
    public String tag;
    @mja("total_pages")
    @kja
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
