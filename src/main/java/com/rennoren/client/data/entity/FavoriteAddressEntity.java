/*
 * A saved address as Gson maps it field by field: id, alias, address text, coordinates and
 * delivery contact details. The coordinates live in one latlon string that three setters can
 * write: setLatlon with one string, setLatLng with the same effect, and setLatlon with two strings
 * that it joins. No getter parses the coordinates, so callers split latlon themselves.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved address of the user; latlon is "lat,lon".
 */
public class FavoriteAddressEntity implements Serializable {

    /**
     * A primitive int, so an address built locally keeps id 0 until it is set.
     */
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("alias")
    public String alias;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("latlon")
    public String latlon;
    @Expose
    @SerializedName("person")
    public String person;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("interior")
    public String interior;
    @Expose
    @SerializedName("special_instructions")
    public String specialInstructions;

    public int getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getAddress() {
        return address;
    }

    public String getLatlon() {
        return latlon;
    }

    public String getPerson() {
        return person;
    }

    public String getPhone() {
        return phone;
    }

    public String getInterior() {
        return interior;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    /**
     * Joins the two strings with a comma and no space: ("-12.0464", "-77.0428") gives
     * "-12.0464,-77.0428". String concatenation writes a null argument as the text "null", and no
     * number check is made.
     */
    public void setLatlon(String latitude, String longitude) {
        this.latlon = latitude + "," + longitude;
    }

    /**
     * Same field as setLatlon, given as one "lat,lon" string.
     */
    public void setLatLng(String latlon) {
        this.latlon = latlon;
    }
}
