/*
 * Keeps registration, token, rating and phone-code state in one private SharedPreferences file
 * named after the application package. Each setter writes one key and commits it in the background
 * with apply. Each getter reads that key back with a fixed default: an empty string, 0, or true
 * for first_open. getInstance creates one shared instance on first use. isPhoneCodeActive reads
 * the stored expiration as epoch milliseconds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;

import com.google.gson.JsonObject;

public class AppPreferences {

    /**
     * Set by getInstance on first use and shared after that. The constructor stays public, so
     * other instances over the same file can still be made.
     */
    public static AppPreferences instance = null;
    public SharedPreferences preferences;

    public AppPreferences(Context context) {
        // Takes the package name from the application context, so every instance opens the same
        // private file whichever context it is given.
        preferences = context.getSharedPreferences(context.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        // Only the first call's context is used; contexts passed on later calls are ignored.
        if (instance == null) instance = new AppPreferences(context);
        return instance;
    }

    //-----setter
    public void setRegistrationUserLastName(String userLastName) {
        preferences.edit().putString("registration_user_last_name", userLastName).apply();
    }

    public void setRegistrationUserName(String userName) {
        preferences.edit().putString("registration_user_name", userName).apply();
    }

    public void setFirstOpen(boolean isFirstOpen) {
        preferences.edit().putBoolean("first_open", isFirstOpen).apply();
    }

    public void setFcmToken(String fcmToken) {
        preferences.edit().putString("fcm_token", fcmToken).apply();
    }

    public void setRegistrationPhoneCode(String code) {
        preferences.edit().putString("registration_phone_code", code).apply();
    }

    public void setToken(String token) {
        preferences.edit().putString("token", token).apply();
    }

    public void setLastRatingAppDate(long lastRatingAppDate) {
        preferences.edit().putLong("last_rating_app_date", lastRatingAppDate).apply();
    }

    /**
     * Stores both values as one JSON string. For example, order 42 rated true gives
     * {"order_id":42,"rate_status":true}. The getter returns that raw string, and callers parse
     * it.
     */
    public void setRateLastCompletedOrderStatus(int orderId, boolean rateStatus) {
        final JsonObject json = new JsonObject();
        json.addProperty("order_id", orderId);
        json.addProperty("rate_status", rateStatus);
        preferences.edit().putString("rate_last_completed_order_status", json.toString()).apply();
    }

    public void setRegistrationUserPhone(String registrationUserPhone) {
        preferences.edit().putString("registration_user_phone", registrationUserPhone).apply();
    }

    public void setRegistrationCityId(int registrationCityId) {
        preferences.edit().putInt("registration_city_id", registrationCityId).apply();
    }

    public void setPhoneCodeExpirationDate(String phoneCodeExpirationDate) {
        SharedPreferences.Editor editor = preferences.edit();
        // An empty string stores 0, which isPhoneCodeActive reads as no code. Any other text must
        // parse as a long, or parseLong throws NumberFormatException and nothing is written. A
        // null argument throws NullPointerException at isEmpty.
        if (!phoneCodeExpirationDate.isEmpty()) {
            editor.putLong("phone_code_expiration_date", Long.parseLong(phoneCodeExpirationDate)).apply();
        } else {
            editor.putLong("phone_code_expiration_date", 0).apply();
        }
    }

    //-----getter
    public String getRegistrationUserLastName() {
        return preferences.getString("registration_user_last_name", "");
    }

    public String getRegistrationUserName() {
        return preferences.getString("registration_user_name", "");
    }

    public boolean isFirstOpen() {
        // Defaults to true, so a fresh install or a wiped file reads as a first open.
        return preferences.getBoolean("first_open", true);
    }

    public String getFcmToken() {
        return preferences.getString("fcm_token", "");
    }

    public String getRegistrationPhoneCode() {
        return preferences.getString("registration_phone_code", "");
    }

    public String getToken() {
        return preferences.getString("token", "");
    }

    public long getLastRatingAppDate() {
        return preferences.getLong("last_rating_app_date", 0);
    }

    public String getRateLastCompletedOrderStatus() {
        return preferences.getString("rate_last_completed_order_status", "");
    }

    public String getRegistrationUserPhone() {
        return preferences.getString("registration_user_phone", "");
    }

    public int getRegistrationCityId() {
        return preferences.getInt("registration_city_id", 0);
    }

    public final long getPhoneCodeExpirationDate() {
        return preferences.getLong("phone_code_expiration_date", 0);
    }

    //-----other
    public boolean isPhoneCodeActive() {
        // 0 means no expiration was stored. Otherwise the value is read as epoch milliseconds, and
        // the code counts as active while now is strictly before it. For example, a value 60000 ms
        // ahead of now gives true until that moment passes, then false.
        long expirationTime = getPhoneCodeExpirationDate();
        if (expirationTime != 0) {
            Date requestExpiredTime = new Date();
            requestExpiredTime.setTime(expirationTime);
            Date currentTime = Calendar.getInstance().getTime();
            return currentTime.before(requestExpiredTime);
        } else {
            return false;
        }
    }

    public void resetRateOrderStatus() {
        // Writes an empty string rather than removing the key; the getter returns the same empty
        // string in both cases.
        preferences.edit().putString("rate_last_completed_order_status", "").apply();
    }

    /**
     * The log-out's wipe (AccountFragment): the same as removeAllKeys. The rating screens drop only
     * their record, with resetRateOrderStatus.
     */
    public void clear() {
        removeAllKeys();
    }

    public void removeAllKeys() {
        // Empties the whole file, so the tokens and registration fields read back their defaults
        // and isFirstOpen becomes true again.
        preferences.edit().clear().apply();
    }
}
