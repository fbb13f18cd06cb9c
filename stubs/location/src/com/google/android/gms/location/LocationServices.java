// Stand-in for Play services Location's LocationServices (fused location needs the Play services app): hands on to android.location's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LocationServices {

    private static final Api.ClientKey<LocationClient> CLIENT_KEY = new Api.ClientKey<>();

    /** Added to a GoogleApiClient, it gives the client a connection that needs no Play services. */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<LocationClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocationClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                  Api.ApiOptions.NoOptions options,
                                                  GoogleApiClient.ConnectionCallbacks callbacks,
                                                  GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new LocationClient(context, looper, callbacks);
                }
            }, CLIENT_KEY);

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            // Gives the newest last known fix over the enabled providers, not a fused location
            // from Play services.
            return client.getClient(CLIENT_KEY).lastLocation();
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                            LocationListener listener) {
            client.getClient(CLIENT_KEY).requestUpdates(request, listener);
            // The success is settled at once, while Play services' fused provider settles the
            // PendingResult only after its service has taken the request.
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            client.getClient(CLIENT_KEY).removeUpdates(listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    };

    private LocationServices() {
    }

    /**
     * The connection of one GoogleApiClient to LocationServices.API: it connects without Play
     * services, and its location requests become LocationManager requests on the main looper.
     */
    private static final class LocationClient implements Api.Client {

        private final Context context;
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
        private final LocationManager locationManager;
        private final Map<LocationListener, android.location.LocationListener> feeds = new HashMap<>();
        private boolean connected;

        LocationClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
            this.context = context;
            this.handler = new Handler(looper);
            this.connectionCallbacks = connectionCallbacks;
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        /** The newest last known fix of the enabled providers. */
        Location lastLocation() {
            Location latest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (latest == null || location.getTime() > latest.getTime())) latest = location;
            }
            return latest;
        }

        /**
         * Listens to every enabled provider but the passive one (only the passive one for
         * PRIORITY_NO_POWER), and stops after the request's number of updates.
         */
        void requestUpdates(LocationRequest request, LocationListener listener) {
            removeUpdates(listener);
            int[] updatesLeft = {request.getNumUpdates()};
            android.location.LocationListener feed = location -> {
                if (--updatesLeft[0] == 0) removeUpdates(listener);
                listener.onLocationChanged(location);
            };
            feeds.put(listener, feed);
            boolean passiveOnly = request.getPriority() == LocationRequest.PRIORITY_NO_POWER;
            for (String provider : locationManager.getProviders(true)) {
                if (passiveOnly == LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    // The minimum distance is always 0, so the request's smallest displacement is
                    // ignored, and each provider feeds the listener separately, so fixes of
                    // different providers reach it one after another rather than fused.
                    locationManager.requestLocationUpdates(provider, request.getInterval(), 0, feed, Looper.getMainLooper());
                }
            }
        }

        void removeUpdates(LocationListener listener) {
            android.location.LocationListener feed = feeds.remove(listener);
            if (feed != null) locationManager.removeUpdates(feed);
        }

        /**
         * GoogleApiClient connects in two steps, each started off its looper and answered on it:
         * connect (the service is bound), then getRemoteService (the client is connected).
         */
        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            handler.post(() -> callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
        }

        @Override
        public void disconnect() {
            for (LocationListener listener : new ArrayList<>(feeds.keySet())) removeUpdates(listener);
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
            handler.post(() -> {
                connected = true;
                connectionCallbacks.onConnected(null);
            });
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            // Says Play services isn't needed, where the real location client needs it.
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.println(prefix + "LocationClient connected=" + connected + " listeners=" + feeds.size());
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
