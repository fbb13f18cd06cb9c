/*
 * Maps one city object from JSON onto a Realm-storable record of seven string fields, read from
 * snake_case keys such as "city_code" and "iso_code". Gson writes the public fields directly by
 * reflection, while application code reads and writes them through the getters and setters. After
 * construction, name and country are empty strings and the other five fields are null until the
 * JSON or a setter fills them.
 */
package com.rennoren.client.data.network.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * City record read from JSON. The public getters and setters never touch the fields directly; they
 * always go through the realmGet$/realmSet$ pairs. As a result, a subclass
 * that overrides a pair changes what every caller sees.
 */
public class City extends RealmObject {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("city_code")
    @Expose
    public String cityCode;
    @SerializedName("city_id")
    @Expose
    public String cityId;
    /**
     * Kept as one raw string; nothing in this class splits it into separate coordinates.
     */
    @SerializedName("latlon")
    @Expose
    public String latlon;
    @SerializedName("iso_code")
    @Expose
    public String isoCode;
    @SerializedName("timezone")
    @Expose
    public String timezone;
    @SerializedName("country")
    @Expose
    public String country;

    /**
     * Gson also builds instances through this no-argument constructor, so the defaults set here
     * remain for any key the JSON omits.
     */
    public City () {
        // The context injection comes before the realmSet$ calls below, which dispatch to a
        // subclass's overrides when this instance is a proxy.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // These defaults make getCountry() and getName() return "" rather than null when a payload
        // lacks "country" or "name".
        realmSet$country("");
        realmSet$name("");
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCityCode() {
        return realmGet$cityCode();
    }

    public void setCityCode(String cityCode) {
        realmSet$cityCode(cityCode);
    }

    public String getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(String cityId) {
        realmSet$cityId(cityId);
    }

    public String getLatlon() {
        return realmGet$latlon();
    }

    public void setLatlon(String latlon) {
        realmSet$latlon(latlon);
    }

    public String getIsoCode() {
        return realmGet$isoCode();
    }

    public void setIsoCode(String isoCode) {
        realmSet$isoCode(isoCode);
    }

    public String getTimezone() {
        return realmGet$timezone();
    }

    public void setTimezone(String timezone) {
        realmSet$timezone(timezone);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    /**
     * Apart from Gson's reflective writes, these pairs are the only code in the class that touches
     * the fields.
     */
    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$cityCode() {
        return cityCode;
    }

    public void realmSet$cityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String realmGet$cityId() {
        return cityId;
    }

    public void realmSet$cityId(String cityId) {
        this.cityId = cityId;
    }

    public String realmGet$latlon() {
        return latlon;
    }

    public void realmSet$latlon(String latlon) {
        this.latlon = latlon;
    }

    public String realmGet$isoCode() {
        return isoCode;
    }

    public void realmSet$isoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String realmGet$timezone() {
        return timezone;
    }

    public void realmSet$timezone(String timezone) {
        this.timezone = timezone;
    }

    public String realmGet$country() {
        return country;
    }

    public void realmSet$country(String country) {
        this.country = country;
    }
}
