package unnamed;

import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.network.user.UserRestDataSource;
import com.rennoren.client.data.network.user.model.User;

/**
 * Loads the signed-in user's profile and logs out. The local records are wiped on logout whether
 * or not the server answers, since the screen goes to login either way.
 */
public class AccountPresenter {

    public AccountView view;

    public void attachView(AccountView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * A guest has no profile; asking for one would end in an error, which the screen answers by
     * logging out.
     */
    public void refreshUser() {
        if (AppPreferences.getInstance(RennorenApplication.getInstance()).getToken().isEmpty()) return;
        new UserRestDataSource().getUser(new UserDataSource.UserCallback() {
            @Override
            public void onSuccess(User user) {
                new UserLocalDataSource().saveUser(user);
                if (view != null) view.showUser(user);
            }

            @Override
            public void onError(String error) {
                if (view != null) view.showError(error);
            }
        });
    }

    public void logOut() {
        new UserRestDataSource().logOutUser(new UserDataSource.LogOutUserCallback() {
            @Override
            public void onSuccess(String message) {
                new UserLocalDataSource().logOutUser(null);
                if (view != null) view.onLogOutSuccess(message);
            }

            @Override
            public void onError(String error) {
                new UserLocalDataSource().logOutUser(null);
                if (view != null) view.onLogOutError(error);
            }
        });
    }
}
