/*
 * Carries one order as decoded from JSON. Every field has @Expose, so a Gson configured to require
 * that annotation still reads and writes all of them. Numbers are stored as primitives but exposed
 * through boxed Double getters and setters. The payment and destination list start non-null when
 * an instance comes from the implicit no-arg constructor, while every other object field starts
 * null.
 */
package com.rennoren.client.data.network.order.model;

import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.DestinationOldEntity;
import com.rennoren.client.data.entity.PackageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Order as mapped from JSON by the SerializedName keys. The fields are public and also reachable through
 * getters and setters. Java serialization of an instance also serializes every field object, so
 * each referenced type must itself be Serializable or writing fails.
 */
public class OrderEntity implements Serializable {

    @Expose
    @SerializedName("assignment_date")
    public String assignmentDate;
    @Expose
    @SerializedName("cancelled_date")
    public String cancelledDate;
    @Expose
    @SerializedName("code")
    public String  code;
    @Expose
    @SerializedName("collected_date")
    public String  collectedDate;
    @Expose
    @SerializedName("courier")
    public CourierEntity courier;
    @Expose
    @SerializedName("created_at")
    public String  createdAt;
    @Expose
    @SerializedName("description")
    public String  description;
    /**
     * A primitive double, so it stays 0.0 when the JSON has no "distance" key.
     */
    @Expose
    @SerializedName("distance")
    public double distance;
    @Expose
    @SerializedName("duration")
    public double duration;
    @Expose
    @SerializedName("end_date")
    public String  endDate;
    @Expose
    @SerializedName("failed_date")
    public String  failedDate;
    @Expose
    @SerializedName("id")
    public int     id;
    @Expose
    @SerializedName("memo")
    public String  memo;
    /**
     * Starts as an empty PaymentEntity, so it is non-null when the key is absent. A JSON
     * "payment": null replaces it with null.
     */
    @Expose
    @SerializedName("payment")
    public PaymentEntity payment = new PaymentEntity();
    /**
     * The JSON key is the plural "destinations", while the field and its accessors use the
     * singular name. The list starts empty rather than null.
     */
    @Expose
    @SerializedName("destinations")
    public List<DestinationOldEntity> destination = new ArrayList<>();
    @Expose
    @SerializedName("points")
    public int    points;
    @Expose
    @SerializedName("price")
    public double price;
    /**
     * Kept as a String, unlike the numeric fields, so the decoded text is left as it arrives.
     */
    @Expose
    @SerializedName("score")
    public String score;
    @Expose
    @SerializedName("start_date")
    public String startDate;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("type")
    public int    type;
    /**
     * The JSON key "vehicle_type" fills a field of type PackageEntity named typeOfShipment.
     */
    @Expose
    @SerializedName("vehicle_type")
    public PackageEntity typeOfShipment;
    /**
     * The JSON key "url" fills urlTracking.
     */
    @Expose
    @SerializedName("url")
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

    /**
     * Returns the held list itself, so callers that add or remove entries change this order.
     */
    public List<DestinationOldEntity> getDestination() {
        return destination;
    }

    /**
     * Autoboxes the primitive field, so the result is never null; an absent key reads as 0.0.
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

    /**
     * Stores the given reference as is; passing null drops the initial empty list.
     */
    public void setDestination(List<DestinationOldEntity> destination) {
        this.destination = destination;
    }

    /**
     * The Double is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Same unboxing as setDistance; a null argument throws.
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

    /**
     * Replaces the default PaymentEntity; null is accepted and later getPayment calls return null.
     */
    public void setPayment(PaymentEntity payment) {
        this.payment = payment;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Unboxed into the primitive price; a null argument throws a NullPointerException.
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
