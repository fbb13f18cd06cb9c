/*
 * Passes a result of UserDataSource.getPurseMovement to the view that UserInteractor.getView
 * returns. A page goes to showPurseMovements, which needs that view to be a
 * PurseMovementsResultView, and a failure message goes to showError.
 */
package unnamed;

import com.rennoren.client.data.entity.PurseMovementResult;

/**
 * Shows a page of purse movements.
 */
public class PurseMovementCallback implements UserDataSource.PurseMovementCallback {

    public final UserInteractor interactor;

    public PurseMovementCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(PurseMovementResult movements) {
        ((PurseMovementsResultView) UserInteractor.getView(interactor)).showPurseMovements(movements);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
