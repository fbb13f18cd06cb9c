/*
 * Bridges the app's user-related requests to the REST backend through Retrofit. Most methods turn
 * their arguments into a request, enqueue it on the Services client (courier positions go through
 * TrackingServices instead), and hand the outcome to the caller's callback later, not on return.
 * The handlers share one scheme. A transport failure reports the throwable's message. A non-2xx
 * response is parsed with ApiError, falling back to the HTTP status message if that parse throws.
 * A 2xx response passes the body, or a value taken from it, to onSuccess. editUser depends on
 * buildFile and buildRequestBody to assemble its multipart form.
 */
package com.rennoren.client.data.network.user;

import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.entity.AddCouponEntity;
import com.rennoren.client.data.entity.AppVersionEntity;
import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.data.entity.ChangePasswordEntity;
import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.data.entity.CouponsEntity;
import com.rennoren.client.data.entity.CourierPositionEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.PaymentMethodResult;
import com.rennoren.client.data.entity.PromotionEntity;
import com.rennoren.client.data.entity.PurseAmountEntity;
import com.rennoren.client.data.entity.PurseEntity;
import com.rennoren.client.data.entity.PurseMovementResult;
import com.rennoren.client.data.entity.UserPositionEntity;
import com.rennoren.client.data.network.ApiError;
import com.rennoren.client.data.network.Services;
import com.rennoren.client.data.network.TrackingServices;
import com.rennoren.client.data.network.user.model.User;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonObject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.UserDataSource;

/**
 * Besides the two service clients the class keeps no state, so calls do not depend on one another
 * and several requests may be in flight at once; no method here keeps or cancels the Call it
 * enqueues.
 */
public class UserRestDataSource implements UserDataSource {

    /**
     * Both clients are taken from the application singleton when this object is created, so
     * RennorenApplication must be initialised before any instance is made.
     */
    public Services services = RennorenApplication.getInstance().getServices();
    public TrackingServices trackingServices = RennorenApplication.getInstance().getTrackingServices();

    public void getDefaultPaymentMethod(DefaultPaymentMethodCallback callback) {
        //UNSUPPORTED TASK
    }

    public void saveDefaultPaymentMethod(PaymentMethod card) {
      //UNSUPPORTED TASK
    }

    public void deleteDefaultPaymentMethod() {
        //UNSUPPORTED TASK
    }

    public void getSearchQueries(SearchQueriesCallback callback) {
        //UNSUPPORTED TASK
    }

    @Override
    public void saveLastSearch(String search) {
        //UNSUPPORTED TASK
    }

    public void getStoreAddress(StoreAddressCallback callback) {
        //UNSUPPORTED TASK
    }

    public void saveStoreAddress(SaveStoreAddressCallback callback, DestinationEntity destination) {
        //UNSUPPORTED TASK
    }

    /**
     * The page number goes to the service untouched, and a 2xx body is forwarded as is, without
     * the null check that getPurseMovement and getVirtualPointsBalance apply.
     */
    public void getPromotions(PromotionsCallback mCallback, int page) {
        services.getPromotions(page).enqueue(new Callback<PromotionEntity>() {
            @Override
            public void onFailure(Call<PromotionEntity> call, Throwable t) {
                // Reached on transport or body-conversion problems such as no connection or a
                // timeout, not on HTTP error codes; Throwable.getMessage() can return null, so
                // onError may receive null here and in every other onFailure below.
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<PromotionEntity> call, Response<PromotionEntity> response) {
                // isSuccessful() is true only for status codes 200 to 299, so a 404 or a 500 falls
                // through to the ApiError branch.
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else {
                    // Error reporting runs in two steps. ApiError reads the failed response to
                    // produce a message. If building it or reading its message throws, the stack
                    // trace is printed and the plain HTTP status text is sent instead, such as Not
                    // Found for a 404. The same block closes every handler in this class.
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void addCoupon(AddCouponCallback mCallback, AddCouponEntity addCoupon) {
        // The coupon entity is sent as given; the reply is a CouponInfoEntity, a different type
        // from the request, and it is passed on without a null check.
        services.postCoupon(addCoupon).enqueue(new Callback<CouponInfoEntity>() {
            @Override
            public void onFailure(Call<CouponInfoEntity> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<CouponInfoEntity> call, Response<CouponInfoEntity> response) {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void getCoupons(GetCouponsCallback mCallback) {
        // The page is fixed at 1, so this method only ever fetches the first page of coupons,
        // unlike getPromotions and getPurseMovement, which take the page from the caller.
        services.getCoupons(1).enqueue(new Callback<CouponsEntity>() {
            @Override
            public void onFailure(Call<CouponsEntity> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<CouponsEntity> call, Response<CouponsEntity> response) {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void getPurseMovement(PurseMovementCallback mCallback, int page) {
        // Same flow as getPromotions, except that a 2xx reply without a body is treated as an
        // error.
        services.getPurseMovement(page).enqueue(new Callback<PurseMovementResult>() {
            @Override
            public void onFailure(Call<PurseMovementResult> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<PurseMovementResult> call, Response<PurseMovementResult> response) {
                if (response.isSuccessful()) {
                    // Retrofit leaves body() null when a 2xx reply has no content, for example a
                    // 204; that case goes to onError rather than handing onSuccess a null result.
                    if (response.body() != null) {
                        mCallback.onSuccess(response.body());
                    } else {
                        mCallback.onError("");
                    }
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void getVirtualPointsBalance(VirtualPointsBalanceCallback mCallback) {
        // The balance comes back as an untyped Gson JsonObject, so the callback receives the raw
        // JSON and must pick the fields out itself.
        services.getVirtualPointsBalance().enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mCallback.onSuccess(response.body());
                    } else {
                        mCallback.onError("");
                    }
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void rechargePurse(final RechargePurseCallback mCallback, int bankCardId, float amount) {
        // bankCardId and amount are wrapped together into one PurseAmountEntity request body.
        services.rechargePurse(new PurseAmountEntity(bankCardId, amount)).enqueue(new Callback<PurseEntity>() {
            @Override
            public void onFailure(Call<PurseEntity> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<PurseEntity> call, Response<PurseEntity> response) {
                if (response.isSuccessful()) {
                    // Only the purse amount from the reply reaches the callback, not the whole
                    // PurseEntity, so the caller learns the new balance and nothing else.
                    mCallback.onSuccess(response.body().getPurseAmount());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void addInvitationCode(final AddInvitationCodeCallback mCallback, String code) {
        // The request body is built by hand as a one-field JSON object, so a code of ABC123 is
        // sent as {"invitation_code":"ABC123"}.
        JsonObject json = new JsonObject();
        json.addProperty("invitation_code", code);
        services.addInvitationCode(json).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mCallback.onSuccess(response.body());
                    } else {
                        mCallback.onError("");
                    }
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void getFavoriteAddress(FavoriteAddressCallback mCallback, int page) {
        // Fetches one page of saved addresses; the wrapper entity returned by the service is
        // passed on whole, without a null check.
        services.getFavoriteAddresses(page).enqueue(new Callback<FavoriteAddressesRetrofitEntity>() {
            @Override
            public void onFailure(Call<FavoriteAddressesRetrofitEntity> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<FavoriteAddressesRetrofitEntity> call, Response<FavoriteAddressesRetrofitEntity> response) {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void addFavoriteAddress(AddFavoriteAddressCallback mCallback, FavoriteAddressEntity address) {
        // Creates an address on the server; onSuccess gets the server's copy from the reply, not
        // the object that was sent.
        services.saveFavoriteAddress(address).enqueue(new Callback<FavoriteAddressEntity>() {
            @Override
            public void onFailure(Call<FavoriteAddressEntity> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<FavoriteAddressEntity> call, Response<FavoriteAddressEntity> response) {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void editFavoriteAddress(FavoriteAddressEntity address, EditFavoriteAddressCallback mCallback) {
        // The entity's own id picks the record to update and the same entity is the body, so the
        // id must already be set; the updated copy from the server is what reaches onSuccess.
        services.editFavoriteAddress(address.getId(), address).enqueue(new Callback<FavoriteAddressEntity>() {
            @Override
            public void onFailure(Call<FavoriteAddressEntity> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<FavoriteAddressEntity> call, Response<FavoriteAddressEntity> response) {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void deleteFavoriteAddress(DeleteFavoriteAddressCallback mCallback, String id) {
        services.deleteFavoriteAddress(id).enqueue(new Callback<JSONObject>() {
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.isSuccessful()) {
                    // The reply body is never read; onSuccess receives the same id that was passed
                    // in, which tells the caller which entry the server removed.
                    mCallback.onSuccess(id);
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void logOutUser(LogOutUserCallback mCallback) {
        services.logOut().enqueue(new Callback<JSONObject>() {
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                mCallback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.isSuccessful()) {
                    // A successful logout returns no data to the caller. onSuccess gets
                    // response.message(), the HTTP status text, for example OK for a 200.
                    // changePassword and deleteBankCard report success the same way.
                    mCallback.onSuccess(response.message());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        mCallback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCallback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void editUser(EditUserCallback callback, String name, String lastName, String tradename, File img) {
        // All four parts are built before the call is enqueued, and file is null when img is null.
        // The three text values go through buildRequestBody, which needs non-null strings. A null
        // name, lastName or tradename therefore throws here, before any request starts, and no
        // callback fires.
        MultipartBody.Part file = buildFile(img);
        RequestBody nameRb = buildRequestBody(name);
        RequestBody lastNameRb = buildRequestBody(lastName);
        RequestBody tradenameRb = buildRequestBody(tradename);
        // The parts go to the service in this order: image, name, last name, tradename; on success
        // the updated User from the reply is passed on.
        services.editUser(file, nameRb, lastNameRb, tradenameRb).enqueue(new Callback<User>() {
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        callback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void getCouriersInMap(CouriersInMapCallback callback, UserPositionEntity currentLocation) {
        // Uses the tracking client rather than the main one. The caller's position is the request
        // body, and the reply is a list of courier positions. That list is passed on without a
        // check, so it can be null for an empty 2xx reply.
        trackingServices.getCouriersFromRadio(currentLocation).enqueue(new Callback<List<CourierPositionEntity>>() {
            @Override
            public void onFailure(Call<List<CourierPositionEntity>> call, Throwable t) {
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<List<CourierPositionEntity>> call, Response<List<CourierPositionEntity>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        callback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void getAppVersion(AppVersionCallback callback) {
        // The platform string is a literal, so every check asks the server about the Android
        // build; the AppVersionEntity reply goes to the callback as is.
        services.checkAppVersion("ANDROID").enqueue(new Callback<AppVersionEntity>() {
            @Override
            public void onFailure(Call<AppVersionEntity> call, Throwable t) {
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<AppVersionEntity> call, Response<AppVersionEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        callback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void changePassword(ChangePasswordCallback callback, ChangePasswordEntity changePasswordEntity) {
        services.changePassword(changePasswordEntity).enqueue(new Callback<JSONObject>() {
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.isSuccessful()) {
                    // Success carries only the HTTP status text; the reply body is never read.
                    callback.onSuccess(response.message());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        callback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void getUser(UserCallback callback) {
        // No parameter narrows the request; the parsed User from the reply goes to the callback
        // without a null check.
        services.getUserProfile().enqueue(new Callback<User>() {
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        callback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void setNewCreditCard(SetNewCreditCardCallback callback, String cardName, String ccNumber,
                                 String cvv, String expirationDate, String billingAddress) {
        // The service takes the holder name first, then the expiry date, then the number.
        services.createBankCard(cardName, expirationDate, ccNumber, cvv, billingAddress).enqueue(new Callback<CardEntity>() {
            @Override
            public void onFailure(Call<CardEntity> call, Throwable t) {
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<CardEntity> call, Response<CardEntity> response) {
                if (response.isSuccessful()) {
                    CardEntity card = response.body();
                    // Before the card is handed on, getDisplayNameForCreditCard computes a display
                    // name from the card's own number, and that name is stored back on the same
                    // object. The callback therefore receives a card whose display name is already
                    // filled in.
                    card.setDisplayName(card.getDisplayNameForCreditCard(card.getNumber()));
                    // onSuccess takes two values here: the HTTP status text and the card itself.
                    callback.onSuccess(response.message(), card);
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        callback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void deleteBankCard(DeleteBankCardCallback callback, int idCard) {
        // The reply is typed as plain Object because its content is not used; only the status text
        // reaches onSuccess.
        services.deleteBankCard(idCard).enqueue(new Callback<Object>() {
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.message());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        callback.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.message());
                    }
                }
            }
        });
    }

    @Override
    public void getPaymentMethods(PaymentMethodsCallback callBack) {
        // The PaymentMethodResult body is forwarded whole, with no null check and no changes.
        services.getPaymentMethods().enqueue(new Callback<PaymentMethodResult>() {
            @Override
            public void onFailure(Call<PaymentMethodResult> call, Throwable t) {
                callBack.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<PaymentMethodResult> call, Response<PaymentMethodResult> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                } else {
                    try {
                        ApiError error = new ApiError(response);
                        callBack.onError(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.onError(response.message());
                    }
                }
            }
        });
    }

    private MultipartBody.Part buildFile(File photo) {
        MultipartBody.Part body = null;

        if (photo != null) {
            // create RequestBody instance from file
            RequestBody requestFile =
                    RequestBody.create(
                            // parse MediaType
                            MediaType.parse("image/*"),
                            photo);

            // MultipartBody.Part is used to send also the actual file name
            body = MultipartBody.Part.createFormData("img", photo.getName(), requestFile);
        }

        return body;
    }

    /**
     * OkHttp encodes the string as UTF-8 and adds that charset to the text/plain type; it calls
     * getBytes on the text, so a null argument throws a NullPointerException.
     */
    private RequestBody buildRequestBody(String text) {
        // create RequestBody instance from String value
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

}
