/*
 * Filters a JSON object of tags against the session's current tags and sends only the changes.
 * Flat values are sent as strings, and empty or null values are sent as "" to clear tags that
 * already exist. Nested arrays or objects are logged and dropped. If nothing remains, the callback
 * gets the existing tags as a success without a send.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SendTagsRunnable implements Runnable {
    public final Branch.ErrorCallback callback;
    public final JSONObject tags;

    public SendTagsRunnable(JSONObject tags, Branch.ErrorCallback errorCallback) {
        this.tags = tags;
        this.callback = errorCallback;
    }

    @Override
    public void run() {
        // Null input is reported through the callback, when one is given, with code -1.
        if (this.tags == null) {
            Branch.ErrorCallback errorCallback = this.callback;
            if (errorCallback != null) {
                errorCallback.onError(new Branch.BranchException(-1, "Attempted to send null tags"));
            }
            return;
        }
        JSONObject existingTags = BranchSessionManager.getInstance(false).sessionTags;
        JSONObject tagsToSend = new JSONObject();
        Iterator<String> keys = this.tags.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = this.tags.opt(key);
                if (!((value instanceof JSONArray) || (value instanceof JSONObject))) {
                    // Example: {"a": "", "b": 3} against existing {"a": "x"} sends {"a": "", "b":
                    // "3"}, while an empty "c" that is not already set is skipped.
                    if (this.tags.isNull(key) || "".equals(value)) {
                        // an empty value removes a tag that is already set
                        if (existingTags != null && existingTags.has(key)) {
                            tagsToSend.put(key, "");
                        }
                    } else {
                        tagsToSend.put(key, value.toString());
                    }
                } else {
                    Branch.log(Branch.LogLevel.ERROR, "Omitting key '" + key + "'! sendTags DO NOT supported nested values!");
                }
            } catch (Throwable ignored) {
            }
        }
        // An empty filtered object prints as {}, so comparing against that text decides whether
        // anything is left to send.
        if (!tagsToSend.toString().equals("{}")) {
            BranchSessionManager.sendTags(tagsToSend, this.callback);
        } else if (this.callback != null) {
            this.callback.onSuccess(existingTags);
        }
    }
}
