/*
 * Holds Glide option values in a map from which equality, hashing and the disk cache key are all
 * derived, so two instances with the same entries count as the same key. set stores a value.
 * putAll copies another instance's entries over the existing ones. get falls back to the option's
 * default when the option is absent.
 */
package unnamed;

import java.security.MessageDigest;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

/**
 * A lightweight mapping of keys to disparate values.
 */
public final class Options implements Key {

    public final ArrayMap<Option<?>, Object> values = new HashCachedMap<>();

    /**
     * Adds all of the given options' values to this one.
     */
    public void putAll(Options other) {
        // The cast picks the SimpleArrayMap overload of putAll; entries for options already
        // present are overwritten.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    public <T> T get(Option<T> option) {
        // containsKey tells an absent option from a stored null: an option set to null returns
        // null, not its default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each entry is fed to its own option's update, in the map's index order.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            updateEntry(option, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> void updateEntry(Option<T> option, Object value, MessageDigest md) {
        option.update((T) value, md);
    }

}
