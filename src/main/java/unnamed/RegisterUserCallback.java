/*
 * Registration callback that passes the API result back to its RegistrationPresenter and that
 * presenter's view.
 */
package unnamed;

import com.rennoren.client.data.network.user.model.RegisterUserResponse;

public class RegisterUserCallback implements UserApi.RegisterCallback {
    public final RegistrationPresenter owner;

    public RegisterUserCallback(RegistrationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onRegistered(RegisterUserResponse registerUserResponse) {
        // The user is saved first. Then the view gets status "Success" and the same user from the
        // response.
        RegistrationPresenter.saveUser(owner, registerUserResponse.getUser());
        ((RegistrationView) RegistrationPresenter.getView(owner)).onUserRegistered("Success", registerUserResponse.getUser());
    }

    /**
     * On an error nothing is saved, and the message goes straight to the view's showError.
     */
    @Override
    public void onError(String errorMessage) {
        ((RegistrationView) RegistrationPresenter.getView(owner)).showError(errorMessage);
    }
}
