// Stand-in for the Places SDK compat library's Places (Places needs Google's server): entry point of the Geocoder-backed GeoDataClient.
package com.google.android.libraries.places.compat;

import android.content.Context;

public final class Places {

    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient(context);
    }
}
