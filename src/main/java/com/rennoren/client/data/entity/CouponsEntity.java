package com.rennoren.client.data.entity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of coupon entries from the "results" key, extending Pagination.
 */
public class CouponsEntity extends Pagination {

    /**
     * Stays null when the response has no "results" key.
     */
    @Expose
    @SerializedName("results")
    public List<CouponInfoEntity> results = null;

    public List<CouponInfoEntity> getResults() {
        return results;
    }

    public void setResults(List<CouponInfoEntity> results) {
        this.results = results;
    }
}
