/*
 * Holds one selectable vehicle option for display, with prices, distance and image references kept
 * as strings and a duration as a float. It has no Gson annotations, so any JSON mapping uses the
 * field names as keys.
 */
package com.rennoren.client.data.entity;

public class VehicleEntity {
    /**
     * Both prices are stored as strings, so nothing here parses or compares them; their formatting
     * is whatever the value supplied.
     */
    public String discountedPrice;
    public String distance;
    /**
     * Stored as a float while distance is stored as a string, so the two come in different forms.
     */
    public float duration;
    public int id;
    public String image;
    public String packageTypeImage;
    public String packageTypeName;
    public String price;
    /**
     * A local flag that starts false and changes only through setSelected; no other field depends
     * on it.
     */
    public boolean selected = false;

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPackageTypeImage() {
        return packageTypeImage;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPackageTypeImage(String packageTypeImage) {
        this.packageTypeImage = packageTypeImage;
    }

    public void setPackageTypeName(String packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
