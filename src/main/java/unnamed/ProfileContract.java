package unnamed;

import com.rennoren.client.data.network.user.model.User;

/**
 * Result of loading the user's profile.
 */
public interface ProfileContract {
    interface Callback {
        void onUserLoaded(User user);

        void onMessage(String message);
    }
}
