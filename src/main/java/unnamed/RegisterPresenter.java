package unnamed;

import com.rennoren.client.data.entity.RegisterUserEntity;

/**
 * The registration steps RegisterActivity asks for. fetchUser(phone) sends the sign-up code by SMS
 * and submitRegistration(code, phone) checks the code the phone received.
 */
public interface RegisterPresenter {
    void start();

    void fetchUser(String phone);

    void submitRegistration(String code, String phone);

    void register(RegisterUserEntity user);
}
