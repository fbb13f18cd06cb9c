package unnamed;

import android.content.Context;

import com.onesignal.OneSignal;

/**
 * Starts the device's push session once a user has logged in.
 */
public class SessionInitializer {

    public static void initialize(Context context) {
        OneSignal.setSubscription(true);
    }
}
