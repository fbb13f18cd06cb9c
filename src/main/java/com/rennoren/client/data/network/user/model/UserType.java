/*
 * Realm-stored account type holding just a name, which Gson maps from the JSON key name; any other
 * keys in that object are ignored.
 */
package com.rennoren.client.data.network.user.model;

import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account type of the user (e.g. "Persona").
 */
public class UserType extends RealmObject {

    @Expose
    @SerializedName("name")
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
