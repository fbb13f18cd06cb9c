/*
 * Turns each of the three callback types into the same pair of consumers, so one lookup path can
 * serve them all. loadProfile (or execute) first asks UserLocalDataSource for the user. Only when
 * that fails does it call UserRestDataSource.
 */
package unnamed;

import com.rennoren.client.data.network.user.UserRestDataSource;
import com.rennoren.client.data.network.user.model.User;

import java.util.function.Consumer;

/**
 * Loads the signed-in user: the copy stored on the device first, else GET client/profile/.
 * Callers come with three callback types, one constructor each.
 */
public class ProfileInteractor {
    /**
     * Set once in whichever constructor ran; every lookup result goes through these two.
     */
    public final Consumer<User> onUser;
    public final Consumer<String> onFailure;

    public ProfileInteractor(ProfileContract.Callback callback) {
        this.onUser = callback::onUserLoaded;
        this.onFailure = callback::onMessage;
    }

    public ProfileInteractor(UserContract.UserCallback callback) {
        this.onUser = callback::onUserResult;
        this.onFailure = callback::onError;
    }

    public ProfileInteractor(UserLoginCallback callback) {
        this.onUser = callback::onUserLoaded;
        this.onFailure = callback::onError;
    }

    public void loadProfile() {
        new UserLocalDataSource().getUser(new UserDataSource.UserCallback() {
            @Override
            public void onSuccess(User user) {
                onUser.accept(user);
            }

            @Override
            public void onError(String message) {
                // The local error text is dropped; the caller sees only the outcome of the remote
                // request.
                loadRemoteProfile();
            }
        });
    }

    /**
     * Same as loadProfile.
     */
    public void execute() {
        loadProfile();
    }

    public final void loadRemoteProfile() {
        new UserRestDataSource().getUser(new UserDataSource.UserCallback() {
            @Override
            public void onSuccess(User user) {
                // The remote user is handed on without being stored on the device here.
                onUser.accept(user);
            }

            @Override
            public void onError(String message) {
                // The only path to onFailure: both the device copy and the server lookup have
                // failed.
                onFailure.accept(message);
            }
        });
    }
}
