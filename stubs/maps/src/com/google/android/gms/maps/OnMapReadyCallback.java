// Stand-in for Play services Maps' OnMapReadyCallback (the Maps library needs the Play services app): told when the map exists.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
