// Stand-in for Play services Maps' Projection (the Maps library needs the Play services app): the area the camera shows.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Web Mercator: at zoom z the whole world is 256 * 2^z dp wide and tall, x and y run from 0 to 1
 * over it, and the camera target is the centre of the view (inside the map padding).
 */
public final class Projection {

    private final VisibleRegion visibleRegion;

    Projection(CameraPosition camera, int width, int height, float density) {
        double world = worldSize(camera.zoom, density);
        double x = toX(camera.target.longitude);
        double y = toY(camera.target.latitude);
        double halfWidth = width / world / 2;
        double west = halfWidth >= 0.5 ? -180 : toLng(x - halfWidth);
        double east = halfWidth >= 0.5 ? 180 : toLng(x + halfWidth);
        double north = toLat(Math.max(0, y - height / world / 2));
        double south = toLat(Math.min(1, y + height / world / 2));
        LatLng nearLeft = new LatLng(south, west);
        LatLng farRight = new LatLng(north, east);
        visibleRegion = new VisibleRegion(nearLeft, new LatLng(south, east), new LatLng(north, west), farRight,
                new LatLngBounds(nearLeft, farRight));
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }

    static double worldSize(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    static double toX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double toLng(double x) {
        return x * 360 - 180;
    }

    static double toY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.max(0, Math.min(1, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)));
    }

    static double toLat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
