/*
 * Takes the result of a profile edit and passes it to the interactor's view. On success the
 * updated user goes to showUser, which requires that view to be a UserView; otherwise the error
 * text goes to showError.
 */
package unnamed;

import com.rennoren.client.data.network.user.model.User;

/**
 * Shows the user as the profile edit left it.
 */
public class EditUserCallback implements UserDataSource.EditUserCallback {

    public final UserInteractor interactor;

    public EditUserCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(User user) {
        ((UserView) UserInteractor.getView(interactor)).showUser(user);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
