/*
 * Runs a callable once, on the Facebook SDK executor, starting from the constructor. Callers can
 * block until it finishes, because get waits on a one-count latch and then reads the stored value.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import com.facebook.FacebookSdk;

public class BlockingResult<T> {

    public CountDownLatch latch = new CountDownLatch(1);
    public T value;

    public BlockingResult(final Callable<T> callable) {
        FacebookSdk.getExecutor().execute(new FutureTask<>(new Callable<T>() {
            @Override
            public T call() throws Exception {
                try {
                    value = callable.call();
                } finally {
                    // Counting down in finally releases any waiters even when the callable throws;
                    // value then stays null.
                    latch.countDown();
                }
                return value;
            }
        }));
    }

    public T get() {
        await();
        return value;
    }

    public final void await() {
        if (latch == null) {
            return;
        }

        try {
            latch.await();
        } catch (InterruptedException ex) {
            // Don't care...
        }
    }
}
