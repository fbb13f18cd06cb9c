/*
 * A ButterKnife click listener for the photo bottom sheet. The debouncing base class hands clicks
 * to doClick, which calls the dialog's gallery handler. The listener holds the generated view
 * binding and the dialog it targets.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.my_account.PhotoBottomDialog;
import com.rennoren.client.presentation.my_account.PhotoBottomDialog_ViewBinding;

/**
 * Routes clicks on the photo sheet's gallery row to PhotoBottomDialog.llGallery.
 */
public class GalleryClickListener extends DebouncingOnClickListener {
    public final PhotoBottomDialog_ViewBinding binding;
    public final PhotoBottomDialog target;

    public GalleryClickListener(PhotoBottomDialog_ViewBinding binding, PhotoBottomDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.llGallery();
    }
}
