/*
 * Adds a page of products to the Pagination fields, read from the JSON "results" array as
 * CartProduct items.
 */
package com.rennoren.client.data.entity;

import java.util.List;

import unnamed.CartProduct;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductsResultEntity extends Pagination {

    @Expose
    @SerializedName(value = "results")
    public List<CartProduct> products;


    public List<CartProduct> getProducts() {
        return products;
    }

    public void setProducts(List<CartProduct> products) {
        this.products = products;
    }
}
