/*
 * Describes one order type as received in JSON: numeric id, name, code, image reference, a maximum
 * point count and four capability flags, stored as a Realm record whose public accessors go
 * through realmGet$/realmSet$ pairs. Separately, the nested enum and the two static lookups map a
 * type name string to a constant's value or description. Both lookups match case-insensitively on
 * the constant names, and they also accept "delivery" for express.
 */
package com.rennoren.client.data.network.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.OrderType2;

public class OrderType extends RealmObject {

    /**
     * Primitive flags are never null; each reads false when its key is absent from the JSON.
     */
    @SerializedName("allow_programed_pickup")
    @Expose
    public boolean allowProgramedPickup;
    @SerializedName("allow_return")
    @Expose
    public boolean allowReturn;
    /**
     * Boxed Integers, so a missing "max_points" or "id" leaves null, and unboxing the getter's
     * result without a check then throws NullPointerException.
     */
    @SerializedName("max_points")
    @Expose
    public Integer maxPoints;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("code")
    @Expose
    public String code;
    /**
     * Filled only from the key spelled exactly "allow_massiver_order"; without that key the flag
     * stays false.
     */
    @SerializedName("allow_massiver_order")
    @Expose
    public boolean allowMassiveOrder;
    @SerializedName("allow_programed_dropoff")
    @Expose
    public boolean allowProgramedDropOff;
    @SerializedName("image")
    @Expose
    public String image;

    public static final int EXPRESS_ID = 1;
    public static final int EXPRESS_SHOP_ID = 4;


    /**
     * Each constant carries a value and a Spanish description. The lookups below compare input
     * with the constant names EXPRESS, NEXTDAY, SAMEDAY and PICKUP, not with value, so "Recojo"
     * does not select PICKUP.
     */
    public enum OrderTypeName {

        EXPRESS("Express", "Pedidos al instante"),
        NEXTDAY("Nextday", "Pedidos para el siguiente día"),
        SAMEDAY("Sameday", "Pedidos para el mismo día"),
        PICKUP("Recojo", "Recogelo de la tienda");

        public String value;
        public String description;

        OrderTypeName(String value, String description) {
            this.description = description;
            this.value = value;
        }


        public String getDescription() {
            return description;
        }
    }

    /**
     * No defaults are set here: strings and Integers start null and flags start false, unlike City
     * and DeliveryTimeWindow, whose constructors fill in empty strings.
     */
    public OrderType() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }



    public boolean isAllowProgramedPickup() {
        return realmGet$allowProgramedPickup();
    }

    public void setAllowProgramedPickup(boolean allowProgramedPickup) {
        realmSet$allowProgramedPickup(allowProgramedPickup);
    }

    public boolean isAllowReturn() {
        return realmGet$allowReturn();
    }

    public void setAllowReturn(boolean allowReturn) {
        realmSet$allowReturn(allowReturn);
    }

    public Integer getMaxPoints() {
        return realmGet$maxPoints();
    }

    public void setMaxPoints(Integer maxPoints) {
        realmSet$maxPoints(maxPoints);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public boolean isAllowMassiveOrder() {
        return realmGet$allowMassiveOrder();
    }

    public void setAllowMassiveOrder(boolean allowMassiveOrder) {
        realmSet$allowMassiveOrder(allowMassiveOrder);
    }

    public boolean isAllowProgramedDropOff() {
        return realmGet$allowProgramedDropOff();
    }

    public void setAllowProgramedDropOff(boolean allowProgramedDropOff) {
        realmSet$allowProgramedDropOff(allowProgramedDropOff);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    /**
     * Returns the description of the constant whose name equals the argument ignoring case; for
     * example, "nextday" gives "Pedidos para el siguiente día". A null argument throws
     * NullPointerException because equalsIgnoreCase is called on it.
     */
    public static String getDescriptionFromName(String nameControllerType){
        // Express is reached by either "express" or "delivery" in any case; the second is the name
        // of OrderType2.OrderTypeValue.delivery.
        if(nameControllerType.equalsIgnoreCase(OrderTypeName.EXPRESS.name())
                || nameControllerType.equalsIgnoreCase(OrderType2.OrderTypeValue.delivery.name())){
            return OrderTypeName.EXPRESS.getDescription();
        }

        if(nameControllerType.equalsIgnoreCase(OrderTypeName.NEXTDAY.name())){
            return OrderTypeName.NEXTDAY.getDescription();
        }

        if(nameControllerType.equalsIgnoreCase(OrderTypeName.SAMEDAY.name())){
            return OrderTypeName.SAMEDAY.getDescription();
        }

        if(nameControllerType.equalsIgnoreCase(OrderTypeName.PICKUP.name())){
            return OrderTypeName.PICKUP.getDescription();
        }
        // Any other input, such as "Recojo", yields an empty string rather than null.
        return "";
    }

    /**
     * Uses the same matching as getDescriptionFromName but returns the constant's value: "pickup"
     * gives "Recojo" and "delivery" gives "Express". A null argument throws NullPointerException
     * in the same way.
     */
    public static String getValueFromName(String nameControllerType){
        if(nameControllerType.equalsIgnoreCase(OrderTypeName.EXPRESS.name())
                || nameControllerType.equalsIgnoreCase(OrderType2.OrderTypeValue.delivery.name())){
            return OrderTypeName.EXPRESS.value;
        }

        if(nameControllerType.equalsIgnoreCase(OrderTypeName.NEXTDAY.name())){
            return OrderTypeName.NEXTDAY.value;
        }

        if(nameControllerType.equalsIgnoreCase(OrderTypeName.SAMEDAY.name())){
            return OrderTypeName.SAMEDAY.value;
        }

        if(nameControllerType.equalsIgnoreCase(OrderTypeName.PICKUP.name())){
            return OrderTypeName.PICKUP.value;
        }
        // Unmatched input comes back unchanged, so passing a value back in returns it again:
        // "Recojo" matches no name and is returned as is, while "Express", "Nextday" and "Sameday"
        // match their own constants' names.
        return nameControllerType;
    }

    /**
     * Every public getter and setter above goes through these pairs, so an override of a pair
     * changes what all of those callers see.
     */
    public boolean realmGet$allowProgramedPickup() {
        return allowProgramedPickup;
    }

    public void realmSet$allowProgramedPickup(boolean allowProgramedPickup) {
        this.allowProgramedPickup = allowProgramedPickup;
    }

    public boolean realmGet$allowReturn() {
        return allowReturn;
    }

    public void realmSet$allowReturn(boolean allowReturn) {
        this.allowReturn = allowReturn;
    }

    public Integer realmGet$maxPoints() {
        return maxPoints;
    }

    public void realmSet$maxPoints(Integer maxPoints) {
        this.maxPoints = maxPoints;
    }

    public Integer realmGet$id() {
        return id;
    }

    public void realmSet$id(Integer id) {
        this.id = id;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$code() {
        return code;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public boolean realmGet$allowMassiveOrder() {
        return allowMassiveOrder;
    }

    public void realmSet$allowMassiveOrder(boolean allowMassiveOrder) {
        this.allowMassiveOrder = allowMassiveOrder;
    }

    public boolean realmGet$allowProgramedDropOff() {
        return allowProgramedDropOff;
    }

    public void realmSet$allowProgramedDropOff(boolean allowProgramedDropOff) {
        this.allowProgramedDropOff = allowProgramedDropOff;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String image) {
        this.image = image;
    }
}
