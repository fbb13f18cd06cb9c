package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a coupon assigned to the user. It holds the coupon itself, its validity dates and
 * its redemption counts, plus a local selection flag.
 */
public class CouponInfoEntity implements Serializable {

    @Expose
    @SerializedName("coupon")
    public CouponEntity coupon;
    /**
     * Dates stay as the raw JSON strings and are never parsed here.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("end_date")
    public String endDate;
    /**
     * id and the redemption counts are boxed Integers, so they are null when the key is missing,
     * and unboxing them to int would then throw.
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    /**
     * redemptionsLeft and redemptionsQuantity are read separately. Neither is derived from the
     * other.
     */
    @Expose
    @SerializedName("redemptions_left")
    public Integer redemptionsLeft;
    @Expose
    @SerializedName("redemptions_quantity")
    public Integer redemptionsQuantity;
    @Expose
    @SerializedName("start_date")
    public String startDate;
    /**
     * UI state only. It has no JSON key.
     */
    public boolean selected = false;

    public CouponEntity getCoupon() {
        return coupon;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getRedemptionsLeft() {
        return redemptionsLeft;
    }

    public Integer getRedemptionsQuantity() {
        return redemptionsQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCoupon(CouponEntity coupon) {
        this.coupon = coupon;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRedemptionsLeft(Integer redemptionsLeft) {
        this.redemptionsLeft = redemptionsLeft;
    }

    public void setRedemptionsQuantity(Integer redemptionsQuantity) {
        this.redemptionsQuantity = redemptionsQuantity;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
