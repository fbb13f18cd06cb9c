/*
 * Pairs a display text with its number, both read from JSON by Gson.
 */
package com.rennoren.client.data.network.order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A distance (meters) or a duration (seconds), with its display text.
 */
public class Value {

    @Expose
    @SerializedName("text")
    public String text;
    /**
     * Integer rather than int, so it stays null when the JSON has no value. Callers that unbox it
     * must check for null first.
     */
    @Expose
    @SerializedName("value")
    public Integer value;

    public String getText() {
        return text;
    }

    public Integer getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
