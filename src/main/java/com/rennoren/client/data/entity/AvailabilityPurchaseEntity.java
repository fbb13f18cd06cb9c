package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a purchase-availability check, whose helper methods test the status string against
 * the enum names.
 */
public class AvailabilityPurchaseEntity {

    @Expose
    @SerializedName("availability")
    public String availability;
    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Values match the availability string case-insensitively, e.g. "shops_closed" matches
     * SHOPS_CLOSED.
     */
    public enum AvailabilityPurchaseStatus {
        AVAILABLE, MERCHANT_RESTRICTED, COVERAGE_RESTRICTED, SHOPS_CLOSED;
    }

    /**
     * availability must be non-null before any helper is called. A string matching no constant
     * makes all three helpers return false.
     */
    public boolean areShopsClosed() {
        return availability.equalsIgnoreCase(AvailabilityPurchaseStatus.SHOPS_CLOSED.name());
    }

    public String getAvailability() {
        return availability;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasAvailability() {
        return availability.equalsIgnoreCase(AvailabilityPurchaseStatus.AVAILABLE.name());
    }

    public boolean isAccountRestricted() {
        return availability.equalsIgnoreCase(AvailabilityPurchaseStatus.MERCHANT_RESTRICTED.name());
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
