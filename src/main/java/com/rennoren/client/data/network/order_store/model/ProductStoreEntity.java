package com.rennoren.client.data.network.order_store.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductStoreEntity {

  @Expose
  @SerializedName("id")
  public Integer id;
  @Expose
  @SerializedName("quantity")
  public Integer quantity;
  @Expose
  @SerializedName("comment")
  public String comment;
  /**
   * Starts as null. MakeOrderStoreEntity.toItems always replaces it with a list. The setter takes
   * an ArrayList, although the field and the getter use List.
   */
  @Expose
  @SerializedName("options")
  public List<OptionProductStoreEntity> options = null;

  public String getComment() {
    return comment;
  }

  public Integer getId() {
    return id;
  }

  public List<OptionProductStoreEntity> getOptions() {
    return options;
  }

  public Integer getQuantity() {
    return quantity;
  }


  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setOptions(ArrayList<OptionProductStoreEntity> options) {
    this.options = options;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }
}
