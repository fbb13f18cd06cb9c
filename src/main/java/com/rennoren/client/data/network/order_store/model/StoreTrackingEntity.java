/*
 * Maps one store order with its tracking details as the server returns it: timestamps as raw
 * strings, money amounts, client and delivery addresses, courier, item lines, delivery info and
 * payment data. The numeric and flag fields are primitives, so missing keys leave them at 0 or
 * false, yet their getters return boxed types, and isPayment also has a primitive getter. Setters
 * exist for both boxed and primitive arguments. It implements Serializable, so the nested courier,
 * merchant, order and item objects must also be serializable for Java serialization to succeed.
 */
package com.rennoren.client.data.network.order_store.model;

import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.data.network.order.model.OrderEntity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreTrackingEntity implements Serializable {

  @Expose
  @SerializedName("id")
  public int id;
  @Expose
  @SerializedName("code")
  public String code;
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
   * total, charge and merchantFee are doubles here, while OrderStoreEntity keeps total and
   * merchantFee as Float; deliveryPrice is a String.
   */
  @Expose
  @SerializedName("total")
  public double total;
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
  @SerializedName("delivery_price")
  public String deliveryPrice;
  @Expose
  @SerializedName("merchant")
  public MerchantEntity merchant;
  @Expose
  @SerializedName("comment")
  public String comment;
  @Expose
  @SerializedName("charge")
  public double charge;
  @Expose
  @SerializedName("merchant_fee")
  public double merchantFee;
  @Expose
  @SerializedName("state")
  public String state;
  @Expose
  @SerializedName("state_label")
  public String stateLabel;
  @Expose
  @SerializedName("delivery_status")
  public String deliveryStatus;
  @Expose
  @SerializedName("address_client")
  public String addressClient;
  @Expose
  @SerializedName("address_delivery")
  public String addressDelivery;
  @Expose
  @SerializedName("courier")
  public CourierEntity courier;
  /**
   * Stays null when the response has no "items" key.
   */
  @Expose
  @SerializedName("items")
  public List<ItemResultEntity> items = null;
  @Expose
  @SerializedName("interior_client")
  public String interiorClient;
  /**
   * The nested delivery info is parsed as OrderEntity here, whereas OrderStoreEntity parses the
   * same key as TrackingEntity.
   */
  @Expose
  @SerializedName("order_delivery_info")
  public OrderEntity orderDeliveryInfo;
  /**
   * Read from "is_payment"; getIsPayment returns it boxed and isPayment returns it as a primitive.
   */
  @Expose
  @SerializedName("is_payment")
  public boolean isPayment;
  /**
   * Bound to the key "payment_method" although the field is named paymentType.
   */
  @Expose
  @SerializedName("payment_method")
  public String paymentType;

  public String getAddressClient() {
    return addressClient;
  }

  public String getAddressDelivery() {
    return addressDelivery;
  }

  /**
   * Autoboxes the primitive, so the result is never null; a missing key gives 0.0.
   */
  public Double getCharge() {
    return charge;
  }

  public String getClient() {
    return client;
  }

  public String getClientEmail() {
    return clientEmail;
  }

  public String getClientFullname() {
    return clientFullname;
  }

  public String getCode() {
    return code;
  }

  public String getComment() {
    return comment;
  }

  public CourierEntity getCourier() {
    return courier;
  }

  public String getDateCancelled() {
    return dateCancelled;
  }

  /**
   * Returns the String typed as Object, so callers must cast it to use it as text;
   * getDateConfirmed does the same.
   */
  public Object getDateCompleted() {
    return dateCompleted;
  }

  public Object getDateConfirmed() {
    return dateConfirmed;
  }

  public String getDateCreated() {
    return dateCreated;
  }

  public String getDateModified() {
    return dateModified;
  }

  public String getDateReady() {
    return dateReady;
  }

  public String getDeliveryPrice() {
    return deliveryPrice;
  }

  public String getDeliveryStatus() {
    return deliveryStatus;
  }

  /**
   * Boxes the int id, so a missing key gives 0, not null.
   */
  public Integer getId() {
    return id;
  }

  public String getInteriorClient() {
    return interiorClient;
  }

  public Boolean getIsPayment() {
    return isPayment;
  }

  public List<ItemResultEntity> getItems() {
    return items;
  }

  public MerchantEntity getMerchant() {
    return merchant;
  }

  public Double getMerchantFee() {
    return merchantFee;
  }

  public OrderEntity getOrderDeliveryInfo() {
    return orderDeliveryInfo;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public String getState() {
    return state;
  }

  public String getStateLabel() {
    return stateLabel;
  }

  public Double getTotal() {
    return total;
  }

  public String getType() {
    return type;
  }

  public boolean isPayment() {
    return isPayment;
  }

  public void setAddressClient(String addressClient) {
    this.addressClient = addressClient;
  }

  public void setAddressDelivery(String addressDelivery) {
    this.addressDelivery = addressDelivery;
  }

  /**
   * Unboxes its argument, so passing null throws NullPointerException; the double overload below
   * sets the same field without boxing.
   */
  public void setCharge(Double charge) {
    this.charge = charge;
  }

  public void setClient(String client) {
    this.client = client;
  }

  public void setClientEmail(String clientEmail) {
    this.clientEmail = clientEmail;
  }

  public void setClientFullname(String clientFullname) {
    this.clientFullname = clientFullname;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setCourier(CourierEntity courier) {
    this.courier = courier;
  }

  public void setDateCancelled(String dateCancelled) {
    this.dateCancelled = dateCancelled;
  }

  public void setDateCompleted(String dateCompleted) {
    this.dateCompleted = dateCompleted;
  }

  public void setDateConfirmed(String dateConfirmed) {
    this.dateConfirmed = dateConfirmed;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public void setDateModified(String dateModified) {
    this.dateModified = dateModified;
  }

  public void setDateReady(String dateReady) {
    this.dateReady = dateReady;
  }

  public void setDeliveryPrice(String deliveryPrice) {
    this.deliveryPrice = deliveryPrice;
  }

  public void setDeliveryStatus(String deliveryStatus) {
    this.deliveryStatus = deliveryStatus;
  }

  /**
   * Passing null throws NullPointerException on unboxing. A call with an int literal picks
   * setId(int) instead, since Java prefers the exact primitive match.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public void setInteriorClient(String interiorClient) {
    this.interiorClient = interiorClient;
  }

  /**
   * Passing null throws NullPointerException; setPayment writes the same field from a primitive.
   */
  public void setIsPayment(Boolean isPayment) {
    this.isPayment = isPayment;
  }

  public void setItems(List<ItemResultEntity> items) {
    this.items = items;
  }

  public void setMerchant(MerchantEntity merchant) {
    this.merchant = merchant;
  }

  /**
   * Unboxes its argument, so null throws NullPointerException.
   */
  public void setMerchantFee(Double merchantFee) {
    this.merchantFee = merchantFee;
  }

  public void setOrderDeliveryInfo(OrderEntity orderDeliveryInfo) {
    this.orderDeliveryInfo = orderDeliveryInfo;
  }

  public void setPayment(boolean payment) {
    isPayment = payment;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setStateLabel(String stateLabel) {
    this.stateLabel = stateLabel;
  }

  /**
   * Unboxes like setCharge(Double), so a null argument throws NullPointerException.
   */
  public void setTotal(Double total) {
    this.total = total;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Java picks this overload for primitive double arguments; it and setCharge(Double) write the
   * same field.
   */
  public void setCharge(double charge) {
    this.charge = charge;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   * These primitive overloads write the same fields as the boxed setters above without unboxing.
   */
  public void setMerchantFee(double merchantFee) {
    this.merchantFee = merchantFee;
  }

  public void setTotal(double total) {
    this.total = total;
  }

  /**
   * Nothing in this class reads these constants; state is a plain String and is not converted to
   * them here.
   */
  public enum States {
    CREATED,
    CONFIRMED,
    READY,
    COMPLETED,
    CANCELLED
  }

  /**
   * These constants are lower case, unlike States; OrderType.valueOf needs the exact case, so
   * "pickup" matches but "PICKUP" throws IllegalArgumentException.
   */
  public enum OrderType {
    pickup,
    delivery
  }
}
