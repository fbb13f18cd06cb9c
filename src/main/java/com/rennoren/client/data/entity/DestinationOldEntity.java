/*
 * A stop of an order in a smaller shape: id, task, destination name, contact, phone, raw "lat,lon"
 * string and status, under the same JSON keys DestinationEntity uses for those fields. It has no
 * constructor or helpers, so Gson fills it through the default constructor and callers parse
 * latlon themselves. As a Serializable, it can go through Java serialization as is.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationOldEntity implements Serializable {

    @Expose
    @SerializedName("id")
    public int id;
    /**
     * A free string; nothing here checks it against DestinationEntity.Task.
     */
    @Expose
    @SerializedName("task")
    public String task;
    @Expose
    @SerializedName("name_destination")
    public String nameDestination;
    @Expose
    @SerializedName("contact_person")
    public String contactPerson;
    @Expose
    @SerializedName("phone")
    public String phone;
    /**
     * Kept as text, and unlike DestinationEntity there is no getLatitude or getLongitude here to
     * parse it.
     */
    @Expose
    @SerializedName("latlon")
    public String latlon;
    @Expose
    @SerializedName("status")
    public String status;

    public int getId() {
        return id;
    }

    public String getTask() {
        return task;
    }

    public String getNameDestination() {
        return nameDestination;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getPhone() {
        return phone;
    }

    public String getLatlon() {
        return latlon;
    }

    public String getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setNameDestination(String nameDestination) {
        this.nameDestination = nameDestination;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
