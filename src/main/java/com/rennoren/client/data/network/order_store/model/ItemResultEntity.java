/*
 * Describes one line of a returned order: product id and name, quantity, price as a String, a
 * comment and the chosen options as OptionResultEntity entries. It implements Serializable, and so
 * does OptionResultEntity, so an item can be Java-serialized together with its options;
 * OrderStoreEntity and StoreTrackingEntity each hold a list of these items.
 */
package com.rennoren.client.data.network.order_store.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemResultEntity implements Serializable{

  @Expose
  @SerializedName("product")
  public Integer product;
  @Expose
  @SerializedName("product_name")
  public String productName;
  @Expose
  @SerializedName("quantity")
  public Integer quantity;
  @Expose
  @SerializedName("options")
  public List<OptionResultEntity> options = null;
  /**
   * Bound to the JSON key "makeOrder", not "order"; changing the key here changes which response
   * value fills this field.
   */
  @Expose
  @SerializedName("makeOrder")
  public Integer order;
  @Expose
  @SerializedName("price")
  public String price;
  @Expose
  @SerializedName("comment")
  public String comment;

  public String getComment() {
    return comment;
  }

  public List<OptionResultEntity> getOptions() {
    return options;
  }

  public Integer getOrder() {
    return order;
  }

  public String getPrice() {
    return price;
  }

  public Integer getProduct() {
    return product;
  }

  public String getProductName() {
    return productName;
  }

  public Integer getQuantity() {
    return quantity;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setOptions(List<OptionResultEntity> options) {
    this.options = options;
  }

  public void setOrder(Integer order) {
    this.order = order;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setProduct(Integer product) {
    this.product = product;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }
}
