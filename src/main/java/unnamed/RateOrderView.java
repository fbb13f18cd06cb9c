package unnamed;

/**
 * Rating a store order: the interactor reports the saved rating or an error message; the screen
 * gets both through Callback.
 */
public interface RateOrderView extends BaseContract {

    void onRateSaved(String message);

    void reportMessage(String message);

    default void showError(String message) {
        reportMessage(message);
    }

    interface Callback {
        void showMessage(String message);

        void onRateSaved(String message);
    }
}
