package unnamed;

/**
 * The registration form (last step) of a person or a company.
 */
public interface UserFormView {
    void populateCompanyForm(String name);

    void setTradeName(String name);

    void setAddress(String address);

    void showLoading();

    void showErrorSnackbar(String message);

    void showTradeNameRequired();

    void showRucRequired();

    void showInvalidRuc();

    void showAddressRequired();

    void showInvalidPromoCode();

    void showPasswordRequired();

    void showPasswordMismatch();

    void showConfirmPasswordTooShort();

    void showPasswordTooShort();

    void showPasswordAlphaNumericError();

    void showInvalidEmail();

    void showEmailRequired();

    void showConfirmPasswordRequired();

    /**
     * The form passed validation: submits the given values.
     */
    void showRegistrationError(String... values);
}
