/*
 * Captures a callback and a result so the delivery can be handed to a handler or executor and
 * happen later, on whichever thread runs it.
 */
package unnamed;

public final class ResultRunnable implements Runnable {
    public final ResultNotifier.Callback callback;
    public final ActionResult result;

    public ResultRunnable(ResultNotifier.Callback callback,
                   ActionResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.result);
    }
}
