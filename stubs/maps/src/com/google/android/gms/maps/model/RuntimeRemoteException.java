// Stand-in for Play services Maps' RuntimeRemoteException (the Maps library needs the Play services app): a failed remote call.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
