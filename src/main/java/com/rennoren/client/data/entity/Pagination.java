/*
 * Paging metadata of a list response, read by Gson into this base class, so each paged result only
 * adds its own results field. It holds the total count, the next and previous references as
 * strings, the current page and the page count.
 */
package com.rennoren.client.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging fields shared by the paged results (page numbers start at 1).
 */
public class Pagination {

    @Expose
    @SerializedName("count")
    public int count;
    @Expose
    @SerializedName("next")
    public String next;
    @Expose
    @SerializedName("previous")
    public String previous;
    /**
     * Primitive ints, so a response without these keys reads as page 0 of 0 pages.
     */
    @Expose
    @SerializedName("current_page")
    public int currentPage;
    @Expose
    @SerializedName("num_pages")
    public int numPages;

    public int getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getNumPages() {
        return numPages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setNumPages(int numPages) {
        this.numPages = numPages;
    }

    /**
     * Same value as getNumPages.
     */
    public int getNumberPages() {
        return numPages;
    }
}
