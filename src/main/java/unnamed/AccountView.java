/*
 * Callbacks through which AccountPresenter reports the loaded profile, errors and log-out results.
 */
package unnamed;

import com.rennoren.client.data.network.user.model.User;

public interface AccountView {
    void showUser(User user);

    void showError(String message);

    void onLogOutSuccess(String message);

    void onLogOutError(String message);
}
