/*
 * Answers an add-coupon request for the given UserInteractor: the added coupon goes to the view's
 * onCouponAdded, and a failure's message goes to showError.
 */
package unnamed;

import com.rennoren.client.data.entity.CouponInfoEntity;

/**
 * Shows the coupon that was added.
 */
public class LoadFavoriteAddressCallback implements UserDataSource.AddCouponCallback {

    public final UserInteractor interactor;

    public LoadFavoriteAddressCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Requires the view to be a CouponsView, or the cast fails.
     */
    @Override
    public void onSuccess(CouponInfoEntity coupon) {
        ((CouponsView) UserInteractor.getView(interactor)).onCouponAdded(coupon);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
