/*
 * Holds the delivery fragment and its binding. Each click that the debouncing base class allows
 * becomes a call to the fragment's no-argument onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment_ViewBinding;

/**
 * Next step button: sends the marked addresses on to the order details.
 */
public class NextStepClickListener extends DebouncingOnClickListener {
    public final DeliveryFragment_ViewBinding binding;
    public final DeliveryFragment fragment;

    public NextStepClickListener(DeliveryFragment_ViewBinding binding, DeliveryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // This is the fragment's own onClick method, not View.OnClickListener's; the clicked view
        // is not passed on.
        fragment.onClick();
    }
}
