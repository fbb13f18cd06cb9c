// Stand-in for Play services Maps' CameraUpdateFactory (the Maps library needs the Play services app): makes camera changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((camera, map) -> new CameraPosition(latLng, camera.zoom, camera.tilt, camera.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((camera, map) -> new CameraPosition(latLng, zoom, camera.tilt, camera.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((camera, map) -> new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing));
    }

    /**
     * Centres the bounds in a width x height pixel box and takes the largest zoom that keeps them
     * inside it, less padding on each side. A single point gives the largest zoom.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((camera, map) -> {
            double west = Projection.toX(bounds.southwest.longitude);
            double east = Projection.toX(bounds.northeast.longitude);
            if (east < west) east += 1;
            double north = Projection.toY(bounds.northeast.latitude);
            double south = Projection.toY(bounds.southwest.latitude);
            double zoomZeroSize = Projection.worldSize(0, map.density());
            double scale = Math.min(Math.max(1, width - 2 * padding) / ((east - west) * zoomZeroSize),
                    Math.max(1, height - 2 * padding) / ((south - north) * zoomZeroSize));
            LatLng centre = new LatLng(Projection.toLat((north + south) / 2), Projection.toLng((west + east) / 2));
            return new CameraPosition(centre, (float) (Math.log(scale) / Math.log(2)), camera.tilt, camera.bearing);
        });
    }
}
