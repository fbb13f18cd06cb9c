package com.rennoren.client.data.entity;

import java.util.List;

import unnamed.CartProduct;
import unnamed.kja;
import unnamed.mja;

public class ProductsResultEntity extends Pagination {

    /**
     * products has no default and stays null until assigned; unlike PromotionEntity, this class is
     * not Serializable.
     */
    @kja
    @mja(value = "results")
    public List<CartProduct> products;


    public List<CartProduct> getProducts() {
        return products;
    }

    public void setProducts(List<CartProduct> products) {
        this.products = products;
    }
}
