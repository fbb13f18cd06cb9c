package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a city with its id and name, plus a local selection flag.
 */
public class CityEntity implements Serializable {

    @Expose
    @SerializedName("city_id")
    public int cityId;
    /**
     * Defaults to "" so the name is non-null when the JSON omits the key.
     */
    @Expose
    @SerializedName("city_name")
    public String cityName = "";
    /**
     * UI state only. It has no JSON key.
     */
    public boolean selected = false;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
