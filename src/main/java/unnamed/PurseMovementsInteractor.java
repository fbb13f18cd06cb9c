/*
 * Fetches one page of purse movements from the user data source and passes the outcome, unchanged,
 * to the Callback given at construction.
 */
package unnamed;

import com.rennoren.client.data.entity.PurseMovementResult;
import com.rennoren.client.data.network.user.UserRestDataSource;

/**
 * Loads one page of purse movements (GET client/purse/?page=) and hands it to the callback.
 */
public class PurseMovementsInteractor implements PurseMovementsSource {
    public final PurseMovementsSource.Callback callback;
    /**
     * Public and not final, so another UserDataSource can be set before loadPage is called.
     */
    public UserDataSource dataSource = new UserRestDataSource();

    public PurseMovementsInteractor(PurseMovementsSource.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void loadPage(int page) {
        // The page number is passed through as given, as the last argument after the callback.
        dataSource.getPurseMovement(new UserDataSource.PurseMovementCallback() {
            @Override
            public void onSuccess(PurseMovementResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        }, page);
    }
}
