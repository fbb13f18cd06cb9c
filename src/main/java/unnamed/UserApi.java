package unnamed;

import androidx.annotation.NonNull;

import com.rennoren.client.data.entity.CountryEntity;
import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.data.entity.TinEntity;
import com.rennoren.client.data.network.user.model.ClientType;
import com.rennoren.client.data.network.user.model.RegisterUserResponse;
import com.rennoren.client.data.network.user.model.User;

import java.util.List;

import com.google.gson.JsonObject;

// Public API for remote data source
public interface UserApi {

    /**
     * Result of loginUser: on success the server's message comes together with the user, and on
     * failure only a message string is passed.
     */
    interface LoginCallback {
        void onSuccess(String message, User user);

        void onError(String error);
    }

    /**
     * This has the same shape as LoginCallback but is a separate type, so a LoginCallback cannot
     * be passed to loginUserFb.
     */
    interface FacebookLoginCallback{
        void onSuccess(String message, User user);

        void onError(String error);
    }

    /**
     * Callback used when a verification code has been sent to an email or a phone number.
     */
    interface CodeSentCallback {
        /**
         * Called when a verification code has been sent.
         */
        void onSent(String message);

        /**
         * Called when the verification code could not be sent.
         */
        void onError(String error);
    }

    /**
     * Callback used when a verification code has been checked.
     */
    interface VerificationCallback {
        /**
         * Called when a verification code has been verified.
         */
        void onSuccess(String message, String code);

        /**
         * Called when the verification code could not be verified.
         */
        void onError(String error);
    }

    /**
     * Result of registerUser. On success it receives the whole server response instead of a
     * message string.
     */
    interface RegisterCallback {
        /**
         * Called when the user has been successfully registered.
         */
        void onRegistered(RegisterUserResponse response);

        /**
         * Called when the user could not be registered.
         */
        void onError(String error);
    }

    /**
     * Result of resetPassword. Success carries only the server's message.
     */
    interface PasswordResetCallback {
        /**
         * Called when the call to the server is OK.
         */
        void onSuccess(String message);

        /**
         * Called when the call to the server is not successful.
         */
        void onError(String error);

    }

    /**
     * Result of validateSession. An expired session has its own method, separate from other
     * errors, so callers can tell the two apart.
     */
    interface SessionCallback{
        void onSessionValid();

        void onSessionError(String error);

        void onSessionExpired();
    }

    /**
     * Result of typeOfBusiness.
     */
    interface TypeOfBusinessCallback {
        /**
         * Called when list of types are loaded.
         */
        void onTypesLoaded(List<ClientType> clientType);

        /**
         * Called when the list of types could not be loaded.
         */
        void onError(String error);
    }

    /**
     * Result of getTaxInformation.
     */
    interface TaxInformationCallback {
        /**
         * Called when tax information has been successfully obtained.
         */
        void onTaxInformationLoaded(TinEntity entity);

        /**
         * Called when there has been an error and the tax information cannot be retrieved
         */
        void onError(String error);
    }

    /**
     * Result of getCountries.
     */
    interface CountriesCallback {
        /**
         * Called when a list of country entities has been successfully obtained.
         */
        void onCountriesLoaded(List<CountryEntity> countriesList);

        /**
         * Called when there has been an error and the country list cannot be retrieved
         */
        void onError(String error);
    }

    /**
     * Login user with the provided credentials.
     *
     * @param callback callback with the result of the operation.
     * @param username email of the user that needs to be logged in.
     * @param password password of the user that needs to be logged in.
     * @param firebaseToken firebase token.
     */
    void loginUser(@NonNull LoginCallback callback, String username, String password, String firebaseToken);

    /**
     * Request for the fb data
     */
    void loginUserFb(@NonNull FacebookLoginCallback callback, String fbToken, String firebaseToken);


    /**
     * Request to send a verification code to a given email.
     *
     * @param callback callback with the result of the operation.
     * @param email email to verify.
     */
    void sendCodeToEmail(@NonNull CodeSentCallback callback, String email);

    /**
     * Request to verify a code sent to an email
     */
    void validateCodeFromEmail(@NonNull VerificationCallback callback, String code, String email);

    /**
     * Register a user.
     *
     * @param callback callback with the result of the operation.
     * @param user user information to register on the system.
     */
    void registerUser(@NonNull RegisterCallback callback, RegisterUserEntity user);


    /**
     * Request to reset password.
     *
     * @param callback callback with the result of the operation.
     * @param email email to reset the password.
     */
    void resetPassword(@NonNull PasswordResetCallback callback, String email);

    /**
     * Request to verify the saved session in order to know if it is outdated
     * or expired
     */
    void validateSession(@NonNull SessionCallback callback, JsonObject builder);

    /**
     * Send to the backend system the number to whom you want to send a message
     */
    void sendSms(CodeSentCallback callback, String phone);

    /**
     * Checks the code received by SMS at the given phone. It is the counterpart of sendSms and
     * reports through a VerificationCallback.
     */
    void validateSms(VerificationCallback callback, String code, String phone);

    /**
     * This will help to get the list of the diff types of business one can have
     */
    void typeOfBusiness(TypeOfBusinessCallback callback);

    /**
     * Method for get the Tax Information that can be used in a register business
     */
    void getTaxInformation(TaxInformationCallback callback, JsonObject param);

    /* Request to get the list of the countries */
    void getCountries(CountriesCallback callback);

}
