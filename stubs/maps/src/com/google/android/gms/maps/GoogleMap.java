// Stand-in for Play services Maps' GoogleMap (the real one renders through the Play services app): keeps markers and camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is drawn. A camera change takes effect at once; its listeners (move started, move, the
 * animation's callback, then idle once no other change waits) run in a later main-looper message.
 * A click on the map's view is a click at the camera target.
 */
public final class GoogleMap {

    /**
     * Fixed zoom limits for every camera, while the real map's limits change with the map type and
     * the place shown.
     */
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final Context context;
    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int cameraChanges;
    private int unreportedCameraChanges;
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;

    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private final android.location.LocationListener myLocationFeed = location -> {
        if (onMyLocationChangeListener != null) onMyLocationChangeListener.onMyLocationChange(location);
    };

    /**
     * @param myLocationButton the view that moves the camera to the device's last known location
     */
    GoogleMap(Context context, View view, View myLocationButton) {
        this.context = context;
        this.view = view;
        view.setOnClickListener(v -> {
            if (onMapClickListener != null) onMapClickListener.onMapClick(camera.target);
        });
        // A long click also reports the camera target rather than the touched point the real map
        // gives.
        view.setOnLongClickListener(v -> {
            if (onMapLongClickListener != null) onMapLongClickListener.onMapLongClick(camera.target);
            return onMapLongClickListener != null;
        });
        myLocationButton.setOnClickListener(v -> {
            Location location = lastKnownLocation();
            if (myLocationEnabled && location != null) {
                changeCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),
                        Math.max(camera.zoom, 15f)), OnCameraMoveStartedListener.REASON_API_ANIMATION, null);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    /**
     * The callback gets onCancel instead of onFinish when another camera change comes first.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
    }

    private void changeCamera(CameraUpdate update, int reason, CancelableCallback callback) {
        CameraPosition next = update.change.apply(camera, this);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        int change = ++cameraChanges;
        unreportedCameraChanges++;
        mainHandler.post(() -> {
            if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
            if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
            if (callback != null) {
                if (change == cameraChanges) callback.onFinish();
                else callback.onCancel();
            }
            if (--unreportedCameraChanges == 0 && onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    /**
     * The region inside the padding of the map's view (the screen while the view isn't laid out).
     */
    public Projection getProjection() {
        int width = view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        // Projection gets only the camera and the padded size and builds an upright rectangle, so
        // tilt and bearing leave the visible region unchanged, unlike the real map.
        return new Projection(camera, Math.max(1, width - padding[0] - padding[2]),
                Math.max(1, height - padding[1] - padding[3]), density());
    }

    float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /**
     * Returns false when the style is not a JSON array of style rules; a null style resets it.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            if (style != null) new JSONArray(style.getJson());
        } catch (JSONException e) {
            return false;
        }
        mapStyle = style;
        return true;
    }

    /**
     * While enabled, the my-location change listener gets the fixes of the device's location
     * providers (LocationManager).
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateMyLocationFeed();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
        updateMyLocationFeed();
    }

    /** Stops the my-location feed when the map's view goes. */
    void stopMyLocation() {
        myLocationEnabled = false;
        updateMyLocationFeed();
    }

    private void updateMyLocationFeed() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(myLocationFeed);
        if (myLocationEnabled && onMyLocationChangeListener != null) {
            for (String provider : locationManager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    // Each enabled provider but the passive one feeds the listener separately,
                    // asked for a fix every 1000 ms, so fixes arrive unfused, unlike the real map,
                    // whose default location source is Play services' fused provider.
                    locationManager.requestLocationUpdates(provider, 1000, 0, myLocationFeed, Looper.getMainLooper());
                }
            }
        }
    }

    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location latest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (latest == null || location.getTime() > latest.getTime())) latest = location;
        }
        return latest;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    /**
     * Nothing is rendered, so the map counts as loaded as soon as the main looper gets to it.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) mainHandler.post(callback::onMapLoaded);
    }

    @Override
    public String toString() {
        return "GoogleMap{" + camera + ", " + markers.size() + " markers" + (mapStyle != null ? ", styled" : "") + "}";
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
