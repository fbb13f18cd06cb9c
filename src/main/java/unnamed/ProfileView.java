/*
 * Screen side of ProfilePresenter: shows a user, toggles edit mode and shows message text.
 */
package unnamed;

import com.rennoren.client.data.network.user.model.User;

public interface ProfileView {
    void showUser(User user);

    void setEditing(boolean state);

    void showMessage(String message);
}
