/*
 * Checkbox listener that calls chkReturned on the pre-order details activity on every change.
 * chkReturned receives neither the button nor the new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity_ViewBinding;

public class ReturnedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PreOrderDetailsActivity_ViewBinding binding;
    public final PreOrderDetailsActivity activity;

    public ReturnedCheckListener(PreOrderDetailsActivity_ViewBinding binding, PreOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.chkReturned();
    }
}
