package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;

/**
 * The delivery address kept on the device for the store flow: the stored one (or none), and the
 * answer to saving one.
 */
public interface DestinationView extends BaseContract {
    void showDestination(DestinationEntity destination);

    void showDestinationError();

    void onDestinationAdded(DestinationEntity destination);

    void onDestinationUpdated(String message, DestinationEntity destination);
}
