package com.rennoren.client.data.entity;

import java.util.List;

import unnamed.Exposed;
import unnamed.ServerName;

public class CountriesResult extends Pagination {

    /**
     * Starts as null, unlike CountryEntity.cities, so check before iterating.
     */
    @Exposed
    @ServerName("results")
    public List<CountryEntity> countryEntityList = null;

    public List<CountryEntity> getCountryEntityList() {
        return countryEntityList;
    }
}
