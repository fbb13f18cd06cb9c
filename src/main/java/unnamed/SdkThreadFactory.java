/*
 * Names each new thread with a fixed prefix and a count starting at 1; the atomic counter keeps
 * numbers distinct across concurrent calls.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(0);
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "FacebookSdk #" + this.counter.incrementAndGet());
    }
}
