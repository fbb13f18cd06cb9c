/*
 * Application subclass that sets up crash reporting, the Realm database, four REST service
 * clients, the Crisp chat widget and OneSignal push notifications when the process starts. It
 * exposes itself through a static instance. onCreate runs these steps in a fixed order, and the
 * rest of the app reaches the clients through getInstance() and the getters. Each client field
 * stays null until its init method runs. reloadServices stores a new token and rebuilds only the
 * general client.
 */
package com.rennoren.client;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.rennoren.client.data.network.Services;
import com.rennoren.client.data.network.StoreServices;
import com.rennoren.client.data.network.TaxServices;
import com.rennoren.client.data.network.TrackingServices;
import com.rennoren.client.data.network.request_manager.RequestManager;
import com.rennoren.client.data.network.request_manager.StoreRequestManager;
import com.rennoren.client.data.network.request_manager.TaxRequestManager;
import com.rennoren.client.data.network.request_manager.TrackingRequestManager;

import java.util.Locale;

import com.onesignal.OneSignal;
import im.crisp.sdk.Crisp;
import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import unnamed.AppPreferences;
import unnamed.Events;
import unnamed.NotificationHandler;

public class RennorenApplication extends Application {

    /**
     * Assigned in onCreate after Crashlytics starts, so getInstance returns null if it is read
     * before the application has been created.
     */
    public static RennorenApplication instance;

    /**
     * Each client is built from a request manager with its own base URL. All four are null until
     * onCreate has called their init methods.
     */
    public Services services;
    public StoreServices storeServices;
    public TrackingServices trackingServices;
    public TaxServices taxServices;

    public static RennorenApplication getInstance() {
        return RennorenApplication.instance;
    }

    public void initServices() {
        services = new RequestManager(getApplicationContext(),
                "https://middleware.courier.example/api/")
                .getWebServices();
    }

    public final void initStoreServices() {
        storeServices = new StoreRequestManager(getApplicationContext(),
                "https://shop.courier.example/api/")
                .getWebServices();
    }

    public final void initTaxServices() {
        taxServices = new TaxRequestManager(getApplicationContext(),
                "https://tax-info.courier.example")
                .getWebServices();
    }

    public final void initTrackingServices() {
        trackingServices = new TrackingRequestManager(getApplicationContext(),
                "https://tracking.courier.example")
                .getWebServices();
    }

    public final void initCrashlytics() {
        // disabled(false) keeps crash reporting switched on for every build type.
        Crashlytics crashlytics = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder()
                        .disabled(false).build())
                .build();

        Fabric.with(this, crashlytics);
    }

    public final void initCrisp(){
        // initialize must run before getInstance is used. The locale is the device's ISO language
        // code, e.g. "es" for a Spanish locale.
        Crisp.initialize(getApplicationContext());
        Crisp.getInstance().setLocale(Locale.getDefault().getLanguage());
        Crisp.getInstance().setWebsiteId("YOUR_ANALYTICS_KEY");
    }


    public Services getServices() {
        return services;
    }

    public StoreServices getStoreServices(){
        return storeServices;
    }

    public TaxServices getTaxServices(){
        return taxServices;
    }

    public TrackingServices getTrackingServices(){
        return trackingServices;
    }

    public final void initNotifications(){
        OneSignal.Builder builder = OneSignal.startInit(this);
        // A push that arrives while the app is in the foreground is shown as a system notification
        // rather than an in-app alert.
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.setNotificationOpenedHandler(new NotificationHandler(getApplicationContext()));
        // With this set, the device is unsubscribed when the user turns notifications off in
        // system settings.
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
        // Runs after init(). Events.INSTANCE receives the OneSignal ids once they are available,
        // and the tag marks this device as a client-app user.
        OneSignal.idsAvailable(Events.INSTANCE);
        OneSignal.sendTag("user_type", "client");
    }

    public void initRealm() throws RuntimeException {
        // Realm.init must come before a RealmConfiguration is built.
        Realm.init(this);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // If a schema change would need a migration, the local database is deleted instead, so
        // stored data is lost rather than the app failing to open it.
        builder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Started first so that failures in the later setup steps can be reported.
        initCrashlytics();
        instance = this;
        // A RuntimeException from Realm setup is printed and swallowed, so the service clients,
        // Crisp and notifications below are still set up.
        try {
            initRealm();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        initServices();
        initStoreServices();
        initTrackingServices();
        initTaxServices();
        initCrisp();
        initNotifications();
    }

    /**
     * Saves the token first, then replaces only the general Services client. The store, tracking
     * and tax clients keep what onCreate built.
     */
    public void reloadServices(String token){
        AppPreferences.getInstance(getApplicationContext()).setToken(token);
        initServices();
    }
}
