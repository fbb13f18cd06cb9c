/*
 * ArrayMap that caches its hashCode in cachedHash. Each overridden mutator resets the cache to 0
 * before delegating, and hashCode recomputes whenever it finds 0.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachedMap<K, V> extends ArrayMap<K, V> {
    public int cachedHash;

    @Override
    public V setValueAt(int index, V value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            // Zero also means "not computed", so a map whose real hash is 0, such as an empty map,
            // is rehashed on every call.
            cachedHash = super.hashCode();
        }

        return cachedHash;
    }

    @Override
    public V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAll(map);
    }
}
