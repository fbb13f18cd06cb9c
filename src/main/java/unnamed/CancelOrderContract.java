package unnamed;

/**
 * Cancelling an order: the server's message when it is cancelled, or the error text.
 */
public interface CancelOrderContract {

    interface CancelOrderCallback {
        void onEtaText(String message);

        void onDeliveryAddress(String message);
    }
}
