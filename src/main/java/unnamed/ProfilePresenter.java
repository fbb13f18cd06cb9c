package unnamed;

import com.rennoren.client.data.network.user.UserRestDataSource;
import com.rennoren.client.data.network.user.model.User;

import java.io.File;

/**
 * Loads the profile from the server (the stored user when the server can't be reached) and saves
 * edits of name, last name, trade name and photo.
 */
public class ProfilePresenter {

    public ProfileView view;

    public void attachView(ProfileView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void loadUser() {
        new UserRestDataSource().getUser(new UserDataSource.UserCallback() {
            @Override
            public void onSuccess(User user) {
                new UserLocalDataSource().saveUser(user);
                if (view != null) view.showUser(user);
            }

            @Override
            public void onError(String error) {
                loadLocalUser(error);
            }
        });
    }

    public final void loadLocalUser(final String remoteError) {
        new UserLocalDataSource().getUser(new UserDataSource.UserCallback() {
            @Override
            public void onSuccess(User user) {
                if (view != null) view.showUser(user);
            }

            @Override
            public void onError(String error) {
                if (view != null) view.showMessage(remoteError);
            }
        });
    }

    /**
     * photo is null when no new photo was picked; then only the texts are sent.
     */
    public void updateUser(String name, String lastName, String tradeName, File photo) {
        new UserRestDataSource().editUser(new UserDataSource.EditUserCallback() {
            @Override
            public void onSuccess(User user) {
                new UserLocalDataSource().saveUser(user);
                if (view != null) {
                    view.showUser(user);
                    view.setEditing(false);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.showMessage(error);
                    view.setEditing(true);
                }
            }
        }, name, lastName, tradeName, photo);
    }
}
