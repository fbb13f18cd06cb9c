/*
 * Handles the reply to an invitation code: a positive virtual_points value is shown on the
 * presenter's view, any other value shows an invalid-code error, and a request error passes its
 * message on.
 */
package unnamed;

import com.google.gson.JsonObject;

public class PointsRedeemCallback implements UserDataSource.AddInvitationCodeCallback {

    public final UserInteractor presenter;

    public PointsRedeemCallback(UserInteractor presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(JsonObject jsonObject) {
        double virtualPoints = jsonObject.get("virtual_points").getAsDouble();
        // Zero counts as invalid, so a value of 0.0 shows the error.
        if (virtualPoints > 0)
            ((VirtualPointsView) UserInteractor.getView(this.presenter)).showVirtualPoints(virtualPoints);
        else
            UserInteractor.getView(this.presenter).showError("Código inválido");
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(this.presenter).showError(message);
    }
}
