/*
 * Passes each check change of the express/programmed switch to the delivery fragment, together
 * with the button and its new state, so the fragment decides what the change means.
 */
package unnamed;

import android.widget.CompoundButton;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment_ViewBinding;

/**
 * Express / programmed switch: every change goes to the fragment's onTypeOfOrderChanged.
 */
public class OrderTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DeliveryFragment_ViewBinding binding;
    public final DeliveryFragment fragment;

    public OrderTypeCheckedListener(DeliveryFragment_ViewBinding binding, DeliveryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for unchecking as well as checking, so the fragment receives both states and must
        // tell them apart with isChecked.
        fragment.onTypeOfOrderChanged(buttonView, isChecked);
    }
}
