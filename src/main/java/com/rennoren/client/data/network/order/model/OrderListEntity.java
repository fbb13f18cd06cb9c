/*
 * Holds one page of an order listing as decoded from JSON. It stores the total count, the current
 * page number, the number of pages and the page's entries from the "results" array, decoded as
 * TrackingEntity objects. The entries are plain fields with getters and setters and no derived
 * logic.
 */
package com.rennoren.client.data.network.order.model;

import com.rennoren.client.data.entity.TrackingEntity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderListEntity {
    @Expose
    @SerializedName("count")
    public int                        count;
    @Expose
    @SerializedName("current_page")
    public int                        currentPage;
    @Expose
    @SerializedName("num_pages")
    public int                        numPages;
    /**
     * Has no initializer, so it stays null when the JSON has no "results" key.
     */
    @Expose
    @SerializedName("results")
    public ArrayList<TrackingEntity> orders;

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getNumPages() {
        return numPages;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public ArrayList<TrackingEntity> getOrders() {
        return orders;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setNumPages(int numPages) {
        this.numPages = numPages;
    }

    public void setOrders(ArrayList<TrackingEntity> orders) {
        this.orders = orders;
    }
}
