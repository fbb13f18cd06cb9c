/*
 * Callback contract for the result of saving a card: either a message to show, or the status and
 * the saved card.
 */
package unnamed;

import com.rennoren.client.data.entity.CardEntity;

public interface CardContract extends BaseContract {

    interface CardCallback {
        void showMessage(String message);

        void onCardSaved(String status, CardEntity cardEntity);
    }

}
