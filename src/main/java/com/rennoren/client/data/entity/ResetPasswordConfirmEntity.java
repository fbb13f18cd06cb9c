/*
 * Carries the uid, the token and the new password used to confirm a password reset.
 */
package com.rennoren.client.data.entity;

public class ResetPasswordConfirmEntity {
    public String uid;
    public String token;
    /**
     * Uses a snake-case field name, so a serializer working from field names emits new_password.
     * getPassword and setPassword are its accessors.
     */
    public String new_password;


    public ResetPasswordConfirmEntity(String uid, String token, String password) {
        this.uid = uid;
        this.new_password = password;
        this.token = token;
    }

    public String getPassword() {
        return new_password;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setPassword(String password) {
        this.new_password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
