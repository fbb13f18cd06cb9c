package unnamed;

/**
 * Results of the saved-session check on the splash screen.
 */
public interface SplashView {
    void onNoInternet();

    void onTokenError(String error);

    void openHome();
}
