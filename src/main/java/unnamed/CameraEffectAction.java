package unnamed;

import com.facebook.internal.DialogFeature;

public enum CameraEffectAction implements DialogFeature {
    /**
     * An action for sharing camera effects.
     */
    SHARE_CAMERA_EFFECT(20170417);

    public int version;

    /**
     * The version is stored as given and reported unchanged by getVersion.
     */
    CameraEffectAction(int version) {
        this.version = version;
    }

    /**
     * The function to get the version for the action
     *
     * @return version set for the action
     */
    @Override
    public int getMinVersion() {
        return version;
    }

    /**
     * The function to get the action string value
     *
     * @return the action string value
     */
    @Override
    public String getAction() {
        // The same action string is returned for every constant, whatever its version.
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }
}
