package com.rennoren.client.data.entity;

/**
 * Holds a credit amount with no Gson annotations. The boxed Float is null until setCreditAmount is
 * called.
 */
public class CreditEntity {

    public Float creditAmount;

    public Float getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Float creditAmount) {
        this.creditAmount = creditAmount;
    }
}
