/*
 * Debounced click handler for the photo sheet's camera row: the base class drops rapid repeat
 * clicks, and doClick passes each remaining one to PhotoBottomDialog.llCamera() on the dialog
 * given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.my_account.PhotoBottomDialog;
import com.rennoren.client.presentation.my_account.PhotoBottomDialog_ViewBinding;

/**
 * Routes clicks on the photo sheet's camera row to PhotoBottomDialog.llCamera.
 */
public class CameraClickListener extends DebouncingOnClickListener {
    public final PhotoBottomDialog_ViewBinding binding;
    public final PhotoBottomDialog target;

    public CameraClickListener(PhotoBottomDialog_ViewBinding binding, PhotoBottomDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Nothing from view is read; every accepted click reaches the same target method.
        target.llCamera();
    }
}
