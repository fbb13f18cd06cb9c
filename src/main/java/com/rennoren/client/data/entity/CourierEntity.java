/*
 * A courier's profile as read from JSON: numeric id, name, last name, phone, photo, score and the
 * vehicle's plate and model. It implements Serializable, and every field is a String or an int, so
 * the whole object can go through Java serialization without further types.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourierEntity implements Serializable {

    /**
     * A primitive int, so a missing or null id leaves 0 rather than null, because Gson skips null
     * values for primitive fields.
     */
    @Expose
    @SerializedName("id")
    public int id;
    /**
     * Name and last name arrive under separate keys ("name" and "last_name"), and nothing in this
     * class joins them.
     */
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("photo")
    public String photo;
    /**
     * Kept as a String. Gson's string reading accepts both a JSON string and a JSON number, which
     * it turns into its text, so any arithmetic on the score needs parsing first.
     */
    @Expose
    @SerializedName("score")
    public String score;
    @Expose
    @SerializedName("vehicle_plate")
    public String vehiclePlate;
    @Expose
    @SerializedName("vehicle_model")
    public String vehicleModel;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getScore() {
        return score;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
}
