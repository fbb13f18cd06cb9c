package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a company's billing details, mapped from JSON keys that differ from several field
 * names.
 */
public class CompanyEntity {

    /**
     * Reads the "billing_address" key.
     */
    @Expose
    @SerializedName("billing_address")
    public String address;
    @Expose
    @SerializedName("business_name")
    public String businessName;
    @Expose
    @SerializedName("ruc")
    public String ruc;
    /**
     * Reads "number_of_submissions", kept as a String rather than a number.
     */
    @Expose
    @SerializedName("number_of_submissions")
    public String submissions;
    @Expose
    @SerializedName("tradename")
    public String tradeName;
    /**
     * Reads "client_type_id" as a String.
     */
    @Expose
    @SerializedName("client_type_id")
    public String typeId;
    /**
     * Has no JSON key. It is false until setCompany is called.
     */
    public boolean company;

    public String getAddress() {
        return address;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getRuc() {
        return ruc;
    }

    public String getSubmissions() {
        return submissions;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isCompany() {
        return company;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setSubmissions(String submissions) {
        this.submissions = submissions;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
