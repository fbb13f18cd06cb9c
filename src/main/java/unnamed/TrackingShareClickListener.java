/*
 * Debounced click handler for the tracking screen's share image. The Butter Knife base class
 * passes an accepted click to doClick, which calls imgShare on the TrackingActivity given at
 * construction, while the binding is only kept as a field.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity_ViewBinding;

public class TrackingShareClickListener extends DebouncingOnClickListener {

    public final TrackingActivity_ViewBinding viewBinding;
    public final TrackingActivity activity;

    public TrackingShareClickListener(TrackingActivity_ViewBinding viewBinding, TrackingActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.imgShare();
    }
}
