package com.rennoren.client.data.network.order_store.model;

import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;

import java.io.Serializable;
import java.util.List;

import unnamed.kja;
import unnamed.mja;

/**
 * A placed store order. Dates are kept as Strings and are not parsed here. total and merchantFee
 * are boxed Floats and may be null, unlike the primitive doubles in StoreTrackingEntity.
 */
public class OrderStoreEntity implements Serializable {

  @kja
  @mja("id")
  public Integer id;
  @kja
  @mja("code")
  public String code;
  @kja
  @mja("date_created")
  public String dateCreated;
  @kja
  @mja("date_modified")
  public String dateModified;
  @kja
  @mja("date_confirmed")
  public String dateConfirmed;
  @kja
  @mja("date_ready")
  public String dateReady;
  @kja
  @mja("date_completed")
  public String dateCompleted;
  @kja
  @mja("date_cancelled")
  public String dateCancelled;
  @kja
  @mja("type")
  public String type;
  @kja
  @mja("total")
  public Float total;
  @kja
  @mja("client")
  public String client;
  @kja
  @mja("client_fullname")
  public String clientFullname;
  @kja
  @mja("client_email")
  public String clientEmail;
  @kja
  @mja("merchant")
  public MerchantEntity merchant;
  @kja
  @mja("comment")
  public String comment;
  @kja
  @mja("merchant_fee")
  public Float merchantFee;
  @kja
  @mja("state")
  public String state;
  @kja
  @mja("delivery_status")
  public String deliveryStatus;
  /**
   * Starts as null rather than empty, so code reading items must handle an order that was never
   * given any.
   */
  @kja
  @mja("items")
  public List<ItemResultEntity> items = null;
  @kja
  @mja("order_delivery_info")
  public TrackingEntity trackingEntity;
  /**
   * This is a primitive int, so it reads 0 when never assigned and is never null. Its getter is
   * spelled getPreparationTimesMinutes.
   */
  @kja
  @mja("preparation_time_minutes")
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
   * The state field is a String, and this class never maps it onto these constants.
   */
  public enum States {PICKUP, DELIVERY}
}
