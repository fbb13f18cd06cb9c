package unnamed;

import com.onesignal.OneSignal;

/**
 * Ends the device's push session when the user logs out.
 */
public class SessionManager {

    public static SessionManager instance;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void clearSession() {
        OneSignal.setSubscription(false);
    }
}
