package com.rennoren.client.data.network.merchant.model;

import com.rennoren.client.data.entity.Pagination;

import java.util.List;

import unnamed.kja;
import unnamed.mja;

/**
 * Result of the home categories call. MerchantRestDataSource passes on only the list.
 */
public class MerchantTypeResult extends Pagination {


    @mja("results")
    @kja
    public List<MerchantTypeEntity> merchantTypeEntities;

    public List<MerchantTypeEntity> getMerchantTypeEntities() {
        return merchantTypeEntities;
    }
}
