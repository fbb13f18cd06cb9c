/*
 * One click handler covers the exit link of both rating screens. Each constructor captures its
 * screen's tvExit as a Runnable, so doClick does not need to know which screen it serves. The
 * binding field is typed Object because it can hold either binding type.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.rating_driver.RateCourierActivity;
import com.rennoren.client.presentation.rating_driver.RateCourierActivity_ViewBinding;
import com.rennoren.client.presentation.rating_merchant.RateMerchantActivity;
import com.rennoren.client.presentation.rating_merchant.RateMerchantActivity_ViewBinding;

/**
 * Exit link of the two rating screens: runs the screen's tvExit(). One constructor per binding.
 */
public class ExitClickListener extends DebouncingOnClickListener {
    public final Object binding;
    public final Runnable action;

    public ExitClickListener(RateCourierActivity_ViewBinding binding, RateCourierActivity target) {
        this.binding = binding;
        this.action = target::tvExit;
    }

    public ExitClickListener(RateMerchantActivity_ViewBinding binding, RateMerchantActivity target) {
        this.binding = binding;
        this.action = target::tvExit;
    }

    @Override
    public void doClick(View view) {
        // Runs the tvExit method reference captured when the listener was built.
        action.run();
    }
}
