/*
 * Contract for screens that choose destinations, with a callback for choosing one, together with a
 * message, or removing one.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;

public interface DestinationListener extends BaseContract {
    interface DestinationCallback {
        void onDestinationSelected(String msg, DestinationEntity destinationEntity);

        void onDestinationRemoved(DestinationEntity destinationEntity);
    }

}
