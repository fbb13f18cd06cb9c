/*
 * Request body pairing a free-text comment with a score. Both are set by the constructor and
 * written by Gson under "comment" and "score".
 */
package com.rennoren.client.data.network.order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateOrder {

    @Expose
    @SerializedName("comment")
    public String comment;
    /**
     * A String, so the score goes out quoted, as "4" rather than 4.
     */
    @Expose
    @SerializedName("score")
    public String score;

    public RateOrder(String comment, String score) {
        this.comment = comment;
        this.score = score;
    }

    public String getComment() {
        return comment;
    }

    public String getScore() {
        return score;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
