/*
 * Callback for saving a card. On success the message and card go to the interactor's view; on
 * failure the message goes to its showError.
 */
package unnamed;

import com.rennoren.client.data.entity.CardEntity;

/**
 * Hands the saved card to the card view.
 */
public class AddBankCallback implements UserDataSource.SetNewCreditCardCallback {

    public final UserInteractor interactor;

    public AddBankCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(String message, CardEntity card) {
        ((CardContract.CardCallback) UserInteractor.getView(interactor)).onCardSaved(message, card);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
