package unnamed;

/**
 * Discards every error passed to it, unchecked ones included.
 */
public class ErrorIgnoringListener implements TaskExecutor.ErrorHandler {
    public void handle(Throwable error) {
        // Errors are ignored.
    }
}
