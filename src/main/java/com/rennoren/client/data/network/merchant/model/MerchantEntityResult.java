/*
 * Holds one page of merchants under the JSON key "results", plus the paging fields it inherits
 * from Pagination. Both the merchant list and the merchant search requests return it.
 */
package com.rennoren.client.data.network.merchant.model;

import com.rennoren.client.data.entity.Pagination;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantEntityResult extends Pagination {

    @SerializedName("results")
    @Expose
    public List<MerchantEntity> merchantEntities = null;

    public List<MerchantEntity> getMerchantEntities() {
        return merchantEntities;
    }

    public void setMerchantEntities(List<MerchantEntity> merchantEntities) {
        this.merchantEntities = merchantEntities;
    }
}
