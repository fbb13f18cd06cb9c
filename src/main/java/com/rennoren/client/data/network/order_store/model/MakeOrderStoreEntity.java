/*
 * Builds the request body for placing a store order. The constructor sets the merchant id,
 * delivery price and item list, and setters add the order type, invoice data, delivery data and
 * scheduled date afterwards. toItems turns cart products into the ProductStoreEntity list that the
 * constructor takes, and setTypeOfPayment fills invoiceType from a yes or no choice. Gson writes
 * each field under its serialized name and by default leaves out fields that are still null.
 */
package com.rennoren.client.data.network.order_store.model;

import java.util.ArrayList;

import unnamed.CartProduct;
import unnamed.ShippingOption;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MakeOrderStoreEntity {

  @Expose
  @SerializedName("merchant")
  public String merchantId;

  @Expose
  @SerializedName(value = "items")
  public ArrayList<ProductStoreEntity> items;

  @Expose
  @SerializedName("type")
  public String type;

  @SerializedName(value = "invoice_type")
  public String invoiceType;

  @Expose
  @SerializedName(value = "delivery")
  public DeliveryOrderEntity deliveryOrderEntity;

  @SerializedName(value = "programmed_date")
  public String programmedDate;

  @SerializedName(value = "invoice_info")
  public InvoiceInfo invoiceInfo;

  @Expose
  @SerializedName(value = "delivery_price")
  public String deliveryPrice;

  public MakeOrderStoreEntity(String merchantId, String deliveryPrice, ArrayList<ProductStoreEntity> items) {
    this.merchantId = merchantId;
    this.deliveryPrice = deliveryPrice;
    this.items = items;
  }

  /**
   * Converts cart products into request items, keeping their order. An empty cart gives an empty
   * list. A null cart throws NullPointerException.
   */
  public static ArrayList<ProductStoreEntity> toItems(ArrayList<CartProduct> cartProduct) {

    ArrayList<ProductStoreEntity> products = new ArrayList<>();
    ProductStoreEntity productStoreEntity;
    OptionProductStoreEntity optionProductStoreEntity;
    ArrayList<OptionProductStoreEntity> optionProductStoreEntities;
    // Each pass makes fresh entities and a fresh option list, so no two items share objects even
    // though the variables are declared once outside the loop.
    for (CartProduct product : cartProduct) {
      productStoreEntity = new ProductStoreEntity();
      productStoreEntity.setId(product.getId());
      productStoreEntity.setComment(product.getComment());
      productStoreEntity.setQuantity(product.getQuantity());
      optionProductStoreEntities = new ArrayList<>();
      // A null selected-options list throws NullPointerException here; an empty one gives the item
      // an empty options list.
      for (ShippingOption shippingOption : product.getSelectedOptions()) {
        optionProductStoreEntity = new OptionProductStoreEntity();
        optionProductStoreEntity.setOptionName(shippingOption.getName());
        // The price is narrowed to float, so a wider value keeps only float precision.
        optionProductStoreEntity.setOptionPrice((float) shippingOption.getPrice());
        // The quantity sent is one more than the option's own: 0 becomes 1, and 2 becomes 3.
        optionProductStoreEntity.setOptionQuantity(shippingOption.getQuantity() + 1);
        optionProductStoreEntities.add(optionProductStoreEntity);
      }
      productStoreEntity.setOptions(optionProductStoreEntities);
      products.add(productStoreEntity);
    }
    return products;
  }


  public DeliveryOrderEntity getDeliveryOrderEntity() {
    return deliveryOrderEntity;
  }

  public String getDeliveryPrice() {
    return deliveryPrice;
  }

  public InvoiceInfo getInvoiceInfo() {
    return invoiceInfo;
  }

  public String getInvoiceType() {
    return invoiceType;
  }

  public ArrayList<ProductStoreEntity> getItems() {
    return items;
  }

  public String getMerchantId() {
    return merchantId;
  }

  public String getType() {
    return type;
  }

  public void setDeliveryOrderEntity(DeliveryOrderEntity deliveryOrderEntity) {
    this.deliveryOrderEntity = deliveryOrderEntity;
  }

  public void setDeliveryPrice(String deliveryPrice) {
    this.deliveryPrice = deliveryPrice;
  }


  public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
    this.invoiceInfo = invoiceInfo;
  }

  public void setInvoiceType(String invoiceType) {
    this.invoiceType = invoiceType;
  }

  public void setItems(ArrayList<ProductStoreEntity> items) {
    this.items = items;
  }

  public void setMerchantId(String merchantId) {
    this.merchantId = merchantId;
  }

  public void setProgrammedDate(String programmedDate) {
    this.programmedDate = programmedDate;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Maps the flag to an enum constant's name: true gives "company" and false gives "person", and
   * these names are the exact strings sent as invoice_type.
   */
  public void setTypeOfPayment(boolean isRuc) {
    if (isRuc) {
      invoiceType = InvoiceType.company.name();
    } else {
      invoiceType = InvoiceType.person.name();
    }
  }

  /**
   * Renaming these constants changes the invoice_type values written to the request.
   */
  enum InvoiceType {person, company}
}
