package com.rennoren.client.data.entity;

import java.util.List;

import unnamed.kja;
import unnamed.mja;

public class PaymentMethodResult {

    /**
     * No default: paymentMethods stays null until assigned, so check before iterating.
     */
    @kja
    @mja("results")
    public List<PaymentMethod> paymentMethods;

}
