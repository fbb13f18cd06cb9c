/*
 * Writes a String array into a JSON object as a JSONArray under the given key, keeping element
 * order.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StringArrayValueWriter implements BundleJsonConverter.JsonValueWriter {
    @Override
    public void writeValue(JSONObject wrapper, String key, Object value) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // The cast throws ClassCastException if the value is not a String[].
        String[] strings = (String[]) value;
        String[] str = strings;
        int len = strings.length;

        for (int i = 0; i < len; ++i) {
            String s = str[i];
            jsonArray.put(s);
        }

        wrapper.put(key, jsonArray);
    }
}
