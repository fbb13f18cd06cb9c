/*
 * A two-way relay for registration. Request methods forward unchanged to the RegistrationView it
 * creates, and each Callback method forwards to the matching RegisterView method.
 */
package unnamed;

import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.data.network.user.model.ClientType;

import java.util.List;

/**
 * Requests go to the RegistrationView built in the constructor. Callbacks go to the RegisterView
 * set through setPresenter.
 */
public class RegisterPresenterBridge implements RegisterPresenter, RegisterInteractor.Callback {

    public RegistrationView interactor;
    /**
     * Stays null until setPresenter is called; any callback that arrives before then throws
     * NullPointerException.
     */
    public RegisterView presenter;

    public void setPresenter(RegisterView presenter) {
        this.presenter = presenter;
    }

    public RegisterPresenterBridge() {
        // Passing this lets the RegistrationView deliver its Callback results back through this
        // bridge. One RegistrationView is built per bridge.
        interactor = new RegistrationView(this);
    }

    @Override
    public void onError(String error) {
        presenter.onRegisterError(error);
    }

    public void submitRegistration(String code, String phone) {
        interactor.submitRegistration(code, phone);
    }

    @Override
    public void onCodeSent(String msg) {
        presenter.onCodeSent(msg);
    }

    public void fetchUser(String phone) {
        interactor.fetchUser(phone);
    }

    public void register(RegisterUserEntity user) {
        interactor.register(user);
    }

    @Override
    public void onRegisterSuccess(String message, String userId) {
        presenter.onRegisterSuccess(message, userId);
    }

    @Override
    public void onCodeError(String error) {
        presenter.onCodeError(error);
    }

    public void start() {
        interactor.start();
    }

    @Override
    public void onFormError(String error) {
        presenter.onFormError(error);
    }

    @Override
    public void onPhoneVerificationRequired(String codeExpiresAt, String code) {
        // Both arguments are passed in order, the expiry first and then the code.
        presenter.onPhoneVerificationRequired(codeExpiresAt, code);
    }

    @Override
    public void showClientTypes(List<ClientType> types) {
        // This is the only renamed hop: showClientTypes reaches the view as onClientTypesLoaded.
        presenter.onClientTypesLoaded(types);
    }
}
