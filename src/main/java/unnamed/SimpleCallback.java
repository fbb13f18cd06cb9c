/*
 * Receives the result of a bank card deletion and reports the card's id and message, or the error,
 * to the interactor's view.
 */
package unnamed;

/**
 * Tells the bank card view which card was deleted.
 */
public class SimpleCallback implements UserDataSource.DeleteBankCardCallback {

    public final UserInteractor interactor;
    /**
     * Id of the card being deleted, given by the caller, since the success callback only brings a
     * message.
     */
    public final int idCard;

    public SimpleCallback(UserInteractor interactor, int idCard) {
        this.interactor = interactor;
        this.idCard = idCard;
    }

    /**
     * The view must be a BankCardContract; the id is sent as text, so 42 arrives as "42".
     */
    @Override
    public void onSuccess(String message) {
        ((BankCardContract) UserInteractor.getView(interactor)).showDetail(String.valueOf(idCard), message);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
