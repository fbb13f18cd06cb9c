/*
 * Forwards a click to the rate-app dialog's btClose method. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap closes
 * the dialog once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.rating_app.DialogRateApp;
import com.rennoren.client.presentation.rating_app.DialogRateApp_ViewBinding;

public class RateAppCloseListener extends DebouncingOnClickListener {

    public final DialogRateApp_ViewBinding binding;
    public final DialogRateApp dialog;

    public RateAppCloseListener(DialogRateApp_ViewBinding binding, DialogRateApp dialog) {
        this.binding = binding;
        this.dialog = dialog;

    }

    @Override
    public void doClick(View v) {
        dialog.btClose();
    }
}
