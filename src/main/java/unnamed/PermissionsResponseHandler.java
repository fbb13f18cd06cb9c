/*
 * Parses a Graph API permissions response into sets owned by the caller. Each entry of the data
 * array with a non-empty permission and status goes into the granted or declined set, chosen by
 * its lowercased status. The shared fetched flag records that a data array arrived, and results
 * land in the flag and sets that were passed in.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.Utility;

/**
 * Collects the granted and declined permissions from a permissions response.
 */
public class PermissionsResponseHandler implements GraphRequest.Callback {
    public final AccessTokenManager owner;
    /**
     * Set to true only when the response has a data array, even if that array is empty or has no
     * usable entries.
     */
    public final AtomicBoolean fetched;
    public final Set grantedPermissions;
    public final Set declinedPermissions;

    public PermissionsResponseHandler(
            AccessTokenManager owner,
            AtomicBoolean fetched,
            Set grantedPermissions,
            Set declinedPermissions) {
        this.owner = owner;
        this.fetched = fetched;
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
    }

    @Override
    public void onCompleted(GraphResponse event) {
        JSONObject body = event.getJSONObject();
        if (body == null) {
            // A missing JSON body or data array leaves the flag and both sets untouched.
            return;
        }

        JSONArray data = body.optJSONArray("data");
        if (data == null) {
            return;
        }

        fetched.set(true);

        for (int i = 0; i < data.length(); ++i) {
            JSONObject pair = data.optJSONObject(i);
            if (pair == null) {
                continue;
            }

            String permission = pair.optString("permission");
            String status = pair.optString("status");
            // Entries lacking either field are skipped without a warning.
            if (Utility.isNullOrEmpty(permission) || Utility.isNullOrEmpty(status)) {
                continue;
            }

            // Locale.US keeps the lowercasing independent of the device locale, so GRANTED matches
            // granted.
            status = status.toLowerCase(Locale.US);

            if (status.equals("granted")) {
                grantedPermissions.add(permission);
            } else if (status.equals("declined")) {
                declinedPermissions.add(permission);
            } else {
                // Any other status, for example expired, is logged and otherwise ignored.
                Log.w("AccessTokenManager", "Unexpected status: " + status);
            }
        }
    }
}
