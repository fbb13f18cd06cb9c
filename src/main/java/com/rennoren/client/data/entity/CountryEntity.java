package com.rennoren.client.data.entity;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a country with its cities, code, flag and ISO code. It also holds a local
 * selection flag and a chosen city. The flag and the chosen city are independent: selecting a city
 * does not set selected.
 */
public class CountryEntity implements Serializable {


    /**
     * Starts as an empty list, so it is non-null when the JSON omits "cities".
     */
    @Expose
    @SerializedName("cities")
    public ArrayList<CityEntity> cities = new ArrayList<>();
    @Expose
    @SerializedName("country_code")
    public int countryCode;
    @Expose
    @SerializedName("flag")
    public String flag;
    @Expose
    @SerializedName("iso_code")
    public String isoCode;
    @Expose
    @SerializedName("name")
    public String name;
    public boolean selected = false;
    public CityEntity selectedCity;

    /**
     * PRIMARY strength in the default locale ignores case and accents, so "Perú" and "peru"
     * compare equal.
     */
    private boolean isSame(String str1, String str2) {
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        return collator.compare(str1, str2) == 0;
    }

    public ArrayList<CityEntity> getCities() {
        return cities;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getFlag() {
        return flag;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getName() {
        return name;
    }

    public CityEntity getSelectedCity() {
        return selectedCity;
    }

    /**
     * Returns 0 when no city has been chosen.
     */
    public int getSelectedCityId(){
        if (selectedCity != null) return  selectedCity.getCityId();
        return 0;
    }

    /**
     * Prefixed for appending, e.g. a city named "Quito" gives "- Quito". Returns "" when no city
     * is chosen.
     */
    public String getSelectedCityName() {
        if (selectedCity != null) {
            return "- " + selectedCity.getCityName();
        } else return "";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Always sets the flag to true; toggleSelection flips it and unSelected clears it.
     */
    public void setSelected() {
        this.selected = true;
    }

    /**
     * No check is made that the city belongs to cities.
     */
    public void setSelectedCity(CityEntity selectedCity) {
        this.selectedCity = selectedCity;
    }

    public void toggleSelection() {
        this.selected = !selected;
    }

    public void unSelected() {
        this.selected = false;
    }
}
