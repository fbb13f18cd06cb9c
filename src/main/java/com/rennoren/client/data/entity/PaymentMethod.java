/*
 * Describes one payment option read from JSON under the keys display, args and backend, plus
 * client-side icon fields that have no JSON name. PaymentMethodArgs holds the option's balance and
 * card details. The string constants give the code for each kind of payment. The two nested enums
 * map a kind either to an icon resource or to a display label.
 */
package com.rennoren.client.data.entity;

import com.rennoren.client.R;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod implements Serializable {


    public PaymentMethod() {
    }

    @Expose
    @SerializedName("display")
    public String display;

    @Expose
    @SerializedName("args")
    public PaymentMethodArgs paymentMethodArgs;

    @Expose
    @SerializedName("backend")
    public String backend;

    /**
     * Unlike the fields above, the icon resource id and the icon enum carry no serialization
     * annotations.
     */
    public int drawable;
    public PaymentMethodDrawable paymentMethodDrawable;

    /**
     * These are payment kind codes. "purse" and "card" match PaymentLabels PURSE and CARD when
     * compared ignoring case.
     */
    public static final String PURSE = "purse";
    public static final String CREDIT = "credit";
    public static final String CREDIT_CARD = "card";
    public static final String VIRTUAL_POINTS = "virtual_points";


    /**
     * It is Serializable so it can travel inside a serialized PaymentMethod, and each constant
     * carries a drawable resource id.
     */
    public enum PaymentMethodDrawable implements Serializable {
        PURSE(R.drawable.ic_monedero_rennoren),
        CREDIT(R.drawable.ic_credito_empresa);

        public int drawable;

        PaymentMethodDrawable(int drawable) {
            this.drawable = drawable;
        }

        public int getDrawable() {
            return drawable;
        }

        /**
         * Enum constants are single shared instances, so this changes the icon for every holder of
         * that constant.
         */
        public void setDrawable(int drawable) {
            this.drawable = drawable;
        }
    }


    public enum PaymentLabels {
        PURSE("Monedero"),
        CARD("Tarjeta"),
        CREDIT("Crédito");

        public String paymentLabel;

        PaymentLabels(String paymentLabel) {
            this.paymentLabel = paymentLabel;
        }

        /**
         * Compares the input with each constant's name, ignoring case. "purse" gives "Monedero"
         * and "card" gives "Tarjeta". Anything else, including null, "credit" or "virtual_points",
         * falls through to "Crédito".
         */
        public static String getPaymentLabel(String label) {
            if (PURSE.toString().equalsIgnoreCase(label)) {
                return PURSE.paymentLabel();
            }
            if (CARD.toString().equalsIgnoreCase(label)) {
                return CARD.paymentLabel();
            }
            return CREDIT.paymentLabel();
        }

        private String paymentLabel() {
            return paymentLabel;
        }

    }


    public String getBackend() {
        return backend;
    }

    public String getDisplay() {
        return display;
    }

    public int getDrawable() {
        return drawable;
    }

    public PaymentMethodArgs getPaymentMethodArgs() {
        return paymentMethodArgs;
    }

    public PaymentMethodDrawable getPaymentMethodDrawable() {
        return paymentMethodDrawable;
    }

    public void setBackend(String backend) {
        this.backend = backend;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setPaymentMethodArgs(PaymentMethodArgs paymentMethodArgs) {
        this.paymentMethodArgs = paymentMethodArgs;
    }

    public void setPaymentMethodDrawable(PaymentMethodDrawable paymentMethodDrawable) {
        this.paymentMethodDrawable = paymentMethodDrawable;
    }
}
