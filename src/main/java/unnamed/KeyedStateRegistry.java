/*
 * Groups event processors by cache key, keeping one KeyedState per key and building new states
 * from the shared application context on first use. Every method locks on the registry.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public class KeyedStateRegistry {
    public final HashMap<CacheKey, KeyedState> entries;

    public KeyedStateRegistry() {
        this.entries = new HashMap<>();
    }

    /**
     * A null batch is ignored. Otherwise each key's processors are appended to that key's state,
     * and states are created as needed.
     */
    public synchronized void addAll(PendingProcessors pending) {
        if (pending == null) {
            return;
        }

        for (CacheKey cacheKey : pending.keys()) {
            KeyedState state = getOrCreate(cacheKey);
            for (EventProcessor eventProcessor : pending.forKey(cacheKey)) {
                state.add(eventProcessor);
            }
        }
    }

    public synchronized Set<CacheKey> getKeys() {
        return entries.keySet();
    }

    public final synchronized KeyedState getOrCreate(CacheKey cacheKey) {
        KeyedState state = entries.get(cacheKey);
        if (state == null) {
            Context context = ContextHolder.getContext();
            state = new KeyedState(ContextIdentifiers.of(context), FlushPolicy.of(context));
        }

        // This runs even when the state already existed, which just rewrites the same mapping.
        this.entries.put(cacheKey, state);
        return state;
    }

    public synchronized void add(CacheKey cacheKey, EventProcessor eventProcessor) {
        getOrCreate(cacheKey).add(eventProcessor);
    }

    public synchronized KeyedState get(CacheKey cacheKey) {
        return entries.get(cacheKey);
    }

    /**
     * Totals the processors across all keys, so states holding 2 and 3 give 5, and an empty
     * registry gives 0.
     */
    public synchronized int count() {
        int i;
        i = 0;
        for (KeyedState state : entries.values()) {
            i += state.size();
        }
        return i;
    }
}
