/*
 * Passes each page the ViewPager settles on to the activity's dot indicator.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.rennoren.client.presentation.order_detail.delivery_order.photo_detail.PhotoDetailActivity;

/**
 * Moves the highlighted dot with the photo on screen.
 */
public class PhotoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PhotoDetailActivity activity;

    public PhotoPageChangeListener(PhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // position is the zero-based page index, passed on unchanged.
        activity.updateDots(position);
    }
}
