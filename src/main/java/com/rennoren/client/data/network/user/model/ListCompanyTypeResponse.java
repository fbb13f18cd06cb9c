/*
 * Parsed list reply in which Gson turns the "results" array into CompanyTypeEntity items; the
 * field starts as an empty ArrayList, so a missing key yields an empty list, not null.
 */
package com.rennoren.client.data.network.user.model;

import com.rennoren.client.data.entity.CompanyTypeEntity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListCompanyTypeResponse {
    @SerializedName("results")
    @Expose
    public List<CompanyTypeEntity> companyTypeEntityArrayList = new ArrayList<>();


    public List<CompanyTypeEntity> getCompanyTypeEntityArrayList() {
        return companyTypeEntityArrayList;
    }
}
