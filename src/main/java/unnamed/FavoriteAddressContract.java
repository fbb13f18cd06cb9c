package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;

/**
 * Result of saving a favorite address.
 */
public interface FavoriteAddressContract {
    interface Callback {
        /**
         * The saved favorite, as a destination.
         */
        void onDestinationSelected(DestinationEntity destination);

        /**
         * The save failed; the text says why.
         */
        void onAddressChanged(String message);
    }
}
