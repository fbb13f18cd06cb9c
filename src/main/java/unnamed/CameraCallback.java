package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;

/**
 * Once the camera has been fitted to the route, moving the map may hide the order panel again.
 */
public class CameraCallback implements GoogleMap.CancelableCallback {
    public final PreOrderDetailsActivity activity;

    public CameraCallback(PreOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        PreOrderDetailsActivity.setMapFitPending(activity, true);
    }

    @Override
    public void onCancel() {
        PreOrderDetailsActivity.setMapFitPending(activity, true);
    }
}
