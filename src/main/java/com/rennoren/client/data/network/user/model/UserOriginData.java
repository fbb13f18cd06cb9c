/*
 * Realm-stored pair of names, filled by Gson from the first_name and last_name keys. As a
 * RealmObject, a managed instance is read through Realm and must be used on the thread that loaded
 * it.
 */
package com.rennoren.client.data.network.user.model;

import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The name the user signed up with, when the account came from elsewhere.
 */
public class UserOriginData extends RealmObject {

    @Expose
    @SerializedName("first_name")
    public String firstName;
    @Expose
    @SerializedName("last_name")
    public String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
