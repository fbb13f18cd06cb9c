package unnamed;

import com.rennoren.client.data.entity.TrackingEntity;

/**
 * An order request (create or poll) and the answers it reports.
 */
public interface TrackingContract extends BaseContract {

    void onError(String message);

    default void showError(String message) {
        onError(message);
    }


    interface TrackingCallback {
        /** The polled order, whatever its status. */
        void onTrackingStatus(TrackingEntity tracking);

        /** The order just created. */
        void onTrackingLoaded(TrackingEntity tracking);

        void onTrackingError(String message);
    }
}
