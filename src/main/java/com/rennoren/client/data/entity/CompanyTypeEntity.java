package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Read-only Gson model of a company type, with no setters.
 */
public class CompanyTypeEntity {
    /**
     * Kept as the raw int from "is_active". No boolean conversion is done here.
     */
    @Expose
    @SerializedName("is_active")
    public int active;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("name")
    public String name;

    public int getActive() {
        return active;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
