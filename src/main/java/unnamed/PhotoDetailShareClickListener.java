/*
 * Forwards a click on the share button to PhotoDetailActivity.ivShare. The debouncing base class
 * filters rapid repeat clicks, so one tap leads to one share.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.order_detail.delivery_order.photo_detail.PhotoDetailActivity;
import com.rennoren.client.presentation.order_detail.delivery_order.photo_detail.PhotoDetailActivity_ViewBinding;

/**
 * Share button of the photo viewer: shares the photo on screen.
 */
public class PhotoDetailShareClickListener extends DebouncingOnClickListener {
    public final PhotoDetailActivity_ViewBinding binding;
    public final PhotoDetailActivity activity;

    public PhotoDetailShareClickListener(PhotoDetailActivity_ViewBinding binding, PhotoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored because the handler takes no arguments.
        activity.ivShare();
    }
}
