/*
 * Background job for the disk store that trims it to size and, when the store asks for it,
 * rebuilds and resets the operation counter.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CleanupCallable implements Callable<Void> {
    public final LruDiskStore cache;

    public CleanupCallable(LruDiskStore cache) {
        this.cache = cache;
    }

    @Override
    public Void call() throws Exception {
        // Holding the store's monitor keeps this work from overlapping other code that locks the
        // same object.
        synchronized (this.cache) {
            // A null writer ends the job without touching the store.
            if (LruDiskStore.getWriter(this.cache) != null) {
                LruDiskStore.trimToSize(this.cache);
                if (LruDiskStore.needsRebuild(this.cache)) {
                    LruDiskStore.rebuild(this.cache);
                    // The counter restarts only after a rebuild, never after a plain trim.
                    LruDiskStore.setOperationCount(this.cache, 0);
                }
                return null;
            }
            return null;
        }
    }

}
