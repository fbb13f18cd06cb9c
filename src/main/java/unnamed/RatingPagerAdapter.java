package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.presentation.rating_driver.RateCourierFragment;
import com.rennoren.client.presentation.rating_merchant.RateMerchantFragment;

/**
 * The pages of a store order rating: the courier first (when the order had one), then the
 * merchant, where the whole rating is sent.
 */
public class RatingPagerAdapter extends FragmentStatePagerAdapter {

    /** The stars and comment given on the courier page. */
    public interface RatingListener {
        void onRatingSelected(float stars, String comment);
    }

    public final TrackingEntity order;
    public final boolean rateMerchant;
    public final String photo;
    public final String name;
    public final boolean orderIsNull;

    public RatingPagerAdapter(FragmentManager fragmentManager, TrackingEntity order, boolean rateMerchant,
                              String photo, String name, boolean orderIsNull) {
        super(fragmentManager);
        this.order = order;
        this.rateMerchant = rateMerchant;
        this.photo = photo;
        this.name = name;
        this.orderIsNull = orderIsNull;
    }

    @Override
    public Fragment getItem(int position) {
        if (orderIsNull || position == 1) {
            return RateMerchantFragment.newInstance(photo, name);
        }
        return RateCourierFragment.newInstance(order, rateMerchant);
    }

    @Override
    public int getCount() {
        return orderIsNull ? 1 : 2;
    }
}
