/*
 * Caches the Google Play services availability code for each minimum APK version that an API asks
 * for. An API that does not need Play services gets 0 at once. Otherwise the cache is checked,
 * then any higher version already stored as 0, and only then is the service asked. Every answer,
 * error codes included, stays cached until clearCache.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

public class ErrorCodeCache {

    public GoogleApiAvailabilityLight apiAvailability;
    /**
     * Maps minimum APK version to the availability code found for it.
     */
    public final SparseIntArray cache = new SparseIntArray();

    public ErrorCodeCache(final GoogleApiAvailabilityLight apiAvailability) {
        Preconditions.checkNotNull(apiAvailability);
        this.apiAvailability = apiAvailability;
    }

    public int getErrorCode(final Context context, final Api.Client api) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(api);

        if (!api.requiresGooglePlayServices()) {
            return 0;
        }

        final int serviceApiLevel = api.getMinApkVersion();
        // -1 marks "not cached"; any other stored value is returned as is.
        int errorCode = cache.get(serviceApiLevel, -1);
        if (errorCode != -1) {
            return errorCode;
        }

        // A higher version already known to be available implies this one is too.
        for (int i = 0; i < cache.size(); i++) {
            final int key = cache.keyAt(i);
            // Example: with {200: 0} cached, a request for 150 finds key 200 above 150 with code
            // 0, so 0 is used without asking the service.
            if (key > serviceApiLevel && cache.get(key) == 0) {
                errorCode = 0;
                break;
            }
        }

        if (errorCode == -1) {
            errorCode = apiAvailability.isGooglePlayServicesAvailable(context, serviceApiLevel);
        }

        // Error codes are stored as well, so a later install or update is not seen for that
        // version until clearCache runs.
        cache.put(serviceApiLevel, errorCode);
        return errorCode;
    }

    public void clearCache() {
        cache.clear();
    }
}
