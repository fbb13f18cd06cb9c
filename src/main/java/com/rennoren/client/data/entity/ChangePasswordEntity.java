/*
 * Request body for a password change. It holds the current and the new password as two strings,
 * given together to the constructor or changed later through the setters.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordEntity {

    /**
     * The Java name and the JSON key differ: currentPassword is written as "old_password", so
     * renaming the field leaves the wire format unchanged.
     */
    @Expose
    @SerializedName("old_password")
    public String currentPassword;
    @Expose
    @SerializedName("new_password")
    public String newPassword;

    public ChangePasswordEntity(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
