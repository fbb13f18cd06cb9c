/*
 * Remote callback stub whose k() forwards straight to the wrapped MapController.Callback; only the
 * callback is kept, not the controller.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackWrapper extends RemoteCallbackStub {

    public final MapController.Callback target;

    public RemoteCallbackWrapper(MapController controller, MapController.Callback callback) {
        this.target = callback;
    }

    @Override
    public final void k() throws RemoteException {
        this.target.k();
    }

}
