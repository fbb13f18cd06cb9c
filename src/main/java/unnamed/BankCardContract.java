package unnamed;

/**
 * The bank card screen's presenter: the message of a call, and the card a deletion was for.
 */
public interface BankCardContract extends BaseContract {

    void showMessage(String message);

    void showDetail(String creditCardNumber, String message);

    @Override
    default void showError(String message) {
        showMessage(message);
    }

    interface View {
        void showMessage(String message);

        void showDetail(String creditCardNumber, String message);
    }
}
