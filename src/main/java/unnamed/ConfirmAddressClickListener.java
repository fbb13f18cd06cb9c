/*
 * Keeps the binding and the fragment it was created with, and calls btnConfirmAddress on that
 * fragment for each debounced click. The clicked view is not consulted, so the listener does the
 * same whatever view it is attached to.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment_ViewBinding;

/**
 * Confirm button shown while an address is picked on the map: runs the fragment's btnConfirmAddress.
 */
public class ConfirmAddressClickListener extends DebouncingOnClickListener {
    public final DeliveryFragment_ViewBinding binding;
    public final DeliveryFragment fragment;

    public ConfirmAddressClickListener(DeliveryFragment_ViewBinding binding, DeliveryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.btnConfirmAddress();
    }
}
