/*
 * Debounced click listener that calls signIn on the TutorialActivity it was built with; the
 * binding is kept but not used here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.splash.TutorialActivity;
import com.rennoren.client.presentation.splash.TutorialActivity_ViewBinding;

/**
 * Routes clicks on the tutorial's sign-in button to TutorialActivity.signIn.
 */
public class SignInClickListener extends DebouncingOnClickListener {
    public final TutorialActivity_ViewBinding binding;
    public final TutorialActivity target;

    public SignInClickListener(TutorialActivity_ViewBinding binding, TutorialActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Called the same way whatever view was clicked.
        target.signIn();
    }
}
