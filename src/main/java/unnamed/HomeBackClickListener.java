/*
 * A ButterKnife debouncing click listener that holds the generated HomeActivity binding and the
 * activity. doClick ignores the clicked view and the binding, and calls only the activity's
 * handler, with no arguments.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.HomeActivity_ViewBinding;

/**
 * Routes clicks on the home app bar's back arrow to HomeActivity.ivBack.
 */
public class HomeBackClickListener extends DebouncingOnClickListener {
    public final HomeActivity_ViewBinding binding;
    public final HomeActivity target;

    public HomeBackClickListener(HomeActivity_ViewBinding binding, HomeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.ivBack();
    }
}
