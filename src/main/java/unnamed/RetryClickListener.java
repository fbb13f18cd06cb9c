/*
 * Debounced click listener that forwards each accepted click to btRetry of the SplashActivity
 * passed to its constructor.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.splash.SplashActivity;
import com.rennoren.client.presentation.splash.SplashActivity_ViewBinding;

/**
 * Routes clicks on the splash screen's retry button to SplashActivity.btRetry.
 */
public class RetryClickListener extends DebouncingOnClickListener {
    public final SplashActivity_ViewBinding binding;
    public final SplashActivity target;

    public RetryClickListener(SplashActivity_ViewBinding binding, SplashActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Same call for any view this listener is attached to.
        target.btRetry();
    }
}
