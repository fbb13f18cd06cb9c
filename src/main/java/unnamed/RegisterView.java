package unnamed;

import com.rennoren.client.data.network.user.model.ClientType;

import java.util.List;

/**
 * RegisterActivity as RegisterPresenterBridge sees it.
 */
public interface RegisterView {
    void onClientTypesLoaded(List<ClientType> clientTypes);

    /**
     * The phone (or email) code was accepted; codeExpiresAt is its expiry in epoch milliseconds.
     */
    void onPhoneVerificationRequired(String codeExpiresAt, String code);

    void onCodeSent(String phone);

    void onCodeError(String message);

    void onRegisterSuccess(String firebaseToken, String userId);

    void onRegisterError(String message);

    void onFormError(String message);
}
