/*
 * Turns a click on the rate-app dialog's store button into a call to DialogRateApp.btPlayStore.
 * The debouncing base class drops a click that arrives before clicks are re-enabled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.rating_app.DialogRateApp;
import com.rennoren.client.presentation.rating_app.DialogRateApp_ViewBinding;

/**
 * Store button of the rate-app dialog.
 */
public class RatePlayStoreListener extends DebouncingOnClickListener {
    public final DialogRateApp_ViewBinding binding;
    public final DialogRateApp dialog;

    public RatePlayStoreListener(DialogRateApp_ViewBinding binding, DialogRateApp dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.btPlayStore();
    }
}
