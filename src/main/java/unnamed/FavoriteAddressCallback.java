/*
 * Takes the balance reply and shows its virtual_points member, read as a double, on the
 * interactor's view, which has to implement VirtualPointsView; an error message goes to showError
 * instead.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * Shows the virtual points balance (the "virtual_points" of the reply).
 */
public class FavoriteAddressCallback implements UserDataSource.VirtualPointsBalanceCallback {

    public final UserInteractor interactor;

    public FavoriteAddressCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(JsonObject balance) {
        ((VirtualPointsView) UserInteractor.getView(interactor)).showVirtualPoints(balance.get("virtual_points").getAsDouble());
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
