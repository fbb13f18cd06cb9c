/*
 * Holds the delivery part of an order request, a destination and a payment method, which Gson
 * writes under the keys "destination" and "payment". MakeOrderStoreEntity carries it under
 * "delivery", and by default Gson leaves out either field while it is null.
 */
package com.rennoren.client.data.network.order_store.model;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryOrderEntity {

  @Expose
  @SerializedName("destination")
  public DestinationEntity destinationEntity;
  @Expose
  @SerializedName("payment")
  public PaymentMethod paymentMethod;

  public DestinationEntity getDestinationEntity() {
    return destinationEntity;
  }

  public PaymentMethod getPaymentMethod() {
    return paymentMethod;
  }

  public void setDestinationEntity(DestinationEntity destinationEntity) {
    this.destinationEntity = destinationEntity;
  }

  public void setPaymentMethod(PaymentMethod paymentMethod) {
    this.paymentMethod = paymentMethod;
  }
}
