/*
 * Holds one delivery order as Gson maps it from the API's JSON, with each mapped field bound to a
 * snake_case key by @SerializedName and marked @Expose, plus one local reOrder flag. Most methods
 * are plain accessors. A few derive display values: distance in kilometres, a delivery-window
 * title, sums of waiting time over the destination list, and an express check through the nested
 * TypeOfOrders codes. The summing methods and getDistance read destinations and distance with no
 * null check, so those must be filled by parsing or by setters before they are called.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DateFormatter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackingEntity implements Serializable {

    @Expose
    @SerializedName("assignment_code")
    public String assignmentCode;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("assignment_date")
    public String assignmentDate;

    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives here (string, number, map or
     * list) without coercing it.
     */
    @Expose
    @SerializedName("collection_type")
    public Object collectionType;

    @Expose
    @SerializedName("collected_date")
    public String collectedDate;

    @Expose
    @SerializedName("courier")
    public CourierEntity courier;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("current_destination_number")
    public int currentDestinationNumber;

    @Expose
    @SerializedName("delivery_window_from")
    public String deliveryWindowFrom;

    @Expose
    @SerializedName("delivery_window_to")
    public String deliveryWindowTo;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * Starts as null, not empty, and stays null when the key is absent; the three waiting-time
     * sums iterate it directly and throw NullPointerException in that case.
     */
    @Expose
    @SerializedName("destinations")
    public List<DestinationEntity> destinations = null;

    @Expose
    @SerializedName("distance")
    public String distance;

    @Expose
    @SerializedName("duration")
    public String duration;

    @Expose
    @SerializedName("type")
    public Integer type;

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("is_return")
    public Boolean isReturn;

    @Expose
    @SerializedName("memo")
    public String memo;

    /**
     * Bound to the JSON key "vehicle_type" even though the field and its getter say package type.
     */
    @Expose
    @SerializedName("vehicle_type")
    public PackageEntity packageType;

    @Expose
    @SerializedName("payment_type")
    public String paymentType;

    @Expose
    @SerializedName("price")
    public Float price;

    @Expose
    @SerializedName("programmed_date")
    public String programmedDate;

    @Expose
    @SerializedName("searching_date")
    public String searchingDate;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("status_label")
    public String statusLabel;

    @Expose
    @SerializedName("total_price")
    public float totalPrice;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("has_rated")
    public boolean hasRated;

    @Expose
    @SerializedName("end_date")
    public String endDate;

    @Expose
    @SerializedName("cancelled_date")
    public String cancelledDate;

    @Expose
    @SerializedName("failed_date")
    public String failedDate;

    /**
     * Unlike the other dates, which stay raw strings, this one is a Date, so Gson must parse it
     * with its configured date format.
     */
    @Expose
    @SerializedName("start_date")
    public Date startDate;

    @Expose
    @SerializedName("score")
    public String score;

    @Expose
    @SerializedName("score_description")
    public String scoreDescription;

    @Expose
    @SerializedName("price_modification")
    public float priceModification;

    /**
     * The JSON key and field keep the single-l spelling "cancelation", while getCancellationPrice
     * uses the double-l spelling.
     */
    @Expose
    @SerializedName("cancelation_price")
    public float cancelationPrice;

    @Expose
    @SerializedName("auto_cancel_delta_time")
    public String autoCancelDeltaTime;

    @Expose
    @SerializedName("current_destination_label")
    public String currentDestinationLabel;

    @Expose
    @SerializedName("extra_price")
    public Integer extraPrice;

    @Expose
    @SerializedName("waiting_time_price")
    public float waitingTimePrice;

    @Expose
    @SerializedName("waiting_time_alert")
    public int waitingTimeAlert;

    public boolean reOrder = false;

    public String getAssignmentCode() {
        return assignmentCode;
    }

    public String getAutoCancelDeltaTime() {
        return autoCancelDeltaTime;
    }

    public float getCancellationPrice() {
        return cancelationPrice;
    }

    public String getCode() {
        return code;
    }

    public CourierEntity getCourier() {
        return courier;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrentDestinationLabel() {
        return currentDestinationLabel;
    }

    public int getCurrentDestinationNumber() {

        return currentDestinationNumber;

    }

    /**
     * Takes the day from deliveryWindowFrom alone, and both times from the two window bounds,
     * giving the shape "day, from - to". hasDeliveryWindow tests only the from value, not the to
     * value.
     */
    public String getDeliveryWindowTitle() {
        return String.format("%s, %s", DateFormatter.formatDay(deliveryWindowFrom), String.format("%s - %s", DateFormatter.formatTime(deliveryWindowFrom), DateFormatter.formatTime(deliveryWindowTo)));
    }

    public String getDescription() {
        return description;
    }

    public List<DestinationEntity> getDestinations() {
        return destinations;
    }

    public String getDistance() {
        // Treats distance as metres in a numeric string. For example, "2500" becomes 2.5 and then
        // "2.50 KM", or "2,50 KM" in a default locale that uses a decimal comma. A null value or a
        // non-numeric one makes parseFloat throw.
        return String.format(Locale.getDefault(), "%.2f KM", Float.parseFloat(distance) / 1000);
    }

    public String getDuration() {
        return duration;
    }

    public boolean getHasRated() {
        return hasRated;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsReturn() {
        return isReturn;
    }

    public String getMemo() {
        return memo;
    }

    public PackageEntity getPackageType() {
        return packageType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Float getPrice() {
        return price;
    }

    public String getProgrammedDate() {
        return programmedDate;
    }

    public Boolean getReturn() {
        return isReturn;
    }

    /**
     * Falls back to createdAt only when searchingDate is null; an empty string is still returned
     * as is.
     */
    public String getSearchingDate() {
        if (searchingDate != null)
            return searchingDate;

        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    /**
     * Adds getWaitingTimeSeconds of the destinations whose task matches "dropoff", ignoring case.
     * With a pickup of 120 and dropoffs of 60 and 90, the result is 150.
     */
    public int getTotalDestinationTime() {
        int time = 0;
        for (DestinationEntity destination : destinations) {
            if (destination.getTask().equalsIgnoreCase(DestinationEntity.Task.dropoff.name()))
                time += destination.getWaitingTimeSeconds();
        }

        return time;
    }

    /**
     * Same loop as getTotalDestinationTime but keeps only "pickup" tasks, so the example list
     * above gives 120.
     */
    public int getTotalOriginTime() {
        int time = 0;
        for (DestinationEntity destination : destinations) {
            if (destination.getTask().equalsIgnoreCase(DestinationEntity.Task.pickup.name()))
                time += destination.getWaitingTimeSeconds();
        }

        return time;

    }

    public float getTotalPrice() {
        return totalPrice;
    }

    /**
     * Adds every destination's waiting time whatever its task, so the example list gives 270. That
     * equals origin plus destination time only when every task is pickup or dropoff.
     */
    public int getTotalWaitTime() {
        int time = 0;
        for (DestinationEntity destination : destinations) {
            time += destination.getWaitingTimeSeconds();
        }

        return time;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWaitingTimeAlert() {
        return waitingTimeAlert;
    }

    public float getWaitingTimePrice() {
        return waitingTimePrice;
    }

    public boolean hasDeliveryWindow() {
        return deliveryWindowFrom != null && !deliveryWindowFrom.isEmpty();
    }

    public boolean isExpress() {
        // Unboxes type into getTypeName(int), so a null type throws NullPointerException. Because
        // getTypeName maps every unknown code to Nextday, this is true only for type 1.
        return TypeOfOrders.EXPRESS.typeName.equalsIgnoreCase(TypeOfOrders.getTypeName(this.type));
    }

    public boolean isReOrder() {
        return reOrder;
    }

    public void setAutoCancelDeltaTime(String autoCancelDeltaTime) {
        this.autoCancelDeltaTime = autoCancelDeltaTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCourier(CourierEntity courier) {
        this.courier = courier;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinations(List<DestinationEntity> destinations) {
        this.destinations = destinations;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setReOrder(boolean reOrder) {
        this.reOrder = reOrder;
    }

    public void setReturn(Boolean aReturn) {
        isReturn = aReturn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public enum OrderStatus {
        SEARCHING,
        NO_COURIER,
        ACCEPTED,
        IN_PROGRESS,
        ENDED,
        CANCELLED,
        CREATED,
        ARRIVED,
        STARTED
    }

    /**
     * Pairs each order type's numeric code, as found in the type field, with its display name.
     */
    public enum TypeOfOrders {

        EXPRESS(1, "Express"),
        SAMEDAY(2, "Sameday"),
        NEXTDAY(3, "Nextday");

        public int typeCode;
        public String typeName;

        TypeOfOrders(int code, String typeName) {
            this.typeCode = code;
            this.typeName = typeName;
        }

        /**
         * Checks codes 1 and 2 explicitly and returns "Nextday" for any other value, including 0,
         * negatives and unknown codes such as 7.
         */
        public static String getTypeName(int typeCode) {
            if (EXPRESS.typeCode == typeCode) {
                return EXPRESS.typeName;
            } else if (SAMEDAY.typeCode == typeCode) {
                return SAMEDAY.typeName;
            } else {
                return NEXTDAY.typeName;
            }

        }
    }
}
