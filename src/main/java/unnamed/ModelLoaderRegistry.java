/*
 * Finds the loaders that accept a given model object. add hands the model class, data class and
 * factory to the wu held in factory and empties the per-class cache. A lookup keys on the model's
 * runtime class, builds and caches an unmodifiable list from factory.a on first use, then keeps
 * only loaders whose a(model) returns true. Registration and cache access lock the registry, while
 * filtering runs outside the lock on the cached list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the registered loader factories and caches the loaders found for each model class.
 */
public class ModelLoaderRegistry {
    public final LoaderCache cache = new LoaderCache();
    public final wu factory;

    public ModelLoaderRegistry(_f<List<Throwable>> throwableListPool) {
        this(new wu(throwableListPool));
    }

    public ModelLoaderRegistry(wu factory) {
        this.factory = factory;
    }

    public synchronized <Model, Data> void add(
            Class<Model> modelClass,
            Class<Data> dataClass,
            tu<? extends Model, ? extends Data> factory) {
        this.factory.a(modelClass, dataClass, factory);
        // Every cached list is dropped so later lookups rebuild from the updated factory instead
        // of returning lists built before this entry.
        cache.clear();
    }

    public synchronized List<Class<?>> getLoaderFactories(
            Class<?> modelClass) {
        return factory.b(modelClass);
    }

    public <A> List<su<A, ?>> getModelLoaders(A model) {
        List<su<A, ?>> modelLoaders = getCachedLoaders(getModelClass(model));

        // Left as the empty list when nothing matches, so no list is allocated in that case.
        List<su<A, ?>> filteredLoaders = Collections.emptyList();
        int size = modelLoaders.size();
        boolean isEmpty = true;
        for (int i = 0; i < size; i++) {
            su<A, ?> loader = modelLoaders.get(i);
            if (loader.a(model)) {
                if (isEmpty) {
                    // Sized for the loaders still unchecked: with four loaders and the first match
                    // at index 1, capacity is 3.
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }
        return filteredLoaders;
    }

    @SuppressWarnings("unchecked")
    public static <A> Class<A> getModelClass(A model) {
        // Keys on the exact runtime class, so a subclass instance gets its own cache entry.
        return (Class<A>) model.getClass();
    }

    public final synchronized <A> List<su<A, ?>> getCachedLoaders(Class<A> modelClass) {
        List<su<A, ?>> loaders = cache.get(modelClass);
        if (loaders == null) {
            loaders = Collections.unmodifiableList(factory.a(modelClass));
            cache.put(modelClass, loaders);
        }
        return loaders;
    }

    private static class LoaderCache {
        public final Map<Class<?>, CacheEntry<?>> loaders = new HashMap<>();

        public LoaderCache() {
        }

        public <Model> void put(Class<Model> modelClass, List<su<Model, ?>> loaderList) {
            // getCachedLoaders never reaches the throw, because it puts only after a miss while
            // holding the registry lock.
            CacheEntry<?> previous = loaders.put(modelClass, new CacheEntry<>(loaderList));
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        @SuppressWarnings("unchecked")
        public <Model> List<su<Model, ?>> get(Class<Model> modelClass) {
            CacheEntry<?> entry = loaders.get(modelClass);
            return entry == null ? null : (List<su<Model, ?>>) (List<?>) entry.loaderList;
        }

        public void clear() {
            loaders.clear();
        }

        private static class CacheEntry<Model> {
            public final List<su<Model, ?>> loaderList;

            public CacheEntry(
                    List<su<Model, ?>> loaderList) {
                this.loaderList = loaderList;
            }
        }
    }
}
