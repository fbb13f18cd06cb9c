package com.rennoren.client.data.network.order.model;

import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.DestinationOldEntity;
import com.rennoren.client.data.entity.PackageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;
import unnamed.JsonName;

/**
 * Order as mapped from JSON by the JsonName keys. The fields are public and also reachable through
 * getters and setters. Java serialization of an instance also serializes every field object, so
 * each referenced type must itself be Serializable or writing fails.
 */
public class OrderEntity implements Serializable {

    @JsonField
    @JsonName("assignment_date")
    public String assignmentDate;
    @JsonField
    @JsonName("cancelled_date")
    public String cancelledDate;
    @JsonField
    @JsonName("code")
    public String  code;
    @JsonField
    @JsonName("collected_date")
    public String  collectedDate;
    @JsonField
    @JsonName("courier")
    public CourierEntity courier;
    @JsonField
    @JsonName("created_at")
    public String  createdAt;
    @JsonField
    @JsonName("description")
    public String  description;
    /**
     * Stored as a primitive, so it is 0.0 until set, never null.
     */
    @JsonField
    @JsonName("distance")
    public double distance;
    @JsonField
    @JsonName("duration")
    public double duration;
    @JsonField
    @JsonName("end_date")
    public String  endDate;
    @JsonField
    @JsonName("failed_date")
    public String  failedDate;
    /**
     * Primitive int, so 0 until set.
     */
    @JsonField
    @JsonName("id")
    public int     id;
    @JsonField
    @JsonName("memo")
    public String  memo;
    /**
     * Starts non-null, so getPayment() returns an object until a null is explicitly set.
     */
    @JsonField
    @JsonName("payment")
    public PaymentEntity payment = new PaymentEntity();
    /**
     * The JSON key is plural while the field name is singular. The list starts empty, not null.
     */
    @JsonField
    @JsonName("destinations")
    public List<DestinationOldEntity> destination = new ArrayList<>();
    @JsonField
    @JsonName("points")
    public int    points;
    @JsonField
    @JsonName("price")
    public double price;
    @JsonField
    @JsonName("score")
    public String score;
    @JsonField
    @JsonName("start_date")
    public String startDate;
    @JsonField
    @JsonName("status")
    public String status;
    @JsonField
    @JsonName("type")
    public int    type;
    /**
     * Filled from the "vehicle_type" key despite the field name.
     */
    @JsonField
    @JsonName("vehicle_type")
    public PackageEntity typeOfShipment;
    /**
     * Filled from the "url" key.
     */
    @JsonField
    @JsonName("url")
    public String urlTracking;

    public String getAssignmentDate() {
        return assignmentDate;
    }

    public String getCancelledDate() {
        return cancelledDate;
    }

    public String getCode() {
        return code;
    }

    public String getCollectedDate() {
        return collectedDate;
    }

    public CourierEntity getCourier() {
        return courier;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public List<DestinationOldEntity> getDestination() {
        return destination;
    }

    /**
     * Boxes the primitive, so this never returns null; an unset value reads as 0.0.
     */
    public Double getDistance() {
        return distance;
    }

    public Double getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFailedDate() {
        return failedDate;
    }

    public int getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public PaymentEntity getPayment() {
        return payment;
    }

    public int getPoints() {
        return points;
    }

    public Double getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public PackageEntity getTypeOfShipment() {
        return typeOfShipment;
    }

    public String getUrlTracking() {
        return urlTracking;
    }

    public void setAssignmentDate(String assignmentDate) {
        this.assignmentDate = assignmentDate;
    }

    public void setCancelledDate(String cancelledDate) {
        this.cancelledDate = cancelledDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollectedDate(String collectedDate) {
        this.collectedDate = collectedDate;
    }

    public void setCourier(CourierEntity courier) {
        this.courier = courier;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(List<DestinationOldEntity> destination) {
        this.destination = destination;
    }

    /**
     * Unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Unboxed on assignment, so null throws NullPointerException.
     */
    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFailedDate(String failedDate) {
        this.failedDate = failedDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPayment(PaymentEntity payment) {
        this.payment = payment;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Unboxed on assignment, so null throws NullPointerException.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeOfShipment(PackageEntity typeOfShipment) {
        this.typeOfShipment = typeOfShipment;
    }

    public void setUrlTracking(String urlTracking) {
        this.urlTracking = urlTracking;
    }
}
