/*
 * Binder interface for a map view's remote delegate: lifecycle callbacks, state saving into a
 * Bundle, map retrieval through a callback, and the view handed back as an ObjectWrapper. Every
 * method may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MapViewDelegate extends IInterface {

    void onResume() throws RemoteException;

    void onCreate(Bundle mapOptions) throws RemoteException;

    void getMapAsync(MapReadyCallback cb) throws RemoteException;

    void onPause() throws RemoteException;

    void onSaveInstanceState(Bundle menu) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    ObjectWrapper getView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
