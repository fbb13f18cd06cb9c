/*
 * Declares a callback with one method for a loaded promotion list and one for an error message.
 */
package unnamed;

import com.rennoren.client.data.entity.PublicPromotionEntity;

import java.util.List;

public interface PromotionsContract {
    interface PromotionsCallback {
        void onPromotionsLoaded(List<PublicPromotionEntity> featurings);

        void onError(String message);
    }
}
