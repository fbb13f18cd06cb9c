package unnamed;

import com.rennoren.client.RennorenApplication;

/**
 * Makes sure the push SDK is started, the way the application starts it, before a screen asks it
 * for the device's ids (OneSignal answers idsAvailable only once it is initialised).
 */
public class OneSignalHelper {

    public void initialize() {
        RennorenApplication.getInstance().initNotifications();
    }
}
