/*
 * Describes one merchant as Gson reads it from merchant detail, list, search and category
 * responses. It holds contact, location, schedule, tab and shipping data. It also has two fields
 * without Gson annotations, isAvailable and loadMore. Availability comes from the open and closed
 * flags, and the class is Serializable so a whole merchant, with its schedules and tabs, can be
 * passed as one object.
 */
package com.rennoren.client.data.network.merchant.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantEntity implements Serializable {

    /**
     * The isAvailable() method computes its result from closed and isOpen and does not read this
     * field.
     */
    public boolean isAvailable;
    @SerializedName("active_schedules")
    @Expose
    public List<ActiveScheduleEntity> activeSchedules = null;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("str_latlon")
    @Expose
    public String latLon;
    @SerializedName("closed")
    @Expose
    public boolean closed;
    @SerializedName("facebook_active")
    @Expose
    public boolean facebookActive;
    @SerializedName("facebook_nickname")
    @Expose
    public String facebookNickname;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("is_favorite")
    @Expose
    public boolean isFavorite;
    @SerializedName("is_open")
    @Expose
    public boolean isOpen;
    @SerializedName("logo")
    @Expose
    public String logo;
    @SerializedName("merchant_tabs")
    @Expose
    public List<MerchantTab> merchantTabs;
    @SerializedName("tags")
    @Expose
    public List<String> tags = null;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("photo")
    @Expose
    public String photo;
    @SerializedName("preparation_time_average")
    @Expose
    public String preparationTimeAverage;
    @SerializedName("requires_document")
    @Expose
    public boolean requiredDocument;
    @SerializedName("shipping_method")
    @Expose
    public int shippingMethod;
    @SerializedName("shipping_methods")
    @Expose
    public ArrayList<String> shippingMethods;
    @SerializedName("tradename")
    @Expose
    public String tradename;
    /**
     * Has no Gson annotations and no setter; only the constructor or a direct write of the public
     * field sets it.
     */
    public boolean loadMore;

    /**
     * When Gson builds an object for a class that has no no-argument constructor, it allocates the
     * object without calling one. Only instances made in code are certain to start with an empty
     * shippingMethods list and the given loadMore value.
     */
    public MerchantEntity(boolean loadMore) {
        shippingMethods = new ArrayList<>();
        this.loadMore = loadMore;
    }

    public List<ActiveScheduleEntity> getActiveSchedules() {
        return activeSchedules;
    }

    public String getAddress() {
        return address;
    }

    public String getFacebookNickname() {
        return facebookNickname;
    }

    public Integer getId() {
        return id;
    }

    public String getLatLon() {
        return latLon;
    }

    public String getLogo() {
        return logo;
    }

    public List<MerchantTab> getMerchantTabs() {
        return merchantTabs;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPreparationTimeAverage() {
        return preparationTimeAverage;
    }

    public int getShippingMethod() {
        return shippingMethod;
    }

    /**
     * Returns the live list, so changes made by the caller alter this merchant.
     */
    public ArrayList<String> getShippingMethods() {
        return shippingMethods;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTradename() {
        return tradename;
    }

    public boolean isAvailable() {
        // True only when the merchant is open and not closed. For example, isOpen=true and
        // closed=false gives true, while isOpen=true and closed=true gives false.
        return !closed && isOpen;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isFacebookActive() {
        return facebookActive;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isRequiredDocument() {
        return requiredDocument;
    }

    public void setActiveSchedules(List<ActiveScheduleEntity> activeSchedules) {
        this.activeSchedules = activeSchedules;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setFacebookActive(boolean facebookActive) {
        this.facebookActive = facebookActive;
    }

    public void setFacebookNickname(String facebookNickname) {
        this.facebookNickname = facebookNickname;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLatLon(String latLon) {
        this.latLon = latLon;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerchantTabs(List<MerchantTab> merchantTabs) {
        this.merchantTabs = merchantTabs;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPreparationTimeAverage(String preparationTimeAverage) {
        this.preparationTimeAverage = preparationTimeAverage;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }
}
