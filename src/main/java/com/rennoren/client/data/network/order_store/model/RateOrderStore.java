/*
 * Builds a rating request with separate scores and comments for the order and for the courier. The
 * constructor sets all four values at once, and each setter changes one of them.
 */
package com.rennoren.client.data.network.order_store.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateOrderStore {

  /**
   * Primitive floats are always written, even as 0.0, while a null comment is left out under
   * Gson's default settings.
   */
  @Expose
  @SerializedName("rate_order")
  public float rateOrder;
  @Expose
  @SerializedName("rate_courier")
  public float rateCourier;
  @Expose
  @SerializedName("rate_order_comment")
  public String rateOrderComment;
  @Expose
  @SerializedName("rate_courier_comment")
  public String rateCourierComment;

  /**
   * Arguments come as order score, courier score, order comment, courier comment; the two
   * same-typed pairs can be swapped without a compile error.
   */
  public RateOrderStore(float rateOrder, float rateCourier, String rateOrderComment, String rateCourierComment) {
    this.rateOrder = rateOrder;
    this.rateCourier = rateCourier;
    this.rateOrderComment = rateOrderComment;
    this.rateCourierComment = rateCourierComment;
  }

  public float getRateCourier() {
    return rateCourier;
  }

  public String getRateCourierComment() {
    return rateCourierComment;
  }

  public float getRateOrder() {
    return rateOrder;
  }

  public String getRateOrderComment() {
    return rateOrderComment;
  }

  public void setRateCourier(float rateCourier) {
    this.rateCourier = rateCourier;
  }

  public void setRateCourierComment(String rateCourierComment) {
    this.rateCourierComment = rateCourierComment;
  }

  public void setRateOrder(float rateOrder) {
    this.rateOrder = rateOrder;
  }

  public void setRateOrderComment(String rateOrderComment) {
    this.rateOrderComment = rateOrderComment;
  }
}
