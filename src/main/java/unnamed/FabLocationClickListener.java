/*
 * Debounced click handler that sends a click on the location button to the delivery fragment's
 * fabLocation action. Butter Knife's DebouncingOnClickListener calls doClick and suppresses repeat
 * clicks in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment_ViewBinding;

public class FabLocationClickListener extends DebouncingOnClickListener {
    public final DeliveryFragment_ViewBinding binding;
    public final DeliveryFragment fragment;

    public FabLocationClickListener(final DeliveryFragment_ViewBinding binding, final DeliveryFragment deliveryFragment) {
        this.binding = binding;
        this.fragment = deliveryFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not used; the fragment acts on its own state.
        fragment.fabLocation();
    }
}
