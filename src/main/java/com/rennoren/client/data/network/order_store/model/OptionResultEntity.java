/*
 * Holds one chosen option of a returned order item, read from the keys "option_name",
 * "option_price", "option_quantity" and "comment". Its first three keys match
 * OptionProductStoreEntity, but it adds a comment and implements Serializable, so ItemResultEntity
 * can be serialized together with it.
 */
package com.rennoren.client.data.network.order_store.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionResultEntity implements Serializable {

  @Expose
  @SerializedName(value = "option_name")
  public String optionName;
  /**
   * A boxed Float, so a missing or null price stays null, and unboxing it then throws
   * NullPointerException.
   */
  @Expose
  @SerializedName(value = "option_price")
  public Float optionPrice;
  @Expose
  @SerializedName(value = "option_quantity")
  public Integer optionQuantity;
  @Expose
  @SerializedName("comment")
  public String comment;

  public String getComment() {
    return comment;
  }

  public String getOptionName() {
    return optionName;
  }

  public Float getOptionPrice() {
    return optionPrice;
  }

  public Integer getOptionQuantity() {
    return optionQuantity;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setOptionName(String optionName) {
    this.optionName = optionName;
  }

  public void setOptionPrice(Float optionPrice) {
    this.optionPrice = optionPrice;
  }

  public void setOptionQuantity(Integer optionQuantity) {
    this.optionQuantity = optionQuantity;
  }
}
