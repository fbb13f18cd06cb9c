package unnamed;

import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.data.network.user.model.ClientType;
import com.rennoren.client.data.network.user.model.User;

import java.util.List;

/**
 * RegisterActivity's registration steps on the server: business types, the sign-up code sent to
 * the phone by SMS and its check, and the sign-up. Outcomes go to the callback.
 */
public class RegistrationView implements RegisterInteractor, RegistrationPresenter.Owner {

    public final RegisterInteractor.Callback callback;
    public final RegistrationPresenter loader;

    /**
     * True while the sign-up request runs: its errors belong to the form, the others to the first
     * step.
     */
    public boolean registering = false;

    public RegistrationView(RegisterInteractor.Callback callback) {
        this.callback = callback;
        this.loader = new RegistrationPresenter(this);
    }

    @Override
    public void start() {
        loader.loadClientTypes();
    }

    @Override
    public void fetchUser(String phone) {
        registering = false;
        loader.send(phone);
    }

    @Override
    public void submitRegistration(String code, String phone) {
        loader.verifySms(code, phone);
    }

    @Override
    public void register(RegisterUserEntity user) {
        registering = true;
        loader.register(user);
    }

    @Override
    public void onClientTypesLoaded(List<ClientType> clientTypes) {
        callback.showClientTypes(clientTypes);
    }

    @Override
    public void onCodeSent(String message) {
        callback.onCodeSent(message);
    }

    @Override
    public void onCodeVerified(String codeExpiresAt, String code) {
        callback.onPhoneVerificationRequired(codeExpiresAt, code);
    }

    @Override
    public void onCodeInvalid(String error) {
        callback.onCodeError(error);
    }

    @Override
    public void onUserRegistered(String message, User user) {
        callback.onRegisterSuccess(message, user.getId());
    }

    @Override
    public void showError(String error) {
        if (registering) {
            callback.onFormError(error);
        } else {
            callback.onError(error);
        }
    }
}
