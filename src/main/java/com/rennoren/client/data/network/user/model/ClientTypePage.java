/*
 * Holds one page of a paginated client-type listing as parsed by Gson: item count and page
 * counters as nullable Integers, the neighbouring page references, and the page's entries in
 * results.
 */
package com.rennoren.client.data.network.user.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientTypePage  {

    @SerializedName("count")
    @Expose
    public Integer count;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives (a string becomes a String, a
     * number a Double, null stays null) and callers must check the type before use.
     */
    @SerializedName("next")
    @Expose
    public Object next;
    @SerializedName("previous")
    @Expose
    public Object previous;
    @SerializedName("current_page")
    @Expose
    public Integer currentPage;
    @SerializedName("num_pages")
    @Expose
    public Integer numPages;
    /**
     * Left null, not empty, when the response has no "results" key.
     */
    @SerializedName("results")
    @Expose
    public List<ClientType> results = null;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Object getNext() {
        return next;
    }

    public void setNext(Object next) {
        this.next = next;
    }

    public Object getPrevious() {
        return previous;
    }

    public void setPrevious(Object previous) {
        this.previous = previous;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getNumPages() {
        return numPages;
    }

    public void setNumPages(Integer numPages) {
        this.numPages = numPages;
    }

    public List<ClientType> getResults() {
        return results;
    }

    public void setResults(List<ClientType> results) {
        this.results = results;
    }

}
