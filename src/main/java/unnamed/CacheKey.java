/*
 * Serializable key that pairs a primary string, with blank values turned into null, with a
 * secondary string. A key built from an access token uses the token as primary and the app id as
 * secondary. Equality and hashing compare both fields and accept nulls. When serialized, the key
 * writes a nested serial form in its place, and reading that form rebuilds the key through the
 * constructor, so the blank-to-null rule still holds after deserializing.
 */
package unnamed;

import java.io.Serializable;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.internal.Utility;

public class CacheKey implements Serializable {
    public static final long serialVersionUID = 1;
    public final String primary;
    public final String secondary;

    public CacheKey(AccessToken corRequest) {
        this(corRequest.getToken(), FacebookSdk.getApplicationId());
    }

    private Object writeReplace() {
        return new CacheKeySerialForm(this.primary, this.secondary);
    }

    public String getPrimary() {
        return this.primary;
    }

    public String getSecondary() {
        return this.secondary;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) object;
        return Utility.areObjectsEqual(that.primary, this.primary) && Utility.areObjectsEqual(that.secondary, this.secondary);
    }

    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = this.primary == null ? 0 : this.primary.hashCode();
        if (this.secondary != null) {
            i = this.secondary.hashCode();
        }
        // Null fields count as 0, and XOR makes equal fields cancel, so primary "a" with secondary
        // "a" hashes to 0.
        return i ^ hashCode;
    }

    public CacheKey(String primary, String secondary) {
        // An empty primary is stored as null, so keys made from "" and from null compare equal.
        this.primary = Utility.isNullOrEmpty(primary) ? null : primary;
        this.secondary = secondary;
    }

    static class CacheKeySerialForm implements Serializable {
        public static final long serialVersionUID = -2488473066578201069L;
        public final String primary;
        public final String secondary;

        private Object readResolve() {
            return new CacheKey(this.primary, this.secondary);
        }

        public CacheKeySerialForm(String primary, String secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }
}
