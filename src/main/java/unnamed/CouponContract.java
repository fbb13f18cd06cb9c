package unnamed;

import com.rennoren.client.data.entity.CouponsEntity;

/**
 * The user's registered coupons (a reorder applies the first one).
 */
public interface CouponContract {

    interface CouponCallback {
        void onCouponsLoaded(CouponsEntity couponsEntity);

        void onCouponFailed(String message);
    }
}
