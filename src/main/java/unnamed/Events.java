package unnamed;

import android.util.Log;

import com.onesignal.OneSignal;

/**
 * Handed to OneSignal at start-up: logs the push ids once the SDK has them.
 */
public enum Events implements OneSignal.IdsAvailableHandler {
    INSTANCE;

    @Override
    public void idsAvailable(String userId, String registrationId) {
        Log.d(Events.class.getName(), "push user " + userId + ", registration " + registrationId);
    }
}
