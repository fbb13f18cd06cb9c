package unnamed;

import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.data.network.user.model.ClientType;

import java.util.List;

/**
 * Requests go to the RegistrationView built in the constructor. Callbacks go to the RegisterScreen
 * set through setPresenter.
 */
public class RegisterPresenterBridge implements RegisterPresenter, RegisterInteractor.Callback {

    public RegistrationView interactor;
    public RegisterScreen presenter;

    /**
     * Call this before any callback can arrive. Every callback dereferences presenter without a
     * null check, so an earlier one throws NullPointerException.
     */
    public void setPresenter(RegisterScreen presenter) {
        this.presenter = presenter;
    }

    public RegisterPresenterBridge() {
        // The bridge passes itself as the callback before a presenter is set.
        interactor = new RegistrationView(this);
    }

    @Override
    public void onError(String error) {
        presenter.onError(error);
    }

    public void submitRegistration(String password, String confim) {
        interactor.submitRegistration(password, confim);
    }

    @Override
    public void showMessage(String msg) {
        presenter.showMessage(msg);
    }

    public void fetchUser(String uid) {
        interactor.fetchUser(uid);
    }

    public void register(RegisterUserEntity user) {
        interactor.register(user);
    }

    @Override
    public void showFieldError(String field, String message) {
        presenter.showFieldError(field, message);
    }

    @Override
    public void showEmptyField(String field) {
        presenter.showEmptyField(field);
    }

    public void start() {
        interactor.start();
    }

    @Override
    public void showLoading(String s) {
        presenter.showLoading(s);
    }

    @Override
    public void showValidationError(String s, String s1) {
        presenter.showValidationError(s, s1);
    }

    @Override
    public void showClientTypes(List<ClientType> types) {
        presenter.showClientTypes(types);
    }
}
