/*
 * Sits between a bank-card view and a UserInteractor that is given this presenter at construction:
 * card removal goes to the interactor, while messages and card details are forwarded straight to
 * the view.
 */
package unnamed;

public class Presenter implements BankCardContract {
    public UserPresenter interactor;
    public BankCardContract.View view;

    public Presenter(BankCardContract.View view) {
        this.view = view;
        this.interactor = new UserInteractor(this);
    }

    public void removeBankCard(int cardId) {
        interactor.deleteBankCard(cardId);
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    public void showDetail(String creditCardNumber, String message) {
        view.showDetail(creditCardNumber, message);
    }
}
