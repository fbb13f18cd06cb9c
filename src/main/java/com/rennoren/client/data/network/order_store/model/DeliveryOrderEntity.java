package com.rennoren.client.data.network.order_store.model;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;

import unnamed.kja;
import unnamed.mja;

/**
 * Pairs a delivery destination with a payment method for an order. Both fields are public, so they
 * can be set without the setters.
 */
public class DeliveryOrderEntity {

  @kja
  @mja("destination")
  public DestinationEntity destinationEntity;
  @kja
  @mja("payment")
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
