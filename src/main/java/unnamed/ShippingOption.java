package unnamed;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingOption implements Serializable {

    @Expose
    @SerializedName("type")
    public Boolean type;
    public String name;
    public float weight;
    public Boolean expressDelivery;
    public int price;
    public int order;
    /**
     * Boxed, so unlike checked it can hold null.
     */
    public Boolean selected = false;
    public int sortOrder;

    public boolean checked = false;
    /**
     * How many of this option beyond the first (the page of the option row's pager).
     */
    @SerializedName("quantity")
    public int quantity;

    /**
     * Sets everything except selected, checked and quantity.
     */
    public ShippingOption(Boolean type,
                          String name,
                          float weight,
                          Boolean expressDelivery,
                          int price,
                          int order,
                          int sortOrder){
        this.type = type;
        this.name = name;
        this.weight = weight;
        this.expressDelivery = expressDelivery;
        this.price = price;
        this.order = order;
        this.sortOrder = sortOrder;
    }

    public Boolean getExpressDelivery() {
        return expressDelivery;
    }

    public Boolean getType() {
        return type;
    }

    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public float getWeight() {
        return weight;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Can return null; isSelected below gives a plain boolean.
     */
    public Boolean getSelected() {
        return selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setSelected(final Boolean selected) {
        this.selected = selected;
    }

    public void setSortOrder(final int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
    }

    /**
     * A null selected (as Gson leaves it) counts as not selected.
     */
    public boolean isSelected() {
        return selected != null && selected;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
