package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennoren.client.presentation.order_detail.delivery_order.photo_detail.PhotoFragment;

/**
 * One page per photo of a destination. FragmentPagerAdapter tags each page
 * "android:switcher:<pager id>:<position>", which the photo screen uses to find the page shown.
 */
public class PhotoPagerAdapter extends FragmentPagerAdapter {
    public final String[] photos;

    public PhotoPagerAdapter(FragmentManager fragmentManager, String[] photos) {
        super(fragmentManager);
        this.photos = photos != null ? photos : new String[0];
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoFragment.newInstance(photos[position]);
    }

    @Override
    public int getCount() {
        return photos.length;
    }
}
