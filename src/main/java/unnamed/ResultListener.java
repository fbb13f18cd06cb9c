package unnamed;

/**
 * Listener for a result producer: started, result or error, with cancellation.
 */
public interface ResultListener<T> {

    public void cancel();

    public void onStarted(ResultProducer<T> callback);

    public void onResult(ResultProducer<T> caller, T result);

    public void onError(ResultProducer<T> caller, Throwable throwable);
}
