/*
 * Feature flag whose stored value is a Base64 string that a parser turns into an object. Both
 * SharedPreferences reads and plain strings go through fromString. That method caches the last
 * string and its parsed result under a lock, so repeated reads of the same string skip decoding. A
 * value that fails to decode or parse is logged and yields null.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;

/**
 * Flag whose stored value is a Base64 string that is decoded and parsed into an object.
 */
public final class PhenotypeStringFlag extends PhenotypeFlag {
    public final FlagValueParser parser;
    /**
     * The string behind cachedValue; both change together under the lock.
     */
    public String lastValue;
    /**
     * Guards lastValue and cachedValue so a reader never sees one updated without the other.
     */
    public final Object lock;
    public Object cachedValue;

    public PhenotypeStringFlag(final FlagSource source, final String key, final Object defaultValue, final FlagValueParser parser) {
        super(source, key, defaultValue, null);
        this.lock = new Object();
        this.parser = parser;
    }

    @Override
    public final Object fromSharedPreferences(final SharedPreferences sharedPreferences) {
        try {
            return this.fromString(sharedPreferences.getString(this.key, ""));
        } catch (ClassCastException e) {
            Log.e("PhenotypeFlag", "Invalid byte[] value in SharedPreferences for " + this.key, e);
            return null;
        }
    }

    @Override
    public final Object fromString(final String value) {
        try {
            final Object lock = this.lock;
            synchronized (lock) {
                // Example: "A" parsed to X, then "A" again returns X with no parse; "B" replaces
                // both fields with "B" and its result.
                if (!value.equals(this.lastValue)) {
                    final Object parsed = this.parser.parse(Base64.decode(value, 3));
                    // Both fields are set only after the parse succeeds, so a failure leaves the
                    // previous pair in place.
                    this.lastValue = value;
                    this.cachedValue = parsed;
                }
                return this.cachedValue;
            }
        } catch (IllegalArgumentException | IOException ex) {
            final String key = this.key;
            // 27 is the length of the fixed text, 25 for "Invalid byte[] value for " plus 2 for ":
            // ", so the builder is sized exactly.
            final StringBuilder appendable = new StringBuilder(String.valueOf(key).length() + 27 + String.valueOf(value).length());
            Log.e("PhenotypeFlag", appendable.append("Invalid byte[] value for ").append(key).append(": ").append(value).toString());
        }
        return null;
    }
}
