/*
 * A Glide memory cache backed by an LRU map of resources, where each entry's size is the
 * resource's own reported size. Evicted entries go to the removed-listener, and trimMemory frees
 * space according to how severe the system's memory pressure is.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public class LruMemoryCache extends LruCache<Key, Resource<?>> implements MemoryCache {
    public MemoryCache.ResourceRemovedListener listener;
    public LruMemoryCache(long size) {
        super(size);
    }

    @Override
    public void onItemEvicted(Key key, Resource<?> oldValue) {
        MemoryCache.ResourceRemovedListener current = listener;
        if (current != null && oldValue != null) current.onResourceRemoved(oldValue);
    }

    @Override
    public Resource remove(Key key) {
        return super.remove(key);
    }

    @Override
    public void setResourceRemovedListener(MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSize(Resource<?> item) {
        return item == null ? super.getSize(null) : item.getSize();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // Level 40 (background) or above empties the cache. Level 20 (UI hidden) or 15 (running
        // critical) halves it, for example to 50 from a maximum of 100. Lower levels such as 10
        // change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

}
