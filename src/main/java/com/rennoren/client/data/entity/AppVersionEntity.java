/*
 * Gson model of an app-version response: a force-update flag plus the version code and name, both
 * kept as strings.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionEntity {

    @Expose
    @SerializedName("force_update")
    public boolean forceUpdate;
    /**
     * Held as a String, so a plain string comparison would put "10" before "9".
     */
    @Expose
    @SerializedName("version_code")
    public String versionCode;
    @Expose
    @SerializedName("version_name")
    public String versionName;

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
