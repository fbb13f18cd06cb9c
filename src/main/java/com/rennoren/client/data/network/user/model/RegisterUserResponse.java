/*
 * Parsed registration reply, shaped like the authentication one: token from "auth_token", user
 * from "client", each null when absent.
 */
package com.rennoren.client.data.network.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserResponse {

    @SerializedName("auth_token")
    @Expose
    public String tokenSession;

    @SerializedName("client")
    @Expose
    public User user;

    public String getTokenSession() {
        return tokenSession;
    }

    public User getUser() {
        return user;
    }
}
