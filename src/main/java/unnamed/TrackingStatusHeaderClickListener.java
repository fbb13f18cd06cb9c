/*
 * Click listener for the tracking status header. Butter Knife's debouncing superclass drops clicks
 * that follow one another too closely, and each click it lets through calls the activity's
 * tvOrderStatus.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity_ViewBinding;

/**
 * Status header: opens or closes the status list.
 */
public class TrackingStatusHeaderClickListener extends DebouncingOnClickListener {
    public final TrackingActivity_ViewBinding binding;
    public final TrackingActivity activity;

    public TrackingStatusHeaderClickListener(TrackingActivity_ViewBinding binding, TrackingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        activity.tvOrderStatus();
    }
}
