package unnamed;

import com.rennoren.client.data.network.user.model.User;

/**
 * Hands over the user's profile once it is loaded.
 */
public interface UserProvider {

    interface DestinationListener {
        void onUserLoaded(User user);

        void onError(String errorMessage);
    }
}
