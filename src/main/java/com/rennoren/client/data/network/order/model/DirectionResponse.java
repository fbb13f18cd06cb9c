/*
 * Gson model of a reply with a status string and a list of Row objects. Unlike the delivery-window
 * models, rows starts as null, so it stays null when its key is absent.
 */
package com.rennoren.client.data.network.order.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectionResponse {

    @SerializedName("rows")
    @Expose
    public List<Row> rows = null;

    @SerializedName("status")
    @Expose
    public String status;

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
