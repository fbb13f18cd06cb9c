package com.rennoren.client.data.network.user;

import android.os.Build;

import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.entity.CountriesResult;
import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.data.entity.ResetPasswordEntity;
import com.rennoren.client.data.entity.TinEntity;
import com.rennoren.client.data.network.ApiError;
import com.rennoren.client.data.network.Services;
import com.rennoren.client.data.network.TaxServices;
import com.rennoren.client.data.network.user.model.AuthenticateResponse;
import com.rennoren.client.data.network.user.model.ClientTypePage;
import com.rennoren.client.data.network.user.model.RegisterUserResponse;
import com.rennoren.client.data.network.user.model.VerifySmsResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.BaseResponse;
import unnamed.DateFormatter;
import unnamed.DeviceRegistrationBody;
import com.google.gson.JsonObject;
import unnamed.UserApi;

/**
 * Sends every request asynchronously with enqueue. A non-2xx reply goes to onError with the
 * ApiError message when the error body can be read, and with the HTTP reason phrase when it
 * cannot. A transport failure goes to onError with the throwable's message.
 */
public class UserAuthenticationRestDataSource implements UserApi {

    public Services services;
    public TaxServices taxServices;

    /**
     * Services are read from the application once, when this object is built.
     */
    public UserAuthenticationRestDataSource(){
        this.services = RennorenApplication.getInstance().getServices();
        this.taxServices = RennorenApplication.getInstance().getTaxServices();
    }

    /**
     * Get available country list.
     */
    @Override
    public void getCountries(final CountriesCallback getCountriesCallback) {
        Call<CountriesResult> getCountriesCall = services.getCountries();
        getCountriesCall.enqueue(new Callback<CountriesResult>() {
            @Override
            public void onResponse(Call<CountriesResult> call, Response<CountriesResult> response) {
                if (response.isSuccessful()) {
                    // A successful reply with an empty body calls neither callback method.
                    if (response.body() != null)
                        getCountriesCallback.onCountriesLoaded(response.body().getCountryEntityList());
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        getCountriesCallback.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        getCountriesCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<CountriesResult> call, Throwable t) {
                getCountriesCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Get tax information for the tin given in the body.
     * @param getTaxInformation is the callback for this method.
     * @param body is the object with the parameters used to connect the service.
     */
    @Override
    public void getTaxInformation(final TaxInformationCallback getTaxInformation, JsonObject body) {
        // Uses the separate tax services rather than the main API services.
        Call<TinEntity> getTinInformation = taxServices.getTinInformation(body);
        getTinInformation.enqueue(new Callback<TinEntity>() {
            @Override
            public void onResponse(Call<TinEntity> call, Response<TinEntity> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getTaxInformation.onTaxInformationLoaded(response.body());
                    }
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        getTaxInformation.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        getTaxInformation.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<TinEntity> call, Throwable t) {
                getTaxInformation.onError(t.getMessage());
            }
        });
    }

    /**
     * Log a user in the application with email and password.
     * @param loginUserCallback is the callback for this method.
     * @param email is the email of the user.
     * @param password is the password of the user.
     * @param fcmToken is the push notification token.
     */
    @Override
    public void loginUser(final LoginCallback loginUserCallback, String email, String password, final String fcmToken) {
        HashMap<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);

        Call<AuthenticateResponse> loginCall = services.authenticateUser(body);
        loginCall.enqueue(new Callback<AuthenticateResponse>() {
            @Override
            public void onResponse(Call<AuthenticateResponse> call, Response<AuthenticateResponse> response) {
                if (response.isSuccessful()) {
                    // The caller is told of success before the session token is installed and the
                    // device is registered. Work started inside onSuccess may therefore still run
                    // with the services from before login. The body is used without a null check.
                    loginUserCallback.onSuccess(response.message(), response.body().getUser());
                    setRequestToken(response.body().getTokenSession());
                    // Only email login registers the device for push. Facebook login sends the
                    // push token in its request body instead.
                    registerDevice(fcmToken);
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        loginUserCallback.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        loginUserCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<AuthenticateResponse> call, Throwable t) {
                loginUserCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Log a user to the application with the facebook account associated.
     * @param loginUserFbUseCaseCallback is the callback to be called for this method.
     * @param fbToken is the identification token for facebook account logged by the user.
     * @param fcmToken is the push notification token.
     */
    @Override
    public void loginUserFb(final FacebookLoginCallback loginUserFbUseCaseCallback, String fbToken, String fcmToken) {
        Map<String, String> body = new HashMap<>();
        body.put("fb_token", fbToken);
        body.put("fcm_token", fcmToken);
        Call<AuthenticateResponse> call = services.authenticateUserWithFacebook(body);
        call.enqueue(new Callback<AuthenticateResponse>() {
            @Override
            public void onResponse(Call<AuthenticateResponse> call, Response<AuthenticateResponse> response) {
                if (response.isSuccessful()) {
                    loginUserFbUseCaseCallback.onSuccess(response.message(), response.body().getUser());
                    setRequestToken(response.body().getTokenSession());
                } else {
                    // Reports the bare HTTP status as text, for example "401", rather than a
                    // parsed error message.
                    loginUserFbUseCaseCallback.onError(String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<AuthenticateResponse> call, Throwable t) {
                loginUserFbUseCaseCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Register a new user on the application.
     * @param registerUserCallback is the callback to be called for this method.
     * @param body is the body for create a user.
     */
    @Override
    public void registerUser(final RegisterCallback registerUserCallback, RegisterUserEntity body) {
        Call<RegisterUserResponse> registerCall = services.createUser(body);

        registerCall.enqueue(new Callback<RegisterUserResponse>() {

            @Override
            public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {
                if (response.isSuccessful()) {
                    // Unlike login, the token is installed before the callback, so onRegistered
                    // already sees reloaded services.
                    setRequestToken(response.body().getTokenSession());
                    registerUserCallback.onRegistered(response.body());
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        registerUserCallback.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        registerUserCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                registerUserCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Reset user password.
     * @param resetPasswordUserCallback is the callback to be called for this method.
     * @param email is the email of the user that wants to reset his password.
     */
    @Override
    public void resetPassword(final PasswordResetCallback resetPasswordUserCallback, String email) {
        ResetPasswordEntity body = new ResetPasswordEntity(email);

        Call<BaseResponse> resetPasswordCall = services.resetPassword(body);
        resetPasswordCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    resetPasswordUserCallback.onSuccess(response.message());
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        resetPasswordUserCallback.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        resetPasswordUserCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                resetPasswordUserCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Send a verification code to the given email.
     * @param sendSmsUserCallback is the callback to be called for this method.
     * @param emailInserted is the email inserted by the user.
     */
    @Override
    public void sendCodeToEmail(final CodeSentCallback sendSmsUserCallback, String emailInserted) {

        // Shares the sent-code callback type with sendSms, so callers get onSent either way.
        Call<JSONObject> sendEmailCodeCall = services.sendCodeToEmail(emailInserted);

        sendEmailCodeCall.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.isSuccessful()) {
                    sendSmsUserCallback.onSent(response.message());
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        sendSmsUserCallback.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendSmsUserCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                sendSmsUserCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Send a verification code by SMS to the given phone.
     * @param sendSmsUserCallback is the callback to be called for this method.
     * @param phoneToValidate is the phone number inputed by the user.
     */
    @Override
    public void sendSms(final CodeSentCallback sendSmsUserCallback, String phoneToValidate) {

        Call<JSONObject> sendCodeCall = services.smsSend(phoneToValidate);
        sendCodeCall.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.isSuccessful()) {
                    sendSmsUserCallback.onSent(response.message());
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        sendSmsUserCallback.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendSmsUserCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                sendSmsUserCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Register the device with the given push notification token.
     * @param fcnToken is the token to be used for identify the unique application receptor on this phone.
     */
    private void registerDevice(String fcnToken) {
        Call<JSONObject> callRegisterDevice = services.registerDevice(buildRegisterDevice(fcnToken));
        callRegisterDevice.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Nothing to do here! :D
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // Nothing to do here! :D
            }
        });
    }

    /**
     * Build the device body to be registered on the api services.
     * @param fcmToken is the token to be used for identify the unique application receptor on this phone.
     * @return a DeviceRegistrationBody build for the application.
     */
    private DeviceRegistrationBody buildRegisterDevice(String fcmToken) {
        DeviceRegistrationBody body = new DeviceRegistrationBody();
        body.setAndroidVersion(android.os.Build.VERSION.RELEASE);
        // Always sent as an empty string. The server gets no device identifier from this body.
        body.setDeviceIdentification(""); //Nothing to add here
        body.setFcmToken(fcmToken);
        body.setActive(true);
        return body;
    }

    /**
     * Reload the services with the given session token.
     * @param tokenSession is the api token getted from the json.
     */
    private void setRequestToken(String tokenSession) {
        RennorenApplication.getInstance().reloadServices(tokenSession);
    }

    /**
     * Get the client type information to complete the user information.
     * @param clientTypeCallback is the callback to be called for this method.
     */
    @Override
    public void typeOfBusiness(final TypeOfBusinessCallback clientTypeCallback) {
        Call<ClientTypePage> call = services.getClientType();
        call.enqueue(new Callback<ClientTypePage>() {
            @Override
            public void onResponse(Call<ClientTypePage> call, Response<ClientTypePage> response) {
                if (response.isSuccessful()) {
                    // The body is used without a null check.
                    clientTypeCallback.onTypesLoaded(response.body().getResults());
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        clientTypeCallback.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        clientTypeCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ClientTypePage> call, Throwable t) {
                clientTypeCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Validate the session to keep it open so the user don't have to log into application again.
     * @param validateSessionCallback the callback for this method.
     * @param body the body to validate the session.
     */
    @Override
    public void validateSession(final SessionCallback validateSessionCallback, JsonObject body) {
        // Sends the stored session for refresh. A reply with no "token" key leaves the current
        // token in place.
        Call<JsonObject> call = services.refreshToken(body);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject bodyResponse = response.body();
                    if (bodyResponse != null) {
                        if (bodyResponse.has("token")) {
                            String token = bodyResponse.get("token").getAsString();
                            setRequestToken(token);
                        }
                    }
                    // Any 2xx reply counts as a valid session, whether or not a new token came
                    // back.
                    validateSessionCallback.onSessionValid();
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        validateSessionCallback.onSessionError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        validateSessionCallback.onSessionError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure, such as having no network, is reported as an expired
                // session, not as an error.
                validateSessionCallback.onSessionExpired();
            }
        });
    }

    /**
     * Validate the code getted from the sms.
     * @param validateSmsUserCallback is the callback to be called for this method.
     * @param codeReceived is the code the user has received by SMS.
     * @param phoneToValidate is the phone number the SMS was sent.
     */
    @Override
    public void validateSms(final VerificationCallback validateSmsUserCallback, String codeReceived, String phoneToValidate) {

        Call<VerifySmsResponse> validateSmsCall = services.smsValidate(codeReceived, phoneToValidate);

        validateSmsCall.enqueue(new Callback<VerifySmsResponse>() {
            @Override
            public void onResponse(Call<VerifySmsResponse> call, Response<VerifySmsResponse> response) {
                // A 2xx reply with no body falls through to the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    String timeSession = response.body().getSignUpExpirationDate();

                    if (timeSession != null) {
                        // The expiration date is handed on as epoch milliseconds in string form.
                        timeSession = String.valueOf(DateFormatter.toCalendar(timeSession).getTime().getTime());
                        validateSmsUserCallback.onSuccess(timeSession, codeReceived);
                    } else
                        validateSmsUserCallback.onSuccess(response.message(), codeReceived);
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        validateSmsUserCallback.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        validateSmsUserCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifySmsResponse> call, Throwable t) {
                validateSmsUserCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Validate the code sent to the user's email.
     * @param validateCodeCallback is the callback to be called for this method.
     * @param codeReceived is the code the user has received by email.
     * @param emailToValidate is the email the code was sent to.
     */
    @Override
    public void validateCodeFromEmail(final VerificationCallback validateCodeCallback, String codeReceived, String emailToValidate) {

        Call<VerifySmsResponse> validateCodeCall = services.validateCodeFromEmail(codeReceived, emailToValidate);

        validateCodeCall.enqueue(new Callback<VerifySmsResponse>() {
            @Override
            public void onResponse(Call<VerifySmsResponse> call, Response<VerifySmsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String timeSession = response.body().getSignUpExpirationDate();

                    if (timeSession != null) {
                        // Same conversion as validateSms: the expiration date becomes epoch
                        // milliseconds as a string.
                        timeSession = String.valueOf(DateFormatter.toCalendar(timeSession).getTime().getTime());
                        validateCodeCallback.onSuccess(timeSession, codeReceived);
                    } else
                        validateCodeCallback.onSuccess(response.message(), codeReceived);
                } else {
                    try {
                        ApiError err = new ApiError(response);
                        validateCodeCallback.onError(err.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        validateCodeCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifySmsResponse> call, Throwable t) {
                validateCodeCallback.onError(t.getMessage());
            }
        });
    }

}
