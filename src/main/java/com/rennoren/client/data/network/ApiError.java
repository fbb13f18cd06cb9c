package com.rennoren.client.data.network;

import java.util.Map;
import java.util.Set;

import retrofit2.Response;

import unnamed.JsonObjectBuilder;
import unnamed.JsonParser;
import unnamed.JsonValue;

public class ApiError {
    public String message = "";

    public JsonObjectBuilder jsonObject;

    /**
     * Reads the error body as text. A JSON array keeps only its first element as the message, and
     * anything else is read as an object for getMessage. Only ClassCastException is caught here;
     * every other failure propagates.
     */
    public ApiError(Response response) throws Exception {
        JsonParser parser = new JsonParser();
        try {
            JsonValue value = parser.parse(response.errorBody().string());

            if (value.isArray())
                message = value.getAsArray().get(0).getAsString();
            else
                jsonObject = value.getAsObject();
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Joins every entry into the message. Array values are joined with spaces, and a plain value
     * is used as it is. A nested object's "message" replaces the text gathered so far. With
     * {"email":["Bad."],"detail":"X"}, this returns "  Bad. X".
     */
    public String getMessage() {
        if (jsonObject != null) {
            Set<Map.Entry<String, JsonValue>> entries = jsonObject.entrySet();
            // Resetting here keeps repeated calls from appending the entries twice.
            this.message = "";

            if (!entries.isEmpty()) {
                for (Map.Entry<String, JsonValue> entry : entries) {
                    String msg = "";

                    if (entry.getValue().isArray()) {
                        for (JsonValue value : entry.getValue().getAsArray()) {
                            msg += " " + value.getAsString();
                        }
                    } else if (entry.getValue().isObject()) {
                        JsonObjectBuilder object = entry.getValue().getAsObject();
                        if (object.has("message"))
                            message = object.get("message").getAsString();
                    } else {
                        msg = entry.getValue().getAsString();
                    }

                    message = String.format("%s %s", message, msg);
                }
            }

        }
        return message;
    }
}
