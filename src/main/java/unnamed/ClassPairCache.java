package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;

/**
 * Caches lists of classes keyed by a pair of classes.
 */
public class ClassPairCache  {
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    /** Returns the cached classes for the given pair, or null if none are cached. */
    public List<Class<?>> get(Class<?> first, Class<?> second) {
        // Takes the shared key out of the slot so two threads never mutate one instance. A caller
        // that finds the slot empty allocates its own key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(first, second);
        } else {
            key.set(first, second);
        }

        final List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }

        // The key is handed back only after the lookup, because the map compares against it during
        // get.
        reusableKey.set(key);
        return result;
    }

    /** Caches the given classes for the given pair. */
    public void put(Class<?> first, Class<?> second, List<Class<?>> classes) {
        synchronized (cache) {
            // A fresh key is stored, never the reusable one, because later get() calls mutate that
            // instance.
            cache.put(new MultiClassKey(first, second), classes);
        }
    }

}
