package unnamed;

import com.rennoren.client.data.entity.PurseMovementResult;

/**
 * Source of the purse movement pages.
 */
public interface PurseMovementsSource {
    void loadPage(int page);

    interface Callback {
        void onSuccess(PurseMovementResult result);

        void onError(String message);
    }
}
