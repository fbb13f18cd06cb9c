/*
 * Fetches the user's registered coupons through a UserDataSource and passes the outcome to the
 * callback given at construction: the coupons entity on success, the error message on failure.
 */
package unnamed;

import com.rennoren.client.data.entity.CouponsEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

/**
 * Loads the user's registered coupons (GET client/coupon_registrations/?page=1).
 */
public class CouponInteractor {
    public CouponContract.CouponCallback callback;
    public UserDataSource dataSource;

    public CouponInteractor(CouponContract.CouponCallback callback) {
        this.callback = callback;
        // Always starts as a REST source; the field is public and not final, so it can be swapped
        // before fetchCoupons runs.
        this.dataSource = new UserRestDataSource();
    }

    public void fetchCoupons() {
        // Each call sends a new request and relays the result unchanged.
        dataSource.getCoupons(new UserDataSource.GetCouponsCallback() {
            @Override
            public void onSuccess(CouponsEntity couponsEntity) {
                callback.onCouponsLoaded(couponsEntity);
            }

            @Override
            public void onError(String message) {
                callback.onCouponFailed(message);
            }
        });
    }
}
