/*
 * Passes a recharge result to the view that UserInteractor.getView returns. The new purse amount
 * goes to onAmount, which needs that view to be an OrderRateView.RateCallback, and a failure
 * message goes to showError.
 */
package unnamed;

/**
 * Shows the purse amount after the recharge.
 */
public class RechargePurseCallback implements UserDataSource.RechargePurseCallback {

    public final UserInteractor interactor;

    public RechargePurseCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(float purseAmount) {
        ((OrderRateView.RateCallback) UserInteractor.getView(interactor)).onAmount(purseAmount);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
