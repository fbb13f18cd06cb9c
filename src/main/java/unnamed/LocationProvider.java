package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Delivers device location fixes to a callback. Priority 1 asks for a fine (GPS) fix, any other
 * value for a coarse one. The last known fix, if any, comes first after start. Callers check
 * the location permission before starting.
 */
public class LocationProvider implements LocationListener {

    public interface Callback {
        void onLocation(Location location);
    }

    public Context context;
    public Callback callback;
    public Activity activity;
    public LocationManager locationManager;
    public int priority = 1;

    public LocationProvider(Context context, Callback callback, Activity activity) {
        this.context = context;
        this.callback = callback;
        this.activity = activity;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Stops the fixes; the owning screen calls it when it is destroyed.
     */
    public void stop() {
        if (locationManager != null) locationManager.removeUpdates(this);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void startUpdates(int priority) {
        setPriority(priority);
        start();
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (locationManager == null) return;

        Criteria criteria = new Criteria();
        criteria.setAccuracy(priority == 1 ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null) return;

        locationManager.removeUpdates(this);
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            // Delivered like any later fix, from the main looper, not inside the caller's call.
            new Handler(Looper.getMainLooper()).post(() -> callback.onLocation(last));
        }
        locationManager.requestLocationUpdates(provider, 10000, 10, this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.onLocation(location);
    }
}
