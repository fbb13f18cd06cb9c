package unnamed;

/**
 * Owner of a RegistrationPresenter that sends an SMS code and hands the outcome to a Listener.
 */
public interface MessageContract extends RegistrationPresenter.Owner {
    void onError(String error);

    void notifyListener(String message);

    @Override
    default void showError(String error) {
        onError(error);
    }

    @Override
    default void onCodeSent(String message) {
        notifyListener(message);
    }

    interface Listener {
        void onMessage(String message);

        void onMessageError(String error);
    }
}
