/*
 * A product's option group as read from JSON: its id and name, the most options that may be
 * picked, flags for forced quantity, type and whether a choice is required, and the list of
 * ShippingOption entries. With no explicit constructor, primitive fields missing from the JSON
 * stay at 0 or false. A group without "required" therefore reads as not required, and one without
 * "option_max_quantity" reads a maximum of 0.
 */
package com.rennoren.client.data.entity;

import unnamed.ShippingOption;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A group of options of a product (e.g. sizes), with how many of them may be chosen.
 */
public class OptionProductEntity implements Serializable {

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("option_name")
    public String optionName;
    @Expose
    @SerializedName("option_max_quantity")
    public int optionMaxQuantity;
    @Expose
    @SerializedName("force_quantity")
    public boolean forceQuantity;
    /**
     * A boolean despite the name, so the JSON value must be true or false. A JSON number here
     * makes Gson fail.
     */
    @Expose
    @SerializedName("type")
    public boolean type;
    @Expose
    @SerializedName("required")
    public boolean required;
    /**
     * Null, not empty, when the key is absent, so callers that iterate it must check for null
     * first.
     */
    @Expose
    @SerializedName("options")
    public List<ShippingOption> options;

    public int getId() {
        return id;
    }

    public String getOptionName() {
        return optionName;
    }

    public int getOptionMaxQuantity() {
        return optionMaxQuantity;
    }

    public boolean isForceQuantity() {
        return forceQuantity;
    }

    public boolean isRequired() {
        return required;
    }

    public List<ShippingOption> getOptions() {
        return options;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionMaxQuantity(int optionMaxQuantity) {
        this.optionMaxQuantity = optionMaxQuantity;
    }

    public void setForceQuantity(boolean forceQuantity) {
        this.forceQuantity = forceQuantity;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setOptions(List<ShippingOption> options) {
        this.options = options;
    }

    /**
     * The primitive type flag, read as getType by the product dialog.
     */
    public boolean getType() {
        return type;
    }
}
