/*
 * Models a stop of a delivery order as Gson reads and writes it, and draws the map pins and icons
 * that stand for it. getIcon and getIconCode both go through pin, which rasterizes the task's
 * drawable into a bitmap and can print a number on it. taskIcon picks that drawable, and
 * getStatusImage reuses it so the list icon matches the map pin. getLatitude and getLongitude pull
 * numbers out of the latlon string through coordinate on every call, so they follow the current
 * latlon.
 */
package com.rennoren.client.data.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.rennoren.client.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stop of a delivery order: the pickup or a dropoff, with its contact and, once the order runs,
 * its status, arrival time and photos. Coordinates travel as "lat,lon" in latlon.
 */
public class DestinationEntity implements Serializable {

    /**
     * The constant names are lowercase to match task strings case-insensitively in taskIcon. Only
     * pickup is compared against, so anything else counts as a dropoff.
     */
    public enum Task {
        pickup, dropoff
    }

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("task")
    public String task;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("name_destination")
    public String nameDestination;
    @Expose
    @SerializedName("contact_person")
    public String contactPerson;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("interior")
    public String interior;
    @Expose
    @SerializedName("special_instructions")
    public String specialInstructions;
    @Expose
    @SerializedName("latlon")
    public String latlon;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("arrived_at")
    public String arrivedAt;
    /**
     * A primitive int, so a missing key reads as 0 seconds.
     */
    @Expose
    @SerializedName("waiting_time_seconds")
    public int waitingTimeSeconds;
    /**
     * Stays null, not empty, when the JSON has no "photos" key.
     */
    @Expose
    @SerializedName("photos")
    public ArrayList<String> photos;
    @Expose
    @SerializedName("is_favorite")
    public boolean favorite;

    /**
     * Leaves every other field at its default. Task is null, so this stop draws with the dropoff
     * icon, and id is 0.
     */
    public DestinationEntity(String name, String latlon) {
        this.name = name;
        this.latlon = latlon;
    }

    /**
     * The pin of a pickup or of a dropoff.
     */
    public static BitmapDescriptor getIcon(Context context, String task) {
        // Passing null as text makes pin skip the number, so the bitmap holds the bare drawable.
        return BitmapDescriptorFactory.fromBitmap(pin(context, task, null));
    }

    /**
     * The pin with the stop's number drawn on it, for orders with several dropoffs.
     */
    public static BitmapDescriptor getIconCode(Context context, String task, int index) {
        // The index is drawn as String.valueOf writes it, so 3 prints "3" and a negative index
        // keeps its minus sign.
        return BitmapDescriptorFactory.fromBitmap(pin(context, task, String.valueOf(index)));
    }

    /**
     * Renders the task's drawable at its intrinsic size into a new ARGB_8888 bitmap, then draws
     * the text in white on top when it is non-null. A fresh bitmap is made on each call.
     */
    private static Bitmap pin(Context context, String task, String text) {
        Drawable drawable = ContextCompat.getDrawable(context, taskIcon(task));
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a fixed size,
        // and createBitmap rejects sizes below 1, so both are clamped to at least 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty, so without this it would draw nothing. This stretches
        // it over the whole bitmap first.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        if (text != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            // Text size follows the pin. For a 96 by 120 pixel drawable the size is 40 px, centred
            // horizontally at x 48 with its baseline at y 60, so the digits sit just above the
            // middle.
            paint.setTextSize(height / 3f);
            canvas.drawText(text, width / 2f, height / 2f, paint);
        }
        return bitmap;
    }

    private static int taskIcon(String task) {
        // The match is case-insensitive: "pickup", "PICKUP" and "Pickup" all give ic_pickup, while
        // null, "dropoff" or any other string gives ic_dropoff.
        return Task.pickup.name().equalsIgnoreCase(task) ? R.drawable.ic_pickup : R.drawable.ic_dropoff;
    }

    /**
     * The icon of the address's alias (its name), as in the favorite address list.
     */
    public int checkAlias(Context context) {
        // A null name is replaced by an empty string so contains does not throw. The checks run in
        // order and the first match wins, so a name holding both the home and the work word gets
        // the home icon. Matching is a case-sensitive substring test against the localized
        // strings.
        String alias = name == null ? "" : name;
        if (alias.contains(context.getString(R.string.home))) return R.drawable.ic_home_v;
        if (alias.contains(context.getString(R.string.work))) return R.drawable.ic_working_briefcase;
        if (alias.contains(context.getString(R.string.favorite))) return R.drawable.ic_favorite;
        return R.drawable.ic_tag;
    }

    /**
     * Uses the same task-to-drawable choice as the map pins.
     */
    public Drawable getStatusImage(Context context) {
        return ContextCompat.getDrawable(context, taskIcon(task));
    }

    public double getLatitude() {
        return coordinate(0);
    }

    public double getLongitude() {
        return coordinate(1);
    }

    /**
     * The first two numbers of latlon; 0 when it has none.
     */
    private double coordinate(int position) {
        // A null latlon, as when the constructor is given null, yields 0 for both coordinates.
        if (latlon == null) {
            return 0;
        }
        // Takes numbers in order of appearance and skips separators and spaces: "-12.0464,
        // -77.0428" gives -12.0464 at position 0 and -77.0428 at position 1. A leading plus sign
        // is dropped and exponent notation is split into two numbers. The pattern is compiled anew
        // on every call.
        Matcher matcher = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(latlon);
        // Counts matches up to the wanted position; earlier numbers are passed over without being
        // parsed.
        for (int i = 0; matcher.find(); i++) {
            if (i == position) {
                return Double.parseDouble(matcher.group());
            }
        }
        // Reached when latlon holds fewer than position + 1 numbers, for example "-12.0464" asked
        // for position 1.
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getTask() {
        return task;
    }

    public String getName() {
        return name;
    }

    public String getNameDestination() {
        return nameDestination;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getPhone() {
        return phone;
    }

    public String getInterior() {
        return interior;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public String getLatlon() {
        return latlon;
    }

    public String getStatus() {
        return status;
    }

    public String getArrivedAt() {
        return arrivedAt;
    }

    public int getWaitingTimeSeconds() {
        return waitingTimeSeconds;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDestination(String nameDestination) {
        this.nameDestination = nameDestination;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
