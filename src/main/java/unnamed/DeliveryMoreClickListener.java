/*
 * Butter Knife click handler that forwards taps on a delivery-screen view to the fragment's
 * setCtlMoreDestinations. Its debouncing base class drops repeat clicks that arrive before the
 * first one has been handled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment_ViewBinding;

public class DeliveryMoreClickListener extends DebouncingOnClickListener {

    public final DeliveryFragment_ViewBinding binding;
    public final DeliveryFragment fragment;

    public DeliveryMoreClickListener(DeliveryFragment_ViewBinding binding, DeliveryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.setCtlMoreDestinations();
    }
}
