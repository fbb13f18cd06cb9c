/*
 * Describes a merchant's product read from JSON: its id, name, description, photo, prices,
 * quantity cap, stock and options flags, and a list of OptionProductEntity. Prices and the
 * discount percentage arrive as strings and are kept unparsed, so any arithmetic needs a
 * conversion first. The getters and setters pass fields through unchanged.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductEntity implements Serializable {

    /**
     * This is boxed, so a missing key leaves it null, and using it directly in a condition would
     * then throw on unboxing.
     */
    @Expose
    @SerializedName("active")
    public Boolean active;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * It is kept as text, as are both price fields below.
     */
    @Expose
    @SerializedName("discount_percentage")
    public String discountPercentage;
    @Expose
    @SerializedName("discounted_price")
    public String discountedPrice;
    @Expose
    @SerializedName("id")
    public Integer id;
    /**
     * This is a boxed Integer and is null when the response gives no maximum.
     */
    @Expose
    @SerializedName("max_quantity")
    public Integer maxQuantity;
    @Expose
    @SerializedName("merchant")
    public Integer merchant;
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("photo")
    public String photo;
    @Expose
    @SerializedName("regular_price")
    public String regularPrice;

    /**
     * Primitive booleans default to false when their keys are absent.
     */
    @Expose
    @SerializedName("with_stock")
    public boolean withStock;

    @Expose
    @SerializedName("with_options")
    public boolean withOptions;

    /**
     * Starts as an empty list, so a product without an options key can be iterated without a null
     * check. An explicit JSON null or setOptions(null) still replaces it with null.
     */
    @Expose
    @SerializedName("options")
    public List<OptionProductEntity> options = new ArrayList<>();

    public Boolean getActive() {
        return active;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public Integer getMerchant() {
        return merchant;
    }

    public String getName() {
        return name;
    }

    public List<OptionProductEntity> getOptions() {
        return options;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    /**
     * Uses "get" naming, unlike isWithStock below, which matters to any tool that looks up bean
     * properties by name.
     */
    public boolean getWithOptions() {
        return withOptions;
    }

    public boolean isWithStock() {
        return withStock;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxQuantity(Integer maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMerchant(Integer merchant) {
        this.merchant = merchant;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<OptionProductEntity> options) {
        this.options = options;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRegularPrice(String regularPrice) {
        this.regularPrice = regularPrice;
    }

    public void setWithOptions(boolean withOptions) {
        this.withOptions = withOptions;
    }

    public void setWithStock(boolean withStock) {
        this.withStock = withStock;
    }
}
