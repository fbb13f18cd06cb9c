package com.rennoren.client.address;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadow: reverse geocoding answers a street address at the asked point. */
@Implements(Geocoder.class)
public class FeedGeocoder {

    static final String STREET = "Av. Larco 345";

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // maxResults is ignored: the answer is always this one address.
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, STREET + ", Miraflores");
        address.setAddressLine(1, "Lima");
        return Collections.singletonList(address);
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        // The listener is called at once on the calling thread, before this method returns.
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }
}
