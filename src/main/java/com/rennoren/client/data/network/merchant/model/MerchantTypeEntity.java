package com.rennoren.client.data.network.merchant.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one merchant category for the home screen, with its id, name, photo, a load_more flag and
 * the merchants embedded under "merchants". It has a search flag that is not mapped from JSON.
 * MerchantRestDataSource.getHomeCategories hands lists of these to its callback.
 */
public class MerchantTypeEntity {


    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("load_more")
    @Expose
    public boolean loadMore;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("photo")
    @Expose
    public String photo;
    @SerializedName("merchants")
    @Expose
    public ArrayList<MerchantEntity> merchantEntities;
    /**
     * Has no Gson annotations; it starts false and changes only through setSearch.
     */
    public boolean search;

    /**
     * Gson calls a no-argument constructor when one exists, so merchantEntities starts as an empty
     * list and is replaced only when the JSON has a "merchants" key.
     */
    public MerchantTypeEntity() {
        this.merchantEntities = new ArrayList<>();
        this.search = false;
    }

    public int getId() {
        return id;
    }

    public ArrayList<MerchantEntity> getMerchantsList() {
        return merchantEntities;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean isMerchants() {
        // Reports whether at least one merchant is present. It depends on merchantEntities being
        // non-null, which holds after construction unless the JSON replaces the list.
        return !merchantEntities.isEmpty();
    }

    public boolean isSearch() {
        return search;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }
}
