/*
 * Passes a click on the tooltip to MoreDestinationsFragment.fabOptimizeRoute, the same method as
 * the optimize button, so both start the same action. The ButterKnife base class drops rapid
 * repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.multi_destination.MoreDestinationsFragment;
import com.rennoren.client.presentation.home.fragment.shipping.multi_destination.MoreDestinationsFragment_ViewBinding;

/**
 * The tooltip beside the optimize button starts the same optimization.
 */
public class TooltipClickListener extends DebouncingOnClickListener {
    public final MoreDestinationsFragment_ViewBinding binding;
    public final MoreDestinationsFragment fragment;

    public TooltipClickListener(MoreDestinationsFragment_ViewBinding binding, MoreDestinationsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so the fragment cannot tell the tooltip from the
        // button.
        fragment.fabOptimizeRoute();
    }
}
