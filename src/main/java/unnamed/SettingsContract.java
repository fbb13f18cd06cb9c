/*
 * Callback contract that lets the settings view switch its loading state and show messages.
 */
package unnamed;

public interface SettingsContract extends BaseContract {
    interface ContractCallback {
        void setLoading(boolean isLoading);

        void showMessage(String message);
    }
}
