/*
 * Maps one store order as the server returns it: id and code, timestamps as raw strings, order
 * type, state, totals, client and merchant data, the item lines and delivery tracking info. Boxed
 * fields such as id, total and merchantFee stay null when their key is absent, while the primitive
 * preparationTimeMinutes stays 0. It implements Serializable, so the nested MerchantEntity,
 * TrackingEntity and item objects must also be serializable for Java serialization to succeed.
 */
package com.rennoren.client.data.network.order_store.model;

import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStoreEntity implements Serializable {

  @Expose
  @SerializedName("id")
  public Integer id;
  @Expose
  @SerializedName("code")
  public String code;
  /**
   * Dates are kept as the server's strings; nothing in this class parses them.
   */
  @Expose
  @SerializedName("date_created")
  public String dateCreated;
  @Expose
  @SerializedName("date_modified")
  public String dateModified;
  @Expose
  @SerializedName("date_confirmed")
  public String dateConfirmed;
  @Expose
  @SerializedName("date_ready")
  public String dateReady;
  @Expose
  @SerializedName("date_completed")
  public String dateCompleted;
  @Expose
  @SerializedName("date_cancelled")
  public String dateCancelled;
  @Expose
  @SerializedName("type")
  public String type;
  /**
   * A boxed Float, so getTotal returns null when the key is absent, and unboxing that result
   * throws NullPointerException.
   */
  @Expose
  @SerializedName("total")
  public Float total;
  @Expose
  @SerializedName("client")
  public String client;
  @Expose
  @SerializedName("client_fullname")
  public String clientFullname;
  @Expose
  @SerializedName("client_email")
  public String clientEmail;
  @Expose
  @SerializedName("merchant")
  public MerchantEntity merchant;
  @Expose
  @SerializedName("comment")
  public String comment;
  @Expose
  @SerializedName("merchant_fee")
  public Float merchantFee;
  @Expose
  @SerializedName("state")
  public String state;
  @Expose
  @SerializedName("delivery_status")
  public String deliveryStatus;
  /**
   * Stays null when the response has no "items" key.
   */
  @Expose
  @SerializedName("items")
  public List<ItemResultEntity> items = null;
  @Expose
  @SerializedName("order_delivery_info")
  public TrackingEntity trackingEntity;
  @Expose
  @SerializedName("preparation_time_minutes")
  public int preparationTimeMinutes;

  public String getClient() {
    return client;
  }

  public String getCode() {
    return code;
  }

  public Integer getId() {
    return id;
  }

  public MerchantEntity getMerchant() {
    return merchant;
  }

  public int getPreparationTimesMinutes() {
    return preparationTimeMinutes;
  }

  public String getState() {
    return state;
  }

  public Float getTotal() {
    return total;
  }

  public TrackingEntity getTrackingEntity() {
    return trackingEntity;
  }

  public String getType() {
    return type;
  }

  public void setClient(String client) {
    this.client = client;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setMerchant(MerchantEntity merchant) {
    this.merchant = merchant;
  }


  public void setTotal(Float total) {
    this.total = total;
  }

  public void setTrackingEntity(TrackingEntity trackingEntity) {
    this.trackingEntity = trackingEntity;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Nothing in this class reads or sets these constants; type is a plain String and is not
   * converted to them here.
   */
  public enum States {PICKUP, DELIVERY}
}
