/*
 * Adds a page of promotions to the Pagination fields, read from the JSON "results" array as
 * PromotionDataEntity items. The list is null until it is set or read.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionEntity extends Pagination implements Serializable {

    @Expose
    @SerializedName("results")
    public List<PromotionDataEntity> results = null;

    public List<PromotionDataEntity> getResults() {
        return results;
    }

    public void setResults(List<PromotionDataEntity> results) {
        this.results = results;
    }
}
