/*
 * Turns a failed Retrofit response's error body into either a single message, when the body is a
 * JSON array, or a kept JSON object. getMessage then flattens that object into one string.
 */
package com.rennoren.client.data.network;

import java.util.Map;
import java.util.Set;

import retrofit2.Response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ApiError {
    public String message = "";

    public JsonObject jsonObject;

    /**
     * Reads errorBody().string(), which consumes the OkHttp body, so the same response cannot be
     * read again afterwards. Only ClassCastException is caught, which leaves message empty and
     * jsonObject null; other failures leave through the throws clause.
     */
    public ApiError(Response response) throws Exception {
        JsonParser parser = new JsonParser();
        try {
            JsonElement value = parser.parse(response.errorBody().string());

            // For an array body, only the first element is used, read as a string.
            if (value.isJsonArray())
                message = value.getAsJsonArray().get(0).getAsString();
            else
                jsonObject = value.getAsJsonObject();
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds message from scratch on each call when jsonObject is set. Array values are joined
     * with a leading space per element, primitives are used directly, and a nested object's
     * "message" replaces all text gathered so far. For example, {"email":["Bad."],"code":"x"}
     * gives "  Bad. x", with two leading spaces.
     */
    public String getMessage() {
        if (jsonObject != null) {
            Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
            this.message = "";

            if (!entries.isEmpty()) {
                for (Map.Entry<String, JsonElement> entry : entries) {
                    String msg = "";

                    if (entry.getValue().isJsonArray()) {
                        for (JsonElement value : entry.getValue().getAsJsonArray()) {
                            msg += " " + value.getAsString();
                        }
                    } else if (entry.getValue().isJsonObject()) {
                        JsonObject object = entry.getValue().getAsJsonObject();
                        if (object.has("message"))
                            message = object.get("message").getAsString();
                    } else {
                        msg = entry.getValue().getAsString();
                    }

                    // Each entry adds a space and its msg. After the nested-object branch msg is
                    // empty, so only a trailing space follows the replaced text.
                    message = String.format("%s %s", message, msg);
                }
            }

        }
        return message;
    }
}
