package com.rennoren.client.firebase.notification;

import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rennoren.client.RennorenApplication;

import unnamed.AppPreferences;
import unnamed.DeviceRegistrationBody;
import unnamed.RegisterDeviceCallback;

/**
 * Receives the push token, stores it, and registers it with the server when a user session exists.
 */
public class RennorenFirebaseInstanceIdService extends FirebaseMessagingService {
    @Override
    public void b(String s) {
        super.b(s);
        sendRegistrationToServer(s);
    }

    public final void sendRegistrationToServer(String refreshedToken) {

        // The token is stored before the auth check, so it is kept even when registration is
        // skipped.
        AppPreferences.getInstance(getApplicationContext()).setFirebaseToken(refreshedToken);

        // An empty auth token means no session, so the server call is skipped.
        if (!AppPreferences.getInstance(getApplicationContext()).getAuthToken().isEmpty()) {

            DeviceRegistrationBody deviceRegistrationBody = new DeviceRegistrationBody();
            deviceRegistrationBody.setOsVersion(Build.VERSION.RELEASE);
            deviceRegistrationBody.setDeviceId("");
            deviceRegistrationBody.setRegistrationId(refreshedToken);
            deviceRegistrationBody.setActive(true);

            RennorenApplication.getInstance().getApiService().registerDevice(deviceRegistrationBody).enqueue(new RegisterDeviceCallback(this));

        }
    }
}
