package unnamed;

/**
 * Results of a login by email or Facebook.
 */
public interface LoginView {
    /**
     * sessionToken carries the user's id, which the analytics tracker identifies the user by.
     */
    void onAuthSuccess(String message, String sessionToken);

    /**
     * A Facebook login of an unknown user arrives as the bare HTTP code "401".
     */
    void showLoginError(String reason);
}
