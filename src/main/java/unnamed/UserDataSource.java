/*
 * Declares the user data operations. Each operation that answers does so through a callback
 * interface nested here; saveLastSearch and deleteDefaultPaymentMethod take none. Most callbacks
 * pair one success method with onError(String). StoreAddressCallback reports an absent address
 * through onEmpty instead, and SaveStoreAddressCallback hands the destination to both outcomes.
 */
package unnamed;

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
import com.rennoren.client.data.entity.PurseMovementResult;
import com.rennoren.client.data.entity.UserPositionEntity;
import com.rennoren.client.data.network.user.model.User;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

/**
 * The user's data, from the server (UserRestDataSource) or from the device (UserLocalDataSource).
 * Every call reports through its callback, once, with onSuccess or onError.
 */
public interface UserDataSource {

    interface UserCallback {
        void onSuccess(User user);

        void onError(String message);
    }

    interface LogOutUserCallback {
        void onSuccess(String message);

        void onError(String message);
    }

    interface AddCouponCallback {
        void onSuccess(CouponInfoEntity coupon);

        void onError(String message);
    }

    interface GetCouponsCallback {
        void onSuccess(CouponsEntity coupons);

        void onError(String message);
    }

    interface PurseMovementCallback {
        void onSuccess(PurseMovementResult movements);

        void onError(String message);
    }

    interface VirtualPointsBalanceCallback {
        /**
         * The balance comes back as raw JSON rather than a typed entity, as does the result in
         * AddInvitationCodeCallback.
         */
        void onSuccess(JsonObject balance);

        void onError(String message);
    }

    interface RechargePurseCallback {
        void onSuccess(float purseAmount);

        void onError(String message);
    }

    interface AddInvitationCodeCallback {
        void onSuccess(JsonObject result);

        void onError(String message);
    }

    interface FavoriteAddressCallback {
        void onSuccess(FavoriteAddressesRetrofitEntity addresses);

        void onError(String message);
    }

    interface AddFavoriteAddressCallback {
        void onSuccess(FavoriteAddressEntity address);

        void onError(String message);
    }

    interface EditFavoriteAddressCallback {
        void onSuccess(FavoriteAddressEntity address);

        void onError(String message);
    }

    interface DeleteFavoriteAddressCallback {
        /**
         * Gets back an id string rather than the deleted address.
         */
        void onSuccess(String id);

        void onError(String message);
    }

    interface EditUserCallback {
        void onSuccess(User user);

        void onError(String message);
    }

    interface CouriersInMapCallback {
        void onSuccess(List<CourierPositionEntity> couriers);

        void onError(String message);
    }

    interface AppVersionCallback {
        void onSuccess(AppVersionEntity appVersion);

        void onError(String message);
    }

    interface ChangePasswordCallback {
        void onSuccess(String message);

        void onError(String message);
    }

    interface SetNewCreditCardCallback {
        /**
         * Success carries both a message and the stored card.
         */
        void onSuccess(String message, CardEntity card);

        void onError(String message);
    }

    interface DeleteBankCardCallback {
        void onSuccess(String message);

        void onError(String message);
    }

    interface PaymentMethodsCallback {
        void onSuccess(PaymentMethodResult paymentMethods);

        void onError(String message);
    }

    interface PromotionsCallback {
        void onSuccess(PromotionEntity promotions);

        void onError(String message);
    }

    interface DefaultPaymentMethodCallback {
        void onSuccess(PaymentMethod paymentMethod);

        void onError(String message);
    }

    interface SearchQueriesCallback {
        void onSuccess(ArrayList<String> queries);

        void onError(String message);
    }

    /**
     * onEmpty when no address is stored.
     */
    interface StoreAddressCallback {
        void onSuccess(DestinationEntity destination);

        void onEmpty();
    }

    /**
     * Both methods get back the address that was to be saved.
     */
    interface SaveStoreAddressCallback {
        void onSuccess(DestinationEntity destination);

        void onError(String message, DestinationEntity destination);
    }

    void getUser(UserCallback callback);

    void logOutUser(LogOutUserCallback callback);

    /**
     * Takes no callback, so a caller gets no sign of success or failure.
     */
    void saveLastSearch(String search);

    void addCoupon(AddCouponCallback callback, AddCouponEntity coupon);

    void getCoupons(GetCouponsCallback callback);

    /**
     * The card id is an int here, while deleteFavoriteAddress takes its id as a String.
     */
    void deleteBankCard(DeleteBankCardCallback callback, int id);

    void changePassword(ChangePasswordCallback callback, ChangePasswordEntity passwordEntity);

    void addInvitationCode(AddInvitationCodeCallback callback, String code);

    void getVirtualPointsBalance(VirtualPointsBalanceCallback callback);

    /**
     * page selects which page of movements to load, the same way as in getFavoriteAddress.
     */
    void getPurseMovement(PurseMovementCallback callback, int page);

    /**
     * bankCardId names the card to charge and amount is the sum; success reports the purse amount
     * as a float.
     */
    void rechargePurse(RechargePurseCallback callback, int bankCardId, float amount);

    /**
     * The position goes in as a UserPositionEntity; success gets a list of courier positions.
     */
    void getCouriersInMap(CouriersInMapCallback callback, UserPositionEntity position);

    void getFavoriteAddress(FavoriteAddressCallback callback, int page);

    void addFavoriteAddress(AddFavoriteAddressCallback callback, FavoriteAddressEntity address);

    /**
     * Unlike the other calls, the entity comes before the callback here.
     */
    void editFavoriteAddress(FavoriteAddressEntity address, EditFavoriteAddressCallback callback);

    void deleteFavoriteAddress(DeleteFavoriteAddressCallback callback, String id);

    /**
     * name, last name and trade name, and the new photo (null keeps the old one).
     */
    void editUser(EditUserCallback callback, String name, String lastName, String tradename, File img);

    void getAppVersion(AppVersionCallback callback);

    void getPaymentMethods(PaymentMethodsCallback callback);

    /**
     * Holder name, card number, cvv, expiry ("MM/YY") and billing address.
     */
    void setNewCreditCard(SetNewCreditCardCallback callback, String cardName, String number, String cvv,
                          String expirationDate, String billingAddress);

    /**
     * Its answer is a single PaymentMethod, whereas getPaymentMethods gets a whole
     * PaymentMethodResult.
     */
    void getDefaultPaymentMethod(DefaultPaymentMethodCallback callback);

    /**
     * Takes no callback and returns nothing, so the caller cannot learn the outcome.
     */
    void deleteDefaultPaymentMethod();
}
