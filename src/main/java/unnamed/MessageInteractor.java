package unnamed;

/**
 * Sign-up codes: sent by SMS to a phone or by mail to an address, and checked.
 */
public interface MessageInteractor {
    void sendCodeToEmail(String email);

    void send(String phone);

    void verifyEmailCode(String email, String code);
}
