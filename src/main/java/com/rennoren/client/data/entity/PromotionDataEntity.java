/*
 * Describes one promotion entry: name, image, description, price and time-window text, a category
 * label and order, and nested details in a PromotionInfoEntity under the key "data". The header
 * flag has no JSON name and starts false. It changes only through setHeader or direct field
 * access.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionDataEntity implements Serializable {
    @Expose
    @SerializedName("category_label")
    public String categoryLabel;
    /**
     * This is primitive, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("category_order")
    public int categoryOrder;
    /**
     * Named promotionInfoEntity in Java but read from "data". getData and setData are its
     * accessors.
     */
    @Expose
    @SerializedName("data")
    public PromotionInfoEntity promotionInfoEntity;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * The price and the time window arrive as display text, not as numbers or times.
     */
    @Expose
    @SerializedName("price_info")
    public String priceInfo;
    @Expose
    @SerializedName("time_window")
    public String timeWindow;

    /**
     * Carries no serialization annotations and is false on every newly built object until set.
     */
    public boolean header = false;


    public String getCategoryLabel() {
        return categoryLabel;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public PromotionInfoEntity getData() {
        return promotionInfoEntity;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public String getTimeWindow() {
        return timeWindow;
    }

    public boolean isHeader() {
        return header;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public void setData(PromotionInfoEntity promotionInfoEntity) {
        this.promotionInfoEntity = promotionInfoEntity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setTimeWindow(String timeWindow) {
        this.timeWindow = timeWindow;
    }
}
