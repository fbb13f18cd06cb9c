package com.rennoren.client.data.network.order_store.model;

import unnamed.kja;
import unnamed.mja;

/**
 * One option of a request item, built in MakeOrderStoreEntity.setProducts. The price is a Float
 * here, while the order-level delivery price is a String.
 */
public class OptionProductStoreEntity {

  @kja
  @mja(value = "option_name")
  public String optionName;
  @kja
  @mja(value = "option_price")
  public Float optionPrice;
  @kja
  @mja(value = "option_quantity")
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
