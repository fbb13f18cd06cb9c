/*
 * Sends the registration requests through a UserApi built in the constructor and hands each
 * outcome to the Owner. Each request gets a new callback, and most of these forward straight to
 * one Owner method. The failures handled in this class end in showError, unless the Owner
 * overrides onCodeInvalid for refused codes. The SMS and email code flows share one sent callback
 * and one verification callback, so the Owner gets the same calls whichever channel was used.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.rennoren.client.data.entity.CountryEntity;
import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.data.entity.TinEntity;
import com.rennoren.client.data.network.user.UserAuthenticationRestDataSource;
import com.rennoren.client.data.network.user.model.ClientType;
import com.rennoren.client.data.network.user.model.User;

import java.util.List;

/**
 * The registration requests on UserApi: countries, business types, the sign-up code by SMS or
 * email and its check, the tax-number lookup and the sign-up itself. Each result goes back to the
 * owner that built this loader.
 */
public class RegistrationPresenter implements MessageInteractor {

    /**
     * Receives the results. An owner overrides the ones for the requests it makes.
     */
    public interface Owner {
        /**
         * The one method an Owner must implement. Every other result but onCodeInvalid defaults to
         * doing nothing, so a result the Owner does not override is dropped.
         */
        void showError(String error);

        default void onCountriesLoaded(List<CountryEntity> countries) {
        }

        default void onClientTypesLoaded(List<ClientType> clientTypes) {
        }

        default void onCodeSent(String message) {
        }

        /**
         * codeExpiresAt is the sign-up expiry in epoch milliseconds, as text.
         */
        default void onCodeVerified(String codeExpiresAt, String code) {
        }

        /**
         * By default a refused code is reported as a plain error; overriding this keeps it apart
         * from other failures.
         */
        default void onCodeInvalid(String error) {
            showError(error);
        }

        default void showTin(TinEntity tin) {
        }

        default void onUserRegistered(String message, User user) {
        }
    }

    public final Owner view;
    public final UserApi userApi;

    public RegistrationPresenter(Owner view) {
        this.view = view;
        // Each loader builds its own REST data source, and the constructor gives no way to pass in
        // another.
        this.userApi = new UserAuthenticationRestDataSource();
    }

    /**
     * Static accessor for code that holds only the loader and needs its Owner.
     */
    public static Owner getView(RegistrationPresenter presenter) {
        return presenter.view;
    }

    /**
     * Writes the user through a new UserLocalDataSource on every call.
     */
    public static void saveUser(RegistrationPresenter presenter, User user) {
        new UserLocalDataSource().saveUser(user);
    }

    public void load() {
        userApi.getCountries(new UserApi.CountriesCallback() {
            @Override
            public void onCountriesLoaded(List<CountryEntity> countries) {
                view.onCountriesLoaded(countries);
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    public void loadClientTypes() {
        userApi.typeOfBusiness(new UserApi.TypeOfBusinessCallback() {
            @Override
            public void onTypesLoaded(List<ClientType> clientTypes) {
                view.onClientTypesLoaded(clientTypes);
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Sends the sign-up code by SMS to the phone (calling code and number, no "+").
     */
    @Override
    public void send(String phone) {
        // Builds a new callback per request, so two sends in flight report separately.
        userApi.sendSms(codeSentCallback(), phone);
    }

    @Override
    public void sendCodeToEmail(String email) {
        userApi.sendCodeToEmail(codeSentCallback(), email);
    }

    public void verifySms(String code, String phone) {
        userApi.validateSms(verificationCallback(), code, phone);
    }

    @Override
    public void verifyEmailCode(String email, String code) {
        // The arguments arrive email first, but UserApi takes the code first, so they are swapped
        // here.
        userApi.validateCodeFromEmail(verificationCallback(), code, email);
    }

    public void register(RegisterUserEntity user) {
        // The registration result comes back through RegisterUserCallback, which is given this
        // loader.
        userApi.registerUser(new RegisterUserCallback(this), user);
    }

    public void getTaxInformation(String ruc) {
        // Wraps the tax number as a JSON body with a single "tin" field, so ruc X becomes
        // {"tin":"X"}.
        JsonObject body = new JsonObject();
        body.addProperty("tin", ruc);
        userApi.getTaxInformation(new TinCallbackDelegate(this), body);
    }

    public final UserApi.CodeSentCallback codeSentCallback() {
        return new UserApi.CodeSentCallback() {
            @Override
            public void onSent(String message) {
                view.onCodeSent(message);
            }

            @Override
            public void onError(String error) {
                // A failed send, by SMS or email, goes straight to showError.
                view.showError(error);
            }
        };
    }

    public final UserApi.VerificationCallback verificationCallback() {
        return new UserApi.VerificationCallback() {
            @Override
            public void onSuccess(String codeExpiresAt, String code) {
                view.onCodeVerified(codeExpiresAt, code);
            }

            @Override
            public void onError(String error) {
                // A refused code goes to onCodeInvalid rather than showError.
                view.onCodeInvalid(error);
            }
        };
    }
}
