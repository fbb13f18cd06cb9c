package unnamed;

public interface ResultCallback {
    /**
     * Receives the event dispatcher when a result is ready.
     */
    void onResult(EventDispatcher eventDispatcher);
}
