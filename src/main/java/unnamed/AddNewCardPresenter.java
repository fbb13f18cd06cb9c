package unnamed;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

/**
 * Registers a bank card (POST client/bankcards/). The form has validated the fields already.
 */
public class AddNewCardPresenter {
    public AddNewCardView view;
    public UserDataSource dataSource = new UserRestDataSource();

    public void attachView(AddNewCardView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * The form's order (expiry first) is put into the data source's order (holder name first).
     */
    public void submitCard(String monthAndYear, String cardNumber, String cvv, String name, String billingAddress) {
        dataSource.setNewCreditCard(new UserDataSource.SetNewCreditCardCallback() {
            @Override
            public void onSuccess(String message, CardEntity card) {
                card.setDrawable(R.drawable.ic_card);
                if (view != null) view.onCardSaved(message, card);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showError(message);
            }
        }, name, cardNumber, cvv, monthAndYear, billingAddress);
    }
}
