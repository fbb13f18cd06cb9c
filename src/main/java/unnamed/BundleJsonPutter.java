/*
 * Serves as a converter setter that moves a value between a Bundle and a JSONObject, storing it as
 * a string in the bundle and unchanged in the JSON.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.internal.BundleJSONConverter;

public final class BundleJsonPutter implements BundleJSONConverter.Setter {
    @Override // com.facebook.internal.BundleJSONConverter.Setter
    public final void setOnBundle(Bundle bundle, String key, Object value) throws JSONException {
        // Any value that is not a String fails this cast with ClassCastException.
        bundle.putString(key, (String) value);
    }

    @Override // com.facebook.internal.BundleJSONConverter.Setter
    public final void setOnJSON(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
