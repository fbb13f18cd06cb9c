package unnamed;

import com.rennoren.client.data.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product of a merchant as the store lists it, and, once added, a line of the cart: how many,
 * the chosen options, the note and the store it comes from.
 */
public class CartProduct extends ProductEntity {

    @Expose
    @SerializedName("tag")
    public String tag;
    public int quantity;
    public int lineId;
    public List<ShippingOption> selectedOptions = new ArrayList<>();
    public String note;
    public String detail;
    public float totalPrice;
    public String storeAddress;
    public String storeLocation;
    public ArrayList<String> shippingMethods;
    public boolean documentRequired;

    /**
     * The maximum quantity, 0 when the server gives none.
     */
    public int getMaxQuantityValue() {
        return getMaxQuantity() == null ? 0 : getMaxQuantity();
    }

    /**
     * Not active, or out of stock.
     */
    public boolean isUnavailable() {
        return Boolean.FALSE.equals(getActive()) || !isWithStock();
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * The cart line's own id, 0 until the line is stored. The same product with other options is
     * another line.
     */
    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public List<ShippingOption> getSelectedOptions() {
        return selectedOptions == null ? new ArrayList<>() : selectedOptions;
    }

    public void setSelectedOptions(List<ShippingOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * The note, sent as the item's comment.
     */
    public String getComment() {
        return note;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * The unit price with the chosen options.
     */
    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The tag the product is listed under, which the cart hands to the product dialog.
     */
    public String getTermsAndConditions() {
        return tag;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    /**
     * The store's "lat,lon".
     */
    public String getStoreLocation() {
        return storeLocation;
    }

    public void setLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    /**
     * The store's shipping methods (delivery, pickup, programmed_delivery).
     */
    public ArrayList<String> getShipment() {
        return shippingMethods;
    }

    public void setShippingMethods(ArrayList<String> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public boolean getMerchantRequireDocument() {
        return documentRequired;
    }

    public void setDocumentRequired(boolean documentRequired) {
        this.documentRequired = documentRequired;
    }
}
