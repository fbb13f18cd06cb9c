package unnamed;

import com.rennoren.client.data.network.user.model.User;

public interface UserContract {
  /**
   * Answers of ProfileInteractor when it loads the user's profile.
   */
  interface UserCallback {
    void onUserResult(User user);

    void onError(String error);
  }
}
