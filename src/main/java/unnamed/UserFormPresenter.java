/*
 * Validates registration input field by field. It tells the view about every failing field instead
 * of stopping at the first, and calls showRegistrationError with all values only when everything
 * passes. For a company, validateRuc checks the format and then asks the RegistrationPresenter tax
 * lookup. That answer comes back through showTin or showError.
 */
package unnamed;

import android.util.Patterns;

import com.rennoren.client.data.entity.TinEntity;

/**
 * Validates the registration form. A company first has its RUC (11 digits) looked up; the tax data
 * found fill the rest of the company form. Every field error is shown at once; a valid form is
 * handed back to the view to submit. The values are positional: 0 RUC, 1 business name, 2 trade
 * name, 3 address, 4 email, 5 password, 6 confirm password, 7 weekly orders, 8 business type id,
 * 9 promo code.
 */
public class UserFormPresenter implements RegistrationPresenter.Owner {

    public static final int MIN_PASSWORD_LENGTH = 8;

    public UserFormView view;
    public RegistrationPresenter taxLoader = new RegistrationPresenter(this);
    /**
     * Set to true only by showTin; nothing in this class sets it back to false.
     */
    public boolean rucValidated = false;

    public void attachView(UserFormView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public boolean isRucValidated() {
        return rucValidated;
    }

    public void validateRuc(String ruc) {
        if (isBlank(ruc)) {
            view.showRucRequired();
        } else if (!ruc.trim().matches("\\d{11}")) {
            view.showInvalidRuc();
        } else {
            view.showLoading();
            // The answer arrives later through showTin or showError, which check the view because
            // it may have been detached by then.
            taxLoader.getTaxInformation(ruc.trim());
        }
    }

    @Override
    public void showTin(TinEntity tin) {
        rucValidated = true;
        if (view != null) {
            view.populateCompanyForm(tin.getBusinessName());
            view.setTradeName(tin.getTradeName());
            view.setAddress(tin.getTaxAddress());
        }
    }

    @Override
    public void showError(String error) {
        if (view != null) view.showErrorSnackbar(error);
    }

    public void validatePersonForm(String... values) {
        if (validateAccountFields(values)) {
            view.showRegistrationError(values);
        }
    }

    public void validateCompanyForm(String... values) {
        boolean valid = validateAccountFields(values);
        // The account checks have already run, so trade name and address errors show together with
        // theirs.
        if (isBlank(values[2])) {
            view.showTradeNameRequired();
            valid = false;
        }
        if (isBlank(values[3])) {
            view.showAddressRequired();
            valid = false;
        }
        if (valid) {
            view.showRegistrationError(values);
        }
    }

    /**
     * Email, password, its confirmation and the optional promo code.
     */
    public final boolean validateAccountFields(String[] values) {
        boolean valid = true;
        // values must hold at least ten entries, since index 9 is read below.
        String email = values[4];
        String password = values[5];
        String confirmPassword = values[6];
        String promoCode = values[9];

        if (isBlank(email)) {
            view.showEmailRequired();
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            view.showInvalidEmail();
            valid = false;
        }

        if (isBlank(password)) {
            view.showPasswordRequired();
            valid = false;
        } else if (password.length() < MIN_PASSWORD_LENGTH) {
            view.showPasswordTooShort();
            valid = false;
        } else if (!password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            view.showPasswordAlphaNumericError();
            valid = false;
        }

        if (isBlank(confirmPassword)) {
            view.showConfirmPasswordRequired();
            valid = false;
        } else if (confirmPassword.length() < MIN_PASSWORD_LENGTH) {
            view.showConfirmPasswordTooShort();
            valid = false;
        } else if (!confirmPassword.equals(password)) {
            view.showPasswordMismatch();
            valid = false;
        }

        // An empty or blank promo code is accepted; otherwise only letters and digits are allowed,
        // so "AB-12" fails.
        if (!promoCode.trim().isEmpty() && !promoCode.trim().matches("[A-Za-z0-9]+")) {
            view.showInvalidPromoCode();
            valid = false;
        }
        return valid;
    }

    public final boolean isBlank(String text) {
        // Null counts as blank, as does a string made only of spaces.
        return text == null || text.trim().isEmpty();
    }
}
