/*
 * Hands a click on the refer screen's back arrow to its handler. The debouncing base class ignores
 * a tap that comes before clicks are re-enabled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.account.refer_account.ReferActivity;
import com.rennoren.client.presentation.home.fragment.account.refer_account.ReferActivity_ViewBinding;

/**
 * Routes clicks on the refer screen's back arrow to ReferActivity.ivBack.
 */
public class ReferBackClickListener extends DebouncingOnClickListener {
    public final ReferActivity_ViewBinding binding;
    public final ReferActivity target;

    public ReferBackClickListener(ReferActivity_ViewBinding binding, ReferActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread, once for each accepted click.
        target.ivBack();
    }
}
