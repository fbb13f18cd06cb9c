/*
 * Passes a click on the tracking screen's cancel button to TrackingActivity.btnCancel. The
 * ButterKnife base class drops rapid repeat clicks, so a double tap reaches btnCancel once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity_ViewBinding;

/**
 * Cancel button: asks for a cancellation reason.
 */
public class TrackingCancelClickListener extends DebouncingOnClickListener {
    public final TrackingActivity_ViewBinding binding;
    public final TrackingActivity activity;

    public TrackingCancelClickListener(TrackingActivity_ViewBinding binding, TrackingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on. Asking for a reason is left to the activity.
        activity.btnCancel();
    }
}
