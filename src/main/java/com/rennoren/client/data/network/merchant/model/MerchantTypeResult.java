/*
 * Holds one page of merchant categories under the JSON key "results", plus the paging fields it
 * inherits from Pagination.
 */
package com.rennoren.client.data.network.merchant.model;

import com.rennoren.client.data.entity.Pagination;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantTypeResult extends Pagination {


    @SerializedName("results")
    @Expose
    public List<MerchantTypeEntity> merchantTypeEntities;

    /**
     * getHomeCategories passes on only this list, so the paging fields are not available to its
     * callback.
     */
    public List<MerchantTypeEntity> getMerchantTypeEntities() {
        return merchantTypeEntities;
    }
}
