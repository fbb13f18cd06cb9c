/*
 * Holds one page of a paged order list: the page number, the page count, the total count and the
 * orders on this page, read from "results" as StoreTrackingEntity entries.
 */
package com.rennoren.client.data.network.order_store.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreOrderListEntity {

  /**
   * The int fields stay 0 when their keys are absent, while a missing "results" key leaves orders
   * null; an empty JSON array gives an empty list instead.
   */
  @Expose
  @SerializedName("current_page")
  public int currentPage;
  @Expose
  @SerializedName("num_pages")
  public int numPages;
  @Expose
  @SerializedName(value = "count")
  public int count;
  @Expose
  @SerializedName(value = "results")
  public ArrayList<StoreTrackingEntity> orders;

  public int getCount() {
    return count;
  }

  public int getCurrentPage() {
    return currentPage;
  }

  public int getNumPages() {
    return numPages;
  }

  public ArrayList<StoreTrackingEntity> getOrders() {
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

  public void setOrders(ArrayList<StoreTrackingEntity> orders) {
    this.orders = orders;
  }
}
