package unnamed;

import com.rennoren.client.data.network.user.model.User;

/**
 * The server's user, asked for when none is stored on the device: it is stored, then shown.
 */
public class UserRetryCallback implements UserDataSource.UserCallback {

    public final UserCallback localCallback;

    public UserRetryCallback(UserCallback localCallback) {
        this.localCallback = localCallback;
    }

    @Override
    public void onSuccess(User user) {
        UserInteractor.getLocalDataSource(localCallback.owner).saveUser(user);
        ((UserView) UserInteractor.getView(localCallback.owner)).showUser(user);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(localCallback.owner).showError(message);
    }
}
