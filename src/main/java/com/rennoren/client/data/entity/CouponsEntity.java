package com.rennoren.client.data.entity;

import java.util.List;

import unnamed.Exposed;
import unnamed.ServerName;

public class CouponsEntity extends Pagination {

    @Exposed
    @ServerName("results")
    public List<CouponInfoEntity> results = null;

    public List<CouponInfoEntity> getResults() {
        return results;
    }

    public void setResults(List<CouponInfoEntity> results) {
        this.results = results;
    }
}
