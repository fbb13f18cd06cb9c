/*
 * Click listener for the zoom-out button; it hands each click that passes Butter Knife's
 * debouncing to the activity's ibZoomOut.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity_ViewBinding;

/**
 * Zoom-out button: turns automatic camera fitting back on.
 */
public class TrackingZoomOutClickListener extends DebouncingOnClickListener {
    public final TrackingActivity_ViewBinding binding;
    public final TrackingActivity activity;

    public TrackingZoomOutClickListener(TrackingActivity_ViewBinding binding, TrackingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored; only the activity handles the click.
        activity.ibZoomOut();
    }
}
