/*
 * Request body holding a single email string, set by the constructor and written by Gson under the
 * key "email"; nothing else is sent.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordEntity {

    @Expose
    @SerializedName("email")
    public String email;

    public ResetPasswordEntity(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
