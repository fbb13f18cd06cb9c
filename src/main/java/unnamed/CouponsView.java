package unnamed;

import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.data.entity.CouponsEntity;

/**
 * Shows the user's coupons and the one just added.
 */
public interface CouponsView extends BaseContract {

    void showCoupons(CouponsEntity coupons);

    void onCouponAdded(CouponInfoEntity coupon);
}
