/*
 * Callbacks through which a presenter updates the payment methods screen: purse balance and
 * movements, cards, coupons, credit, virtual points and refer codes. Every method returns void, so
 * each request result arrives as a separate call, with success and failure as different methods.
 */
package unnamed;

import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.data.entity.CouponsEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.PurseEntity;

import java.util.List;

/**
 * What PaymentMethodsPresenter shows on the payment methods screen.
 */
public interface PaymentMethodsView {
    void showNotEnoughPurse();

    void showPurseBalance(PurseEntity entity);

    /**
     * True shows the "add card" option (fewer cards than the limit).
     */
    void setAddCardButtonVisible(boolean isVisible);

    void setPurseMovementVisible(boolean isVisible);

    void selectCardByName(String cardName);

    void setCreditVisible(boolean isVisible);

    void reloadPaymentData(String message);

    void confirmPurseSelection();

    void showVirtualPoints(String points);

    void hideVirtualPoints();

    void onCardsLoaded(List<CardEntity> cardEntities);

    void onCouponsLoaded(CouponsEntity couponsEntity);

    /**
     * Called with the coupon's details after a coupon check succeeds; onCouponError receives the
     * failure text instead.
     */
    void onCouponValidated(CouponInfoEntity couponEntity);

    void onCouponError(String error);

    void showSnackbar(String message);

    void showCreditChecked();

    void showWalletChecked();

    void onCouponCleared(String coupon);

    /**
     * Passes both the label to display and the PaymentMethod value, so the screen doesn't have to
     * map one to the other.
     */
    void onPaymentMethodSelected(String paymentMethodName, PaymentMethod paymentMethod);

    void removeCardByNumber(String holder, String cardNumber);

    void onReferCodeApplied(String points);

    void onReferCodeError(String message);
}
