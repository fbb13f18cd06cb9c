/*
 * Saves each new FCM push token locally and, when the app already holds a stored getToken value,
 * registers this device with the backend using that token. The registration call is queued
 * asynchronously, and RegisterDeviceCallback receives its result.
 */
package com.rennoren.client.firebase.notification;

import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rennoren.client.RennorenApplication;

import unnamed.AppPreferences;
import unnamed.DeviceRegistrationBody;
import unnamed.RegisterDeviceCallback;

public class RennorenFirebaseInstanceIdService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        sendRegistrationToServer(s);
    }

    public final void sendRegistrationToServer(String refreshedToken) {

        // The token is saved before the check below, so it is kept even when the stored getToken
        // value is empty and nothing is sent.
        AppPreferences.getInstance(getApplicationContext()).setFcmToken(refreshedToken);

        if (!AppPreferences.getInstance(getApplicationContext()).getToken().isEmpty()) {

            DeviceRegistrationBody deviceRegistrationBody = new DeviceRegistrationBody();
            deviceRegistrationBody.setAndroidVersion(Build.VERSION.RELEASE);
            deviceRegistrationBody.setDeviceIdentification("");
            deviceRegistrationBody.setFcmToken(refreshedToken);
            deviceRegistrationBody.setActive(true);

            // enqueue returns at once, and the request runs in the background.
            RennorenApplication.getInstance().getServices().registerDevice(deviceRegistrationBody).enqueue(new RegisterDeviceCallback(this));

        }
    }
}
