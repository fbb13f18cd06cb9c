/*
 * Debounced Butter Knife listener for the update dialog's close button. Each click that survives
 * the base class's debounce calls btClose() on the dialog given at construction, ignoring the
 * clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.DialogUpdateApp;
import com.rennoren.client.presentation.home.DialogUpdateApp_ViewBinding;

/**
 * Routes clicks on the update dialog's close button to DialogUpdateApp.btClose.
 */
public class BtCloseClickListener extends DebouncingOnClickListener {
    public final DialogUpdateApp_ViewBinding binding;
    public final DialogUpdateApp target;

    public BtCloseClickListener(DialogUpdateApp_ViewBinding binding, DialogUpdateApp target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.btClose();
    }
}
