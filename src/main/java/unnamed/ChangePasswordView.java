/*
 * Receives the outcome of a password change: an error text or success.
 */
package unnamed;

public interface ChangePasswordView {
    void showError(String error);

    void onPasswordChanged();
}
