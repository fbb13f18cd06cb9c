/*
 * Holds the location sheet and its binding. The debouncing base class decides which clicks reach
 * doClick, and each click that does calls the sheet's handler with no argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.LocationBottomSheetDialog;
import com.rennoren.client.presentation.home.LocationBottomSheetDialog_ViewBinding;

/**
 * Routes clicks on the location sheet's my-location row to LocationBottomSheetDialog.llMyLocation.
 */
public class MyLocationClickListener extends DebouncingOnClickListener {
    public final LocationBottomSheetDialog_ViewBinding binding;
    public final LocationBottomSheetDialog target;

    public MyLocationClickListener(LocationBottomSheetDialog_ViewBinding binding, LocationBottomSheetDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        target.llMyLocation();
    }
}
