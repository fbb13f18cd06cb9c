/*
 * Shows a styled map, asks for location permission and centers the camera once on the device's
 * position. onCreate sets the subclass layout, binds views and requests the map fragment's map
 * asynchronously. onMapReady stores the map, turns on the my-location layer or asks for
 * permission, connects a location client when fine location is granted, hides the built-in
 * location button and fires setupCallback. onConnected asks for a single location fix, and
 * onLocationChanged moves the camera to it and stops updates. Checks against
 * PreOrderDetailsActivity and DeliveryAddressActivity change how the camera and listeners behave.
 */
package com.rennoren.client.presentation.create_order;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.rennoren.client.R;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;

import java.util.HashMap;

import unnamed.MapHelper;

/**
 * Subclasses supply the layout through getLayoutResId. The map, the location client and the camera
 * bounds are shared through the public fields below.
 */
public abstract class BaseMapActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    // Request code for location permission request.
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 99;

    /**
     * Null until onMapReady runs, yet updateMyLocation, moveCamera and onRequestPermissionsResult
     * dereference it, so they must run after the map is ready.
     */
    public GoogleMap map;

    /**
     * Rewritten by moveCamera after each location fix with the region visible on screen.
     */
    public LatLngBounds bounds;
    public HashMap<Integer, Marker> markers = new HashMap<>();
    public MapHelper mapHelper;
    public SupportMapFragment mapFragment;

    /**
     * Null until connectApiClient runs, and only permission paths call that. Each call builds and
     * connects a new client.
     */
    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;
    /**
     * Called near the end of onMapReady, after the click handlers are set. A callback assigned
     * after the map is ready is never called by this class.
     */
    public MapSetupCallback setupCallback;

    /**
     * Stays null when the view lookup in onMapReady fails. clickLocationButton copes with that.
     */
    public View locationButton;


    /**
     * Implement GoogleApiClient
     */
    /* ==================================================================== */

    /**
     * Starts interaction with the client that will bring us to the user's location.
     */
    public synchronized void connectApiClient() {
        // This activity gets both the connection callbacks and the failure callback, and only the
        // LocationServices API is added.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        apiClient = builder.build();
        // connect() returns at once; onConnected follows later and requests the location fix.
        apiClient.connect();

        if (this instanceof PreOrderDetailsActivity) {
            // Runs right after connect() returns, without waiting for the connection callback onConnected().
            updateMyLocation();
        }
    }

    /**
     * The layout must hold a SupportMapFragment with id R.id.mapRennoren.
     */
    public abstract int getLayoutResId();

    /**
     * Init map
     */
    public void initMapFragment(){
        // The layout from getLayoutResId must contain R.id.mapRennoren as a SupportMapFragment, or
        // the cast fails.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapRennoren);
        // onMapReady is called back once the map is available, so no map field is set when this
        // returns.
        mapFragment.getMapAsync(this);
    }

    /**
     * Permissions
     */
    /* ==================================================================== */

    /**
     * Request the location permissions to the user.
     */
    public final void requestLocationPermission() {
        // Does nothing when fine location is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // True when the user denied before without choosing never to be asked again, so the
            // reason is shown first.
            boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (shouldProvideRationale) {
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert);

                builder.setTitle(R.string.title_location_permission);
                builder.setMessage(getString(R.string.message_location_permission));
                // Only the OK button requests the permission. Dismissing the dialog otherwise
                // leaves the permission unrequested.
                builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    // Request permission
                    ActivityCompat.requestPermissions(
                            BaseMapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            LOCATION_PERMISSION_REQUEST_CODE);
                });
                builder.create().show();
            } else {
                // Request permission.
                ActivityCompat.requestPermissions(BaseMapActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        LOCATION_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Returns early when neither fine nor coarse location is granted. Otherwise it turns the map's
     * my-location layer off.
     */
    public void updateMyLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }else {
            map.setMyLocationEnabled(false);
        }
    }

    /**
     * Fires the hidden built-in button's click. A NullPointerException from a failed lookup is
     * caught and only printed.
     */
    public void clickLocationButton(){
        try {
            locationButton.callOnClick();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Implement map
     */
    /* ==================================================================== */

    @Override
    public void onMapReady(GoogleMap mapController) {
        // Assigned first because the helper, the style and the permission steps below all use it.
        map = mapController;
        mapHelper = new MapHelper(map, getApplicationContext());
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));

        // Below API 23 permissions are granted at install, so the layer is turned on without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            } else {
                requestLocationPermission();
            }
        } else {
            map.setMyLocationEnabled(true);
        }

        // On a first run without permission no client connects here. onRequestPermissionsResult
        // connects it once the user grants access.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            connectApiClient();
        }

        // Set custom a location button instead of the default one.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        configureMapClicks(map);
        if (setupCallback != null) setupCallback.onMapSetup();

        // Hide the map's built-in location button; it is kept for clickLocationButton().
        try {
            // The ids are parsed from strings. The parent of the first view found is searched for
            // the second. Any null in the chain throws the NullPointerException caught below.
            locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent())
                    .findViewById(Integer.parseInt("2"));
            locationButton.setVisibility(View.GONE);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        
    }

    /**
     * Configurates the map to make it clickable.
     * @param mapController map to be clickable.
     */
    public final void configureMapClicks(GoogleMap mapController) {
        // Only DeliveryAddressActivity gets camera handlers: it geocodes the camera target when the
        // map stops moving.
        if (this instanceof DeliveryAddressActivity) {
            // The casts need DeliveryAddressActivity to implement both camera listener interfaces.
            DeliveryAddressActivity activity = (DeliveryAddressActivity) this;
            mapController.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) activity);
            mapController.setOnCameraMoveListener((GoogleMap.OnCameraMoveListener) activity);
        }
    }

    /**
     * **********************************************************
     * Methods used with the implementation of GoogleApiClient **
     * **********************************************************
     */

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // setNumUpdates(1) makes the request end after one fix, even with the one-second
        // intervals.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setNumUpdates(1);
        locationRequest.setPriority(102);

        // Checked again because the request needs a location permission. Fine or coarse is enough
        // here, while onMapReady only connects with fine.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The fix comes back to onLocationChanged on this activity.
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }


    /**
     * Lifecycle methods
     */
    /* ==================================================================== */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initMapFragment, which looks up R.id.mapRennoren in it.
        setContentView(getLayoutResId());
        // Binding runs after setContentView so the views it looks up exist.
        ButterKnife.bind(this);
        initMapFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates are only removed while a client exists and is connected.
        if (apiClient != null && apiClient.isConnected()) {
            // Stops any pending fix while the activity is not in the foreground.
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
    }

    @Override
    public void onDestroy() {
        // The client is null when permission was never granted, since no connect happened.
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }


    /**
     * Api's overridden methods.
     */
    /* ==================================================================== */

    @Override
    public void onLocationChanged(Location location) {
        // A fix at, say, 10.0, 20.0 centers the camera there at zoom 16, unless moveCamera skips
        // the move.
        moveCamera(new LatLng(location.getLatitude(), location.getLongitude()));
        if (apiClient != null) {
            // Removed at once even though the request allows only one update.
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this class's own request code is handled; other codes are ignored.
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only grantResults[0] is read, which matches the single permission asked for
                    // in requestLocationPermission.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        map.setMyLocationEnabled(true);
                        // Skips a second client when one is already present and connected.
                        if (apiClient == null || !apiClient.isConnected()) {
                            connectApiClient();
                        }
                    }
                } else {
                    // Also shown when the request was cancelled and the arrays are empty.
                    Toast.makeText(BaseMapActivity.this, R.string.location_permission_denied,
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Aux classes
     */
    /* ==================================================================== */

    public interface MapSetupCallback {
        /**
         * Runs once the map is styled and its click handlers are set.
         */
        void onMapSetup();
    }

    @Override
    public void onConnectionFailed(@NonNull final ConnectionResult actionResult) {
    }

    public final void moveCamera(LatLng latLng) {
        // PreOrderDetailsActivity keeps its current camera, but bounds are still refreshed below.
        if (!(this instanceof PreOrderDetailsActivity)) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
        // Read after any move, so bounds describe what is on screen at zoom 16 around the fix.
        bounds = map.getProjection().getVisibleRegion().latLngBounds;
    }
}
