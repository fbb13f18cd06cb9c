/*
 * Gson request body for registering a device. It carries the push token, device identifier, active
 * flag and Android version, each under the name set in its @SerializedName.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegistrationBody {

    @Expose
    @SerializedName("fcm_token")
    public String fcmToken;
    @Expose
    @SerializedName("device_identification")
    public String deviceIdentification;
    /**
     * The type is Boolean, not boolean, so an unset flag stays null, and Gson leaves null fields
     * out by default.
     */
    @Expose
    @SerializedName("is_active")
    public Boolean active;
    @Expose
    @SerializedName("android_version")
    public String androidVersion;

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setDeviceIdentification(String deviceIdentification) {
        this.deviceIdentification = deviceIdentification;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
