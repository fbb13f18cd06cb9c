package unnamed;

import com.rennoren.client.data.network.user.model.User;

/**
 * Handles the result of loading a user. Success shows the user on the interactor's view. An error
 * asks the remote data source to load the user again with a retry callback that wraps this one.
 */
public class UserCallback implements UserDataSource.UserCallback {
    public final UserInteractor owner;

    public UserCallback(UserInteractor interactor) {
        this.owner = interactor;
    }

    /**
     * The view is cast to UserView and throws ClassCastException if it is another type.
     */
    public void onSuccess(User user) {
        ((UserView) UserInteractor.getView(owner)).showUser(user);
    }

    public void onError(String str) {
        UserInteractor.getRemoteDataSource(owner).getUser(new UserRetryCallback(this));
    }
}
