/*
 * View contract for showing a user, with a callback that delivers the user or an error message.
 */
package unnamed;

import com.rennoren.client.data.network.user.model.User;

public interface UserView extends BaseContract {

    void showUser(User user);

    interface UserCallback {

        void showUser(User user);

        void showError(String msg);

    }
}
