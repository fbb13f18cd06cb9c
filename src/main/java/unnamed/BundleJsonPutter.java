package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleJsonPutter implements BundleJsonConverter.Putter {
    @Override // unnamed.BundleJsonConverter.Putter
    public final void putString(Bundle bundle, String key, Object value) throws JSONException {
        bundle.putString(key, (String) value);
    }

    @Override // unnamed.BundleJsonConverter.Putter
    public final void putJson(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
