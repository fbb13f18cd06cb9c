package unnamed;

/**
 * What every interactor's view (usually a presenter) can show: a failed call's message. The
 * callbacks cast the view to the feature's own view type for results.
 */
public interface BaseContract {

    void showError(String message);

    /**
     * The error of a store order call; shown like any other unless the view tells them apart.
     */
    default void showOrderError(String message) {
        showError(message);
    }
}
