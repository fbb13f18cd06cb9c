// Stand-in for Play services Maps' CameraUpdate (the Maps library needs the Play services app): a camera change to apply.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    /** Works out the camera after the update from the camera before it and the map it moves. */
    interface Change {
        CameraPosition apply(CameraPosition camera, GoogleMap map);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
