/*
 * One page of favorite addresses. The list comes under "results", while count, next, previous and
 * the page numbers come from the inherited Pagination fields of the same JSON object.
 */
package com.rennoren.client.data.entity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteAddressesRetrofitEntity extends Pagination {

    @Expose
    @SerializedName("results")
    public ArrayList<FavoriteAddressEntity> results;

    public ArrayList<FavoriteAddressEntity> getResults() {
        return results;
    }

    public void setResults(ArrayList<FavoriteAddressEntity> results) {
        this.results = results;
    }
}
