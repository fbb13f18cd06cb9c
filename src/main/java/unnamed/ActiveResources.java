/*
 * Keeps weak references to resources in use, keyed by Key, and recovers each one's underlying
 * resource after its wrapper is garbage collected. activate registers each reference on a queue,
 * and the first call creates that queue along with a background thread. The thread blocks on the
 * queue and posts each cleared reference to a handler on the main looper. cleanupReference runs
 * for those references and also when get finds a cleared entry: it removes the entry and, for a
 * memory-cacheable resource, hands the retained underlying resource to the listener as released.
 * deactivate and replacement by activate reset the old reference, so it is not enqueued later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * An in memory cache for active resources.
 */
public final class ActiveResources {
    /**
     * Built on the main looper, so references posted from the cleanup thread are handled on the
     * main thread, which cleanupReference asserts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new ResourceReleaseCallback(this));

    public final Map<Key, ResourceWeakReference> activeResources = new HashMap<>();

    /**
     * Passed to every new reference as the retention flag; when false no reference keeps its
     * underlying resource, so cleanupReference never reports to the listener.
     */
    public final boolean isCacheEnabled;

    public EngineResource.ResourceListener listener;

    /**
     * The cleanup loop checks this only between removals, so a thread already blocked in remove
     * keeps waiting.
     */
    public volatile boolean isShutdown;

    public volatile OnCleanupListener cleanupListener;
    // Created lazily together with the cleanup thread.
    public ReferenceQueue<EngineResource<?>> queue;
    public Thread cleanupThread;

    public ActiveResources(boolean isCacheEnabled) {
        this.isCacheEnabled = isCacheEnabled;
    }

    public void setListener(EngineResource.ResourceListener listener) {
        this.listener = listener;
    }

    public EngineResource<?> get(Key key) {
        ResourceWeakReference activeRef = activeResources.get(key);
        if (activeRef == null) {
            return null;
        }

        EngineResource<?> active = activeRef.get();
        if (active == null) {
            cleanupReference(activeRef);
        }
        return active;
    }

    public void activate(Key key, EngineResource<?> resource) {
        ResourceWeakReference toPut =
                new ResourceWeakReference(key, resource, getReferenceQueue(), isCacheEnabled);

        ResourceWeakReference removed = activeResources.put(key, toPut);
        if (removed != null) {
            removed.reset();
        }
    }

    public final ReferenceQueue<EngineResource<?>> getReferenceQueue() {
        if (queue == null) {
            queue = new ReferenceQueue<>();
            cleanupThread = new Thread(new ReferenceQueueCleanupTask(this), "glide-active-resources");
            cleanupThread.start();
        }

        return queue;
    }

    public void deactivate(Key key) {
        ResourceWeakReference removed = activeResources.remove(key);
        if (removed != null) {
            removed.reset();
        }
    }

    /**
     * The listener must be set before this runs for a cacheable reference, because it is called
     * without a null check.
     */
    public void cleanupReference(ResourceWeakReference ref) {
        Validator.assertMainThread();
        activeResources.remove(ref.key);

        if (!ref.isCacheable || ref.resource == null) {
            return;
        }

        EngineResource<?> newResource =
                new EngineResource<>(ref.resource, true, false);
        newResource.setResourceListener(ref.key, listener);
        listener.onResourceReleased(ref.key, newResource);
    }

    public void cleanupReferenceQueue() {
        while (!isShutdown) {
            try {
                ResourceWeakReference ref = (ResourceWeakReference) queue.remove();
                handler.obtainMessage(1, ref).sendToTarget();

                OnCleanupListener end = cleanupListener;
                if (end != null) {
                    end.onCleanup();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    interface OnCleanupListener {
        void onCleanup();
    }

    /**
     * Weak reference class that cleans up active resources after the wrapped resource has been
     * garbage collected.
     */
    static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final Key key;

        /**
         * Strongly held, so it survives collection of the wrapper; null when caching or retention
         * was off, and null again after reset.
         */
        public Resource<?> resource;
        public final boolean isCacheable;

        public ResourceWeakReference(
                Key key,
                EngineResource<?> referent,
                ReferenceQueue<? super EngineResource<?>> queue,
                boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            this.key = Preconditions.checkNotNull(key);
            this.resource =
                    referent.isMemoryCacheable() && isActiveResourceRetentionAllowed
                            ? Preconditions.checkNotNull(referent.getResource()) : null;

            isCacheable = referent.isMemoryCacheable();
        }

        /**
         * Because clear() runs here, a reference that the collector has not yet queued never
         * reaches the queue, and cleanupReference would stop early anyway because resource is
         * null.
         */
        public void reset() {
            resource = null;
            clear();
        }
    }
}
