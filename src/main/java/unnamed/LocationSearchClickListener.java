/*
 * Butter Knife click handler that forwards taps on the location sheet's search view to the
 * dialog's llSearchLocation method. Its debouncing base class drops repeat clicks that arrive
 * before the first one has been handled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.LocationBottomSheetDialog;
import com.rennoren.client.presentation.home.LocationBottomSheetDialog_ViewBinding;

public class LocationSearchClickListener extends DebouncingOnClickListener {

    public final LocationBottomSheetDialog_ViewBinding binding;
    public final LocationBottomSheetDialog dialog;

    public LocationSearchClickListener(LocationBottomSheetDialog_ViewBinding binding, LocationBottomSheetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.llSearchLocation();
    }
}
