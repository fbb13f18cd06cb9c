/*
 * Callbacks that report a chosen destination, a loaded user, a message string and changed address
 * text.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.user.model.User;

public interface RouteCallbacks {
    void onDestinationSelected(DestinationEntity result);
    void onUserLoaded(User result);
    void onMessage(String result);
    void onAddressChanged(String result);
}
