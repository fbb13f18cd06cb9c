package com.rennoren.client.data.network.order_store.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a request item, built in MakeOrderStoreEntity.toItems. The price is a Float
 * here, while the order-level delivery price is a String.
 */
public class OptionProductStoreEntity {

  @Expose
  @SerializedName(value = "option_name")
  public String optionName;
  @Expose
  @SerializedName(value = "option_price")
  public Float optionPrice;
  @Expose
  @SerializedName(value = "option_quantity")
  public Integer optionQuantity;


  public String getOptionName() {
    return optionName;
  }

  public Float getOptionPrice() {
    return optionPrice;
  }

  public Integer getOptionQuantity() {
    return optionQuantity;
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
