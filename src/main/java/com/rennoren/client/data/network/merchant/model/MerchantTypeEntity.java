package com.rennoren.client.data.network.merchant.model;

import java.util.ArrayList;

import unnamed.kja;
import unnamed.mja;

/**
 * A merchant category with its merchants. search is a local flag, not a server field, and starts
 * false.
 */
public class MerchantTypeEntity {


    @mja("id")
    @kja
    public int id;
    @mja("load_more")
    @kja
    public boolean loadMore;
    @mja("name")
    @kja
    public String name;
    @mja("photo")
    @kja
    public String photo;
    @mja("merchants")
    @kja
    public ArrayList<MerchantEntity> merchantEntities;
    public boolean search;

    /**
     * merchantEntities starts empty rather than null, so isMerchants() does not throw on an
     * instance built here.
     */
    public MerchantTypeEntity() {
        this.merchantEntities = new ArrayList<>();
        this.search = false;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the held list itself, so changes made by callers show in this object.
     */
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

    /**
     * True when at least one merchant is held.
     */
    public boolean isMerchants() {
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
