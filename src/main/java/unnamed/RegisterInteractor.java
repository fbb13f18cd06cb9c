package unnamed;

import com.rennoren.client.data.network.user.model.ClientType;

import java.util.List;

/**
 * Does the registration steps on the server and reports each outcome to a Callback.
 */
public interface RegisterInteractor extends RegisterPresenter {

    interface Callback {
        /** The business types could not be loaded or the SMS could not be sent. */
        void onError(String error);

        /** The SMS with the code was sent. */
        void onCodeSent(String msg);

        /** The user was registered; carries the server's message and the new user's id. */
        void onRegisterSuccess(String message, String userId);

        /** The code typed for the phone was refused. */
        void onCodeError(String error);

        /** The sign-up request failed. */
        void onFormError(String error);

        /** The phone code was accepted; carries its expiry (epoch ms) and the code. */
        void onPhoneVerificationRequired(String codeExpiresAt, String code);

        void showClientTypes(List<ClientType> types);
    }
}
