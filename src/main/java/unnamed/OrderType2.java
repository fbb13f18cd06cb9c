package unnamed;

import com.rennoren.client.data.network.order.model.DeliveryWindow;
import com.rennoren.client.data.network.user.model.OrderType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * An order type as the screens show and pass it on ("orderTypeViewSelected"): a courier type of
 * the user's profile (Express, Sameday, Nextday ...) with its chosen date or delivery window, or a
 * shipping type of a store order (delivery, pickup, programmed delivery).
 */
public class OrderType2 implements Serializable {

    /** Shipping types of a store order. */
    public enum OrderTypeValue {
        delivery, pickup, programmed_delivery;

        /** The value with this name, ignoring case; delivery when none matches. */
        public static OrderTypeValue fromName(String name) {
            for (OrderTypeValue value : values()) {
                if (value.name().equalsIgnoreCase(name)) return value;
            }
            return delivery;
        }
    }

    public int id;
    /** The order type id sent with the order; 1 is Express. */
    public int type = OrderType.EXPRESS_ID;
    public String title = "";
    public String description = "";
    public String icon;
    public boolean returnable;
    public boolean programmable;
    public boolean selected;
    public boolean shop;
    public Calendar programmedDate;
    public DeliveryWindow deliveryWindow;
    public HashMap<String, ArrayList<DeliveryWindow>> deliveryWindows = new HashMap<>();
    public String name;
    public OrderTypeValue value;
    public boolean programmed;

    public OrderType2() {
    }

    /**
     * One view type per profile order type, in the same order.
     */
    public static ArrayList<OrderType2> fromOrderTypes(ArrayList<OrderType> orderTypes) {
        ArrayList<OrderType2> types = new ArrayList<>();
        for (OrderType orderType : orderTypes) {
            OrderType2 type = new OrderType2();
            type.id = orderType.getId() != null ? orderType.getId() : 0;
            type.type = type.id;
            String name = orderType.getName() != null ? orderType.getName() : "";
            type.title = OrderType.getValueFromName(name);
            type.description = OrderType.getDescriptionFromName(name);
            if (type.description.isEmpty() && orderType.getCode() != null) {
                type.description = OrderType.getDescriptionFromName(orderType.getCode());
            }
            type.icon = orderType.getImage();
            type.returnable = orderType.isAllowReturn();
            type.programmable = orderType.isAllowProgramedPickup() || orderType.isAllowProgramedDropOff();
            types.add(type);
        }
        return types;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isReturnable() {
        return returnable;
    }

    public boolean isProgrammable() {
        return programmable;
    }

    public boolean isShop() {
        return shop;
    }

    public void setShop(boolean shop) {
        this.shop = shop;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void select() {
        selected = true;
    }

    public Calendar getProgrammedDate() {
        return programmedDate;
    }

    /** A programmed date replaces a delivery window chosen before. */
    public void setProgrammedDate(Calendar programmedDate) {
        this.programmedDate = programmedDate;
        if (programmedDate != null) deliveryWindow = null;
    }

    public Calendar getDate() {
        return programmedDate;
    }

    public void setDate(Calendar date) {
        setProgrammedDate(date);
    }

    public Calendar getScheduledDate() {
        return programmedDate;
    }

    public DeliveryWindow getDeliveryWindow() {
        return deliveryWindow;
    }

    /** A delivery window replaces a programmed date chosen before. */
    public void setDeliveryWindow(DeliveryWindow deliveryWindow) {
        this.deliveryWindow = deliveryWindow;
        if (deliveryWindow != null) programmedDate = null;
    }

    public HashMap<String, ArrayList<DeliveryWindow>> getDeliveryWindows() {
        return deliveryWindows;
    }

    public void setDeliveryWindows(HashMap<String, ArrayList<DeliveryWindow>> deliveryWindows) {
        this.deliveryWindows = deliveryWindows != null ? deliveryWindows : new HashMap<>();
    }

    public boolean hasDeliveryWindows() {
        return !deliveryWindows.isEmpty();
    }

    /** The date the windows are shown for: the programmed date, else today. */
    public Calendar getSelectedDate() {
        return programmedDate != null ? programmedDate : Calendar.getInstance();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return name;
    }

    public void setValue(OrderTypeValue value) {
        this.value = value;
    }

    public OrderTypeValue getTypeValue() {
        return value;
    }

    public boolean isProgrammed() {
        return programmed;
    }

    /** A store type that may be programmed can be picked with a date in the type list. */
    public void setProgrammed(boolean programmed) {
        this.programmed = programmed;
        this.programmable = programmed;
    }

    /** Types are the same when their id and store name match. */
    public boolean isSameType(OrderType2 other) {
        if (other == null) return false;
        if (name != null || other.name != null) {
            return name != null && name.equalsIgnoreCase(other.name);
        }
        return id == other.id;
    }
}
