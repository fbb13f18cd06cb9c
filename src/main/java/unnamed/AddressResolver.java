/*
 * Each resolve call starts a new thread that asks Geocoder for at most one result. That thread
 * then posts either the first address or a message to the main looper, so the listener is called
 * on the main thread.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Reverse-geocodes a map point off the main thread and hands the first address to the listener
 * on the main thread. The three resolve methods are the same call under the names the screens use.
 */
public class AddressResolver {
    public final MapMarkerListener listener;
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AddressResolver(MapMarkerListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void resolve(LatLng latLng) {
        new Thread(() -> {
            String failure = "No encontramos tu direcci\u00f3n";
            Address address = null;
            try {
                // getFromLocation blocks on I/O, which is why this runs off the main thread; a
                // null or empty list leaves address null, so the default message is sent.
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) address = addresses.get(0);
            } catch (IOException | IllegalArgumentException e) {
                // An exception with no message keeps the default text.
                failure = e.getMessage() == null ? failure : e.getMessage();
            }
            // Copied to finals because the posted lambda can only capture effectively final
            // locals, and both variables above are reassigned.
            final Address result = address;
            final String message = failure;
            mainHandler.post(() -> {
                if (result != null) {
                    listener.onAddressResolved(result);
                } else {
                    listener.showMessage(message);
                }
            });
        }).start();
    }

    public void resolveAddress(LatLng latLng) {
        resolve(latLng);
    }

    public void resolveLocation(LatLng latLng) {
        resolve(latLng);
    }

    public interface MapMarkerListener {
        void onAddressResolved(Address address);

        void showMessage(String message);
    }
}
