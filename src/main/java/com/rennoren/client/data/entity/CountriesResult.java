package com.rennoren.client.data.entity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of countries, adding the "results" list to Pagination.
 */
public class CountriesResult extends Pagination {

    /**
     * Stays null when the response has no "results" key.
     */
    @Expose
    @SerializedName("results")
    public List<CountryEntity> countryEntityList = null;

    public List<CountryEntity> getCountryEntityList() {
        return countryEntityList;
    }
}
