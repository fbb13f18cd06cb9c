/*
 * The two outcomes of a password-reset request, as ResetPasswordPresenter reports them.
 */
package unnamed;

public interface ResetPasswordView {
    void onResetSuccess(String message);

    void onResetError(String message);
}
