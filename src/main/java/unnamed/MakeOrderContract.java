package unnamed;

/**
 * Creating an order: a failure is reported as the text of the search button's snackbar.
 */
public interface MakeOrderContract {

    interface MakeOrderCallback extends TrackingContract.TrackingCallback {
        void onCreateOrderError(String message);

        @Override
        default void onTrackingError(String message) {
            onCreateOrderError(message);
        }
    }
}
