/*
 * Carries invoice identity data as the JSON keys "ruc", "dni" and "social_reason"; no field has
 * @Expose, so a Gson instance that requires it skips all three.
 */
package com.rennoren.client.data.network.order_store.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InvoiceInfo implements Serializable {
  @SerializedName("ruc")
  public String ruc;
  @SerializedName("dni")
  public String dni;
  @SerializedName("social_reason")
  public String socialReason;

  public String getDni() {
    return dni;
  }

  public String getRuc() {
    return ruc;
  }

  public String getSocialReason() {
    return socialReason;
  }

  public void setDni(String dni) {
    this.dni = dni;
  }

  /**
   * Reads values by position: isRuc true stores data[0] in ruc and data[1] in socialReason, and
   * throws ArrayIndexOutOfBoundsException with fewer than two values; false stores only data[0] in
   * dni. Fields it does not write keep their earlier values.
   */
  public void setInvoiceInfo(boolean isRuc, String... data) {
    if (isRuc) {
      ruc = data[0];
      socialReason = data[1];
    } else {
      dni = data[0];
    }
  }

  public void setRuc(String ruc) {
    this.ruc = ruc;
  }

  public void setSocialReason(String socialReason) {
    this.socialReason = socialReason;
  }
}
