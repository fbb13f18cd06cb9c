/*
 * Holds one schedule window of a merchant as Gson reads it: a start and end day as ints and a
 * start and end hour kept as the strings received. It is Serializable so it can travel inside a
 * MerchantEntity.
 */
package com.rennoren.client.data.network.merchant.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveScheduleEntity implements Serializable {


    /**
     * Days and hours are stored exactly as received; nothing here checks that the end comes after
     * the start.
     */
    @SerializedName("end_day")
    @Expose
    public int endDay;
    @SerializedName("end_hour")
    @Expose
    public String endHour;
    @SerializedName("start_day")
    @Expose
    public int startDay;
    @SerializedName("start_hour")
    @Expose
    public String startHour;


    public int getEndDay() {
        return endDay;
    }

    public String getEndHour() {
        return endHour;
    }

    public int getStartDay() {
        return startDay;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }
}
