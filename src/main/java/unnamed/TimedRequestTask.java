/*
 * Runnable that makes one RequestExecutor.execute call for url, passing nulls for two arguments,
 * the literal 60000, and the stored listener and tag.
 */
package unnamed;

public final class TimedRequestTask implements Runnable {
    public final String url;
    public final RequestExecutor.Listener listener;
    public final String tag;

    public TimedRequestTask(String url, RequestExecutor.Listener listener, String tag) {
        this.url = url;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void run() {
        RequestExecutor.execute(this.url, null, null, this.listener, 60000, this.tag);
    }
}
