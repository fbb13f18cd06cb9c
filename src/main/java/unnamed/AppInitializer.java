package unnamed;

import android.content.Context;

import com.onesignal.OneSignal;

/**
 * Subscribes the device to pushes only while a session token is stored, so a guest or a user in
 * the middle of registering gets no order notifications.
 */
public class AppInitializer {

    public static void init(Context context) {
        OneSignal.setSubscription(!AppPreferences.getInstance(context).getToken().isEmpty());
    }
}
