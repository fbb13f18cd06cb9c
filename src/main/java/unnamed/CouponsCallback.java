/*
 * Relays the coupon fetch to the interactor's view. On success the view is cast to CouponsView, so
 * it must implement that interface or a ClassCastException follows. On failure the message goes to
 * showError as received.
 */
package unnamed;

import com.rennoren.client.data.entity.CouponsEntity;

/**
 * Shows the user's coupons.
 */
public class CouponsCallback implements UserDataSource.GetCouponsCallback {

    public final UserInteractor interactor;

    public CouponsCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(CouponsEntity coupons) {
        ((CouponsView) UserInteractor.getView(interactor)).showCoupons(coupons);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
