package com.rennoren.client.data.network.order_store.model;

import java.io.Serializable;

import unnamed.kja;
import unnamed.mja;

/**
 * One option of a returned item. It uses the same option_name, option_price and option_quantity
 * keys as OptionProductStoreEntity and adds a comment. Unlike the request type, it is
 * Serializable.
 */
public class OptionResultEntity implements Serializable {

  @kja
  @mja(value = "option_name")
  public String optionName;
  @kja
  @mja(value = "option_price")
  public Float optionPrice;
  @kja
  @mja(value = "option_quantity")
  public Integer optionQuantity;
  @kja
  @mja("comment")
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
