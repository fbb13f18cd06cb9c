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
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rennoren.client.R;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;

import java.util.HashMap;

import unnamed.ActionResult;
import unnamed.ApiBuilder;
import unnamed.AppAlertDialog;
import unnamed.CameraUpdateFactory;
import unnamed.ColorResolver;
import unnamed.LocationApis;
import unnamed.LocationUpdateListener;
import unnamed.MapController;
import unnamed.MapHelper;
import unnamed.MapMarker;
import unnamed.MapReadyCallback;
import unnamed.MapStyle;
import unnamed.PermissionRequester;

public abstract class BaseMapActivity extends AppCompatActivity implements MapReadyCallback, LocationUpdateListener,
        GoogleApiClient.b, GoogleApiClient.c {

    // Request code for location permission request.
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 99;

    /**
     * Null until onMapReady.
     */
    public MapController map;

    /**
     * Null until the first moveCamera call.
     */
    public LatLngBounds bounds;
    public HashMap<Integer, MapMarker> markers = new HashMap<>();
    public MapHelper mapHelper;
    public SupportMapFragment mapFragment;

    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;
    public MapSetupCallback setupCallback;

    public View locationButton;


    /**
     * Implement GoogleApiClient
     */
    /* ==================================================================== */

    /**
     * Starts interaction with the client that will bring us to the user's location.
     */
    public synchronized void connectApiClient() {
        GoogleApiClient.a builder = new GoogleApiClient.a(this);
        builder.a((GoogleApiClient.b) this);
        builder.a((GoogleApiClient.c) this);
        builder.a((ApiBuilder)
                LocationApis.API);
        apiClient = builder.a();
        apiClient.connect();

        if (this instanceof PreOrderDetailsActivity) {
            // Runs right after connect() returns, without waiting for the connection callback e().
            updateMyLocation();
        }
    }

    public abstract int getLayoutResId();

    /**
     * Init map
     */
    public void initMapFragment(){
        // The layout from getLayoutResId must contain R.id.mapRennoren as a SupportMapFragment, or
        // the cast fails.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .a(R.id.mapRennoren);
        mapFragment.a(this);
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
        if (ColorResolver.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            boolean shouldProvideRationale = PermissionRequester.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
            // With a rationale, the request is sent only from the dialog's OK button; closing the
            // dialog sends none.
            if (shouldProvideRationale) {
                AppAlertDialog.Builder builder =
                        new AppAlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert);

                builder.setTitle(R.string.title_location_permission);
                builder.setMessage(getString(R.string.message_location_permission));
                builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    // Request permission
                    PermissionRequester.requestPermissions(
                            BaseMapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            LOCATION_PERMISSION_REQUEST_CODE);
                });
                builder.create().show();
            } else {
                // Request permission.
                PermissionRequester.requestPermissions(BaseMapActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        LOCATION_PERMISSION_REQUEST_CODE);
            }
        }
    }

    public void updateMyLocation() {
        if (ColorResolver.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ColorResolver.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }else {
            map.setMyLocationEnabled(false);
        }
    }

    public void clickLocationButton(){
        try {
            // locationButton stays null when the lookup in onMapReady failed; the call is then
            // skipped through the caught exception.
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
    public void onMapReady(MapController mapController) {
        map = mapController;
        mapHelper = new MapHelper(map, getApplicationContext());
        map.setMapStyle(MapStyle.loadRawResourceStyle(this, R.raw.map_style));

        // Below API 23, permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ColorResolver.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            } else {
                requestLocationPermission();
            }
        } else {
            map.setMyLocationEnabled(true);
        }

        // Without fine location the client is not connected here; onRequestPermissionsResult
        // connects it once the user grants it.
        if (ColorResolver.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            connectApiClient();
        }

        // Set custom a location button instead of the default one.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        configureMapClicks(map);
        // The callback fires only if it was assigned before the map became ready.
        if (setupCallback != null) setupCallback.onMapSetup();

        // Hide the map's built-in location button; it is kept for clickLocationButton().
        try {
            // Any null along this lookup (no fragment view, or either id not found) lands in the
            // catch below and leaves locationButton null.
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
    public final void configureMapClicks(MapController mapController) {
        // Only DeliveryAddressActivity gets click handlers, and it must implement both listener
        // types or these casts throw ClassCastException.
        if (this instanceof DeliveryAddressActivity) {
            DeliveryAddressActivity activity = (DeliveryAddressActivity) this;
            mapController.setOnMapClickListener((MapController.MapClickListener) activity);
            mapController.setOnMapLongClickListener((MapController.MapLongClickListener) activity);
        }
    }

    /**
     * **********************************************************
     * Methods used with the implementation of GoogleApiClient **
     * **********************************************************
     */

    @Override
    public void f(int i) {
    }

    @Override
    public void e(@Nullable Bundle bundle) {
        locationRequest = new LocationRequest();
        locationRequest.j(1000);
        locationRequest.i(1000);
        locationRequest.d(1);
        locationRequest.e(102);

        // Either fine or coarse permission is enough to request updates; with neither, the request
        // built above is not used.
        if (ColorResolver.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ColorResolver.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationApis.FUSED_LOCATION_API.requestLocationUpdates(apiClient, locationRequest, this);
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
        ButterKnife.a(this);
        initMapFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates are only removed while a client exists and f() returns true.
        if (apiClient != null && apiClient.f()) {
            LocationApis.FUSED_LOCATION_API.removeLocationUpdates(apiClient, this);
        }
    }


    /**
     * Api's overridden methods.
     */
    /* ==================================================================== */

    @Override
    public void onLocationChanged(Location location) {
        moveCamera(new LatLng(location.getLatitude(), location.getLongitude()));
        if (apiClient != null) {
            // Updates stop after the first fix, so the camera follows the user once per
            // connection, not continuously.
            LocationApis.FUSED_LOCATION_API.removeLocationUpdates(apiClient, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ColorResolver.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        // Relies on map having been set in onMapReady.
                        map.setMyLocationEnabled(true);
                        // Skips a second client when one is already present and f() returns true.
                        if (apiClient == null || !apiClient.f()) {
                            connectApiClient();
                        }
                    }
                } else {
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
        void onMapSetup();
    }

    @Override
    public void a(@NonNull final ActionResult actionResult) {
    }

    public final void moveCamera(LatLng latLng) {
        // PreOrderDetailsActivity keeps its own camera position, but bounds are still refreshed
        // from whatever region is visible.
        if (!(this instanceof PreOrderDetailsActivity)) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
        // Needs map to be set, so this must not run before onMapReady.
        bounds = map.getProjection().getVisibleRegion().latLngBounds;
    }
}
