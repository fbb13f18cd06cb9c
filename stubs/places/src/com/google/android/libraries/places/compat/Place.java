// Stand-in for the Places SDK compat library's Place (Places needs Google's server): an address the Geocoder found.
package com.google.android.libraries.places.compat;

import android.location.Address;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Place {

    private final String id;
    private final String address;
    private final LatLng latLng;

    Place(String id, Address geocoded) {
        this.id = id;
        this.address = describe(geocoded);
        this.latLng = new LatLng(geocoded.getLatitude(), geocoded.getLongitude());
    }

    /**
     * The address lines, or when there are none its named parts, joined with ", ".
     */
    private static String describe(Address geocoded) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i <= geocoded.getMaxAddressLineIndex(); i++) parts.add(geocoded.getAddressLine(i));
        if (parts.isEmpty()) {
            String[] named = {geocoded.getFeatureName(), geocoded.getThoroughfare(), geocoded.getLocality(),
                    geocoded.getAdminArea(), geocoded.getCountryName()};
            for (String part : named) if (part != null && !parts.contains(part)) parts.add(part);
        }
        return TextUtils.join(", ", parts);
    }

    public String getId() {
        return id;
    }

    /** The address up to its first comma. */
    public CharSequence getName() {
        int comma = address.indexOf(", ");
        return comma < 0 ? address : address.substring(0, comma);
    }

    public CharSequence getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** A place here holds no buffer, so it is its own lasting copy. */
    public Place freeze() {
        return this;
    }

    @Override
    public String toString() {
        return "Place{" + id + ": " + address + " at " + latLng + "}";
    }
}
