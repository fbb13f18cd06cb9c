/*
 * Declares the client app's HTTP endpoints for Retrofit, which builds the implementation from the
 * annotations: method, relative path, headers, and how each argument becomes a path segment,
 * query, form field, multipart part or JSON body. Most calls return Call for a single request. The
 * two order lists return an RxJava 2 Observable, which needs an RxJava 2 call adapter registered
 * on the Retrofit instance.
 */
package com.rennoren.client.data.network;

import com.rennoren.client.data.entity.AddCouponEntity;
import com.rennoren.client.data.entity.AppVersionEntity;
import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.data.entity.ChangePasswordEntity;
import com.rennoren.client.data.entity.CountriesResult;
import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.data.entity.CouponsEntity;
import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.DeliveryPriceCalculationResultEntity;
import com.rennoren.client.data.entity.DestinationsEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;
import com.rennoren.client.data.entity.OptimizeRouteBodyEntity;
import com.rennoren.client.data.entity.OptimizeRouteEntity;
import com.rennoren.client.data.entity.PaymentMethodResult;
import com.rennoren.client.data.entity.PriceDeliveryEntity;
import com.rennoren.client.data.entity.PromotionEntity;
import com.rennoren.client.data.entity.PurseAmountEntity;
import com.rennoren.client.data.entity.PurseEntity;
import com.rennoren.client.data.entity.PurseMovementResult;
import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.data.entity.ResetPasswordEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order.model.DeliveryWindowsResponse;
import com.rennoren.client.data.network.order.model.MakeOrder;
import com.rennoren.client.data.network.order.model.OrderCalculateRetrofitEntity;
import com.rennoren.client.data.network.order.model.OrderListEntity;
import com.rennoren.client.data.network.order.model.RateOrder;
import com.rennoren.client.data.network.user.model.AuthenticateResponse;
import com.rennoren.client.data.network.user.model.ClientTypePage;
import com.rennoren.client.data.network.user.model.RegisterUserResponse;
import com.rennoren.client.data.network.user.model.User;
import com.rennoren.client.data.network.user.model.VerifySmsResponse;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.BaseResponse;
import unnamed.DeviceRegistrationBody;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface Services {

    /**
     * X-IS-MOBILE is sent as a fixed header, and orderTypeId fills the {order_type_id} path
     * segment.
     */
    @Headers("X-IS-MOBILE: true")
    @POST("client/order_types/{order_type_id}/calculate_price/")
    Call<OrderCalculateRetrofitEntity> calculatePrice(
            @Path("order_type_id") int orderTypeId,
            @Body DestinationsEntity destinations
    );

    @GET("client/app_version/")
    Call<AppVersionEntity> checkAppVersion(@Query("device") String provider);

    /**
     * The JsonObject body is serialised by the Gson converter, and the explicit header states it
     * as JSON.
     */
    @PUT("client/orders/{id}/cancel/")
    @Headers("Content-Type: application/json")
    Call<BaseResponse> cancel(
            @Path("id") int orderId,
            @Body JsonObject body
    );

    @POST("client/password/")
    Call<JSONObject> changePassword(@Body ChangePasswordEntity changePasswordEntity);

    /**
     * Sends each map entry as a form field; Retrofit rejects a map that holds a null key or value.
     */
    @POST("client/authenticate/jwt/")
    @FormUrlEncoded
    Call<AuthenticateResponse> authenticateUser(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("client/authenticate/facebook/")
    Call<AuthenticateResponse> authenticateUserWithFacebook(@FieldMap Map<String, String> body);

    /**
     * Sends five form-encoded fields; a null argument is left out of the request rather than sent
     * empty.
     */
    @POST("client/bankcards/")
    @FormUrlEncoded
    Call<CardEntity> createBankCard(
            @Field("name") String name,
            @Field("expiry_date") String expiryDate,
            @Field("number") String number,
            @Field("ccv") String ccv,
            @Field("billing_address") String billingAddress
    );

    @POST("client/signup/")
    @Headers("Content-Type:application/json")
    Call<RegisterUserResponse> createUser(@Body RegisterUserEntity body);

    @DELETE("client/bankcards/{id}/")
    Call<Object> deleteBankCard(@Path("id") int id);

    /**
     * Fills {id} from a String, while editFavoriteAddress fills the same path from an int.
     */
    @DELETE("client/favorite_address/{id}/")
    Call<JSONObject> deleteFavoriteAddress(@Path("id") String id);

    @PATCH("client/favorite_address/{id}/")
    Call<FavoriteAddressEntity> editFavoriteAddress(
            @Path("id") int adressId,
            @Body FavoriteAddressEntity body
    );

    /**
     * The avatar part carries its own field name inside MultipartBody.Part, while the text parts
     * are named here. A null part is left out, so a profile can be patched without an image.
     */
    @PATCH("client/profile/")
    @Multipart
    Call<User> editUser(
            @Part MultipartBody.Part avatar,
            @Part("name") RequestBody name,
            @Part("last_name") RequestBody lastName,
            @Part("tradename") RequestBody tradename
    );

    /**
     * Returns Observable rather than Call, and no page query is declared, unlike getCoupons and
     * getPromotions.
     */
    @GET("client/orders/active/")
    @Headers("Content-Type: application/json")
    Observable<OrderListEntity> getActiveOrders();

    @GET("client_type/")
    Call<ClientTypePage> getClientType();

    /**
     * The page number is appended as the "page" query; the same pattern serves
     * getFavoriteAddresses, getPromotions and getPurseMovement.
     */
    @GET("client/coupon_registrations/")
    Call<CouponsEntity> getCoupons(@Query("page") int page);

    @GET("client/countries/")
    Call<CountriesResult> getCountries();

    @GET("client/orders/{id}/courier/")
    Call<CourierEntity> getCourier(@Path("id") String orderId);

    /**
     * Uses the "cli/" path prefix rather than "client/", unlike the other endpoints here.
     */
    @POST("cli/price/")
    Call<PriceDeliveryEntity> getDeliveryPrice(@Body DeliveryPriceCalculationResultEntity body);

    @GET("client/order_types/delivery_windows_all/")
    Call<DeliveryWindowsResponse> getDeliveryWindows();

    @GET("client/favorite_address/")
    @Headers("Content-Type: application/json")
    Call<FavoriteAddressesRetrofitEntity> getFavoriteAddresses(@Query("page") int page);

    /**
     * Returns the same TrackingEntity model that makeOrder returns, looked up by an id given as a
     * String.
     */
    @GET("client/orders/{order_id}/")
    @Headers("Content-Type: application/json")
    Call<TrackingEntity> getOrder(@Path("order_id") String orderId);

    /**
     * Like getActiveOrders, this is an Observable with no page query.
     */
    @GET("client/orders/historical/")
    @Headers("Content-Type: application/json")
    Observable<OrderListEntity> getPastOrders();

    @GET("client/payment_methods/")
    Call<PaymentMethodResult> getPaymentMethods();

    @GET("client/promotions/")
    Call<PromotionEntity> getPromotions(@Query("page") int page);

    @GET("client/purse/")
    Call<PurseMovementResult> getPurseMovement(@Query("page") int page);

    @GET("client/profile/")
    Call<User> getUserProfile();

    @GET("client/virtual_points/balance/")
    Call<JsonObject> getVirtualPointsBalance();

    @POST("client/logout/")
    Call<JSONObject> logOut();

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL. Both fixed headers are added to the request.
     */
    @Headers({"X-IS-MOBILE: true", "X-DEVICE: ANDROID"})
    @POST("/api/client/orders/")
    Call<TrackingEntity> makeOrder(@Body MakeOrder makeOrderEntity);

    @POST("client/optimize/points/")
    Call<List<OptimizeRouteEntity>> optimizePoints(@Body OptimizeRouteBodyEntity optimizeRouteBodyEntity);

    @POST("client/coupon_registrations/")
    Call<CouponInfoEntity> postCoupon(@Body AddCouponEntity body);

    @PUT("client/orders/{id}/rate/")
    Call<Object> rateOrder(@Path("id") int orderId, @Body RateOrder rateOrder);

    @POST("client/purse/")
    Call<PurseEntity> rechargePurse(@Body PurseAmountEntity body);

    @PUT("client/device/")
    Call<JSONObject> registerDevice(@Body DeviceRegistrationBody registerDeviceToken);

    /**
     * The token travels as a JSON body and the result comes back as a raw JsonObject, so the
     * caller reads its fields by name.
     */
    @POST("client/authenticate/jwt/refresh/")
    Call<JsonObject> refreshToken(@Body JsonObject token);

    @POST("client/password/reset/")
    Call<BaseResponse> resetPassword(@Body ResetPasswordEntity resetPasswordEntity);

    @Headers("Content-Type: application/json")
    @POST("client/favorite_address/")
    Call<FavoriteAddressEntity> saveFavoriteAddress(@Body FavoriteAddressEntity saveFavoriteAddress);

    /**
     * Shares its endpoint with smsSend; only the form field, email here or phone there, differs.
     */
    @FormUrlEncoded
    @POST("client/signup/send_code/")
    Call<JSONObject> sendCodeToEmail(@Field("email") String email);

    @FormUrlEncoded
    @POST("client/signup/send_code/")
    Call<JSONObject> smsSend(@Field("phone") String phone);

    /**
     * Shares its endpoint with validateCodeFromEmail, sending the code together with a phone
     * number instead of an email.
     */
    @FormUrlEncoded
    @POST("client/signup/validate_code/")
    Call<VerifySmsResponse> smsValidate(@Field("code") String code, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("client/signup/validate_code/")
    Call<VerifySmsResponse> validateCodeFromEmail(@Field("code") String code, @Field("email") String email);

    /**
     * PATCHes the same profile path as editUser, but with a JSON body instead of multipart parts.
     */
    @PATCH("client/profile/")
    Call<JsonObject> addInvitationCode(@Body JsonObject req);

}
