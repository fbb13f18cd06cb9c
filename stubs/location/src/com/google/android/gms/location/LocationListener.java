// Stand-in for Play services Location's LocationListener (fused location needs the Play services app): gets location fixes.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
