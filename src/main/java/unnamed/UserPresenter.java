package unnamed;

/**
 * The user calls of UserInteractor that presenters hold it by.
 */
public interface UserPresenter {

    void loadUser();

    void loadLocalUser();

    void deleteBankCard(int idCard);

    void getPaymentMethods();

    void getPurseMovement(int page);

    void addBankCard(String cardName, String number, String cvv, String expirationDate, String billingAddress);

    void rechargePurse(int idBank, float amount);

    void logOut();

    void logOutLocal();
}
