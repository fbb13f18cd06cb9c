package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment_ViewBinding;

/**
 * Back arrow of the delivery header: runs the fragment's ivBack, which returns to the pickup state.
 */
public class DeliveryBackClickListener extends DebouncingOnClickListener {
    public final DeliveryFragment_ViewBinding binding;
    public final DeliveryFragment fragment;

    public DeliveryBackClickListener(DeliveryFragment_ViewBinding binding, DeliveryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.ivBack();
    }
}
