package com.rennoren.client.data.network.order.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One origin of a distance matrix: an element per destination.
 */
public class Row {

    @Expose
    @SerializedName("elements")
    public List<Element> elements;

    public List<Element> getElements() {
        return elements;
    }

    public void setElements(List<Element> elements) {
        this.elements = elements;
    }
}
