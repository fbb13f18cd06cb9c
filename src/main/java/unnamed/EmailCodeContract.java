package unnamed;

/**
 * The email path of the sign-up code: the presenter's side and the screen it reports to.
 */
public interface EmailCodeContract extends RegistrationPresenter.Owner {
    void onCodeSent(String message);

    void showEmailError(String errorMessage);

    @Override
    default void showError(String error) {
        showEmailError(error);
    }

    interface View {
        void onCodeSent(String message);

        /**
         * The code could not be sent to, or checked against, the email.
         */
        void onCodeError(String message);

        void onError(String message);

        /**
         * The emailed code was accepted. codeExpiresAt is the sign-up expiry in epoch milliseconds.
         */
        void onEmailCodeEntered(String codeExpiresAt, String code);
    }
}
