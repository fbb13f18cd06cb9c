package com.rennoren.client.data.entity;

import java.io.Serializable;
import java.util.List;

import unnamed.kja;
import unnamed.mja;

/**
 * Fields inherited from Pagination are written by Java serialization only if Pagination is itself
 * Serializable. results starts null.
 */
public class PromotionEntity extends Pagination implements Serializable {

    @kja
    @mja("results")
    public List<PromotionDataEntity> results = null;

    public List<PromotionDataEntity> getResults() {
        return results;
    }

    public void setResults(List<PromotionDataEntity> results) {
        this.results = results;
    }
}
