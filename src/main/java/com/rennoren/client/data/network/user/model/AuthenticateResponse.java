/*
 * Parsed authentication reply: Gson fills the session token from "auth_token" and the user from
 * "client"; each stays null if its key is absent.
 */
package com.rennoren.client.data.network.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticateResponse {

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
