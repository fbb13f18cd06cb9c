package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saved bank card with a number, an id and a card type from JSON. It also carries a masked display
 * name, a selection flag and a drawable id that are set locally.
 */
public class CardEntity implements Serializable {

    @Expose
    @SerializedName("number")
    public String number;
    /**
     * The JSON "id" key lands in bankCard.
     */
    @Expose
    @SerializedName("id")
    public String bankCard;
    @Expose
    @SerializedName("card_type")
    public String type;
    public String displayName;
    public boolean selected = false;
    public int drawable;
    public static final int LAST_DIGITS = 4;

    /**
     * The number argument is used only to build displayName. The number field is not assigned
     * here, so getNumber returns null until setNumber is called.
     */
    public CardEntity(String number, String bankCard, String type) {
        this.displayName = getDisplayNameForCreditCard(number);
        this.bankCard = bankCard;
        this.type = type;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Keeps the last LAST_DIGITS characters, e.g. "4111111111111234" gives "••••1234". The input
     * must be non-null and at least four characters long, or substring throws.
     */
    public String getDisplayNameForCreditCard(String cardNumber) {
        return "••••" + cardNumber.substring(cardNumber.length()
                                             - LAST_DIGITS);
    }

    public int getDrawable() {
        return drawable;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
