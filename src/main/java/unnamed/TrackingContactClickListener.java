/*
 * Passes a click on the tracking screen's contact button to TrackingActivity.btnContact. The
 * ButterKnife base class drops rapid repeat clicks, so a double tap opens one dialog.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity_ViewBinding;

/**
 * Contact button: opens the SMS / call dialog.
 */
public class TrackingContactClickListener extends DebouncingOnClickListener {
    public final TrackingActivity_ViewBinding binding;
    public final TrackingActivity activity;

    public TrackingContactClickListener(TrackingActivity_ViewBinding binding, TrackingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on. The activity chooses between SMS and call.
        activity.btnContact();
    }
}
