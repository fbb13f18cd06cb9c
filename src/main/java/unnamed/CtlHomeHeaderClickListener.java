/*
 * Butter Knife click handler for the home screen. The debouncing base class drops clicks that come
 * too close together, then calls doClick, which runs the activity's header handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.HomeActivity_ViewBinding;

/**
 * Routes clicks on the home location header to HomeActivity.ctlHomeHeader.
 */
public class CtlHomeHeaderClickListener extends DebouncingOnClickListener {
    public final HomeActivity_ViewBinding binding;
    public final HomeActivity target;

    public CtlHomeHeaderClickListener(HomeActivity_ViewBinding binding, HomeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Takes no arguments from the clicked view.
     */
    @Override
    public void doClick(View view) {
        target.ctlHomeHeader();
    }
}
