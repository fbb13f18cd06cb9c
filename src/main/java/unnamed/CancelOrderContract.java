package unnamed;

/**
 * Cancelling an order: the server's message when it is cancelled, or the error text.
 */
public interface CancelOrderContract {

    interface CancelOrderCallback {
        void onOrderCancelled(String message);

        void onCancelOrderError(String message);
    }
}
