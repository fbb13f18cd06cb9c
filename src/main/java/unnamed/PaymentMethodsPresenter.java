/*
 * Drives the payment methods screen. loadPaymentData starts four independent remote requests, and
 * each answer updates the attached view on its own; the results (cards, purse balance, purse
 * movements, promotions) are kept in fields that later calls read. The plain selection methods set
 * selectedPaymentMethod and also replace the stored default through saveDefault, while the
 * ForCaller variants only set the field. restoreSelection and selectDefaultPaymentMethod go the
 * other way, turning a method back into a checked row. Every use of view is null-checked, so
 * answers that arrive after detachView are dropped for the screen, but the fields are still
 * updated.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.AddCouponEntity;
import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.data.entity.CouponsEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.PaymentMethodArgs;
import com.rennoren.client.data.entity.PaymentMethodResult;
import com.rennoren.client.data.entity.PromotionDataEntity;
import com.rennoren.client.data.entity.PromotionEntity;
import com.rennoren.client.data.entity.PurseEntity;
import com.rennoren.client.data.entity.PurseMovement;
import com.rennoren.client.data.entity.PurseMovementResult;
import com.rennoren.client.data.network.user.UserRestDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's payment methods (cards, purse, credit, virtual points), coupons and purse
 * movements, and keeps the method chosen on the payment methods screen. Outside caller mode a
 * choice is also stored as the default payment method.
 */
public class PaymentMethodsPresenter {

    public PaymentMethodsView view;
    public UserRestDataSource remoteDataSource = new UserRestDataSource();
    public UserLocalDataSource localDataSource = new UserLocalDataSource();

    /**
     * Replaced by a new list on each showPaymentMethods; updateCards instead adopts the caller's
     * list by reference.
     */
    public List<CardEntity> cards = new ArrayList<>();
    public PaymentMethod selectedPaymentMethod;
    /**
     * Stays 0 until a purse method arrives, so before loading, checkPurseForAmount and
     * selectPurseForCaller treat the purse as empty.
     */
    public float purseBalance = 0f;
    public ArrayList<PurseMovement> purseMovements = new ArrayList<>();
    public List<PromotionDataEntity> promotions = new ArrayList<>();

    public void attachView(PaymentMethodsView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Payment methods first, then coupons, virtual points and the first page of purse movements;
     * each answer reaches the view on its own.
     */
    public void loadPaymentData() {
        // Nothing waits on this answer: the coupon, points and movement requests start right away,
        // so their answers may reach the view in any order.
        remoteDataSource.getPaymentMethods(new UserDataSource.PaymentMethodsCallback() {
            @Override
            public void onSuccess(PaymentMethodResult result) {
                showPaymentMethods(result);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showSnackbar(message);
            }
        });
        remoteDataSource.getCoupons(new UserDataSource.GetCouponsCallback() {
            @Override
            public void onSuccess(CouponsEntity coupons) {
                // Coupons without a result list are dropped without telling the user.
                if (view != null && coupons != null && coupons.getResults() != null) view.onCouponsLoaded(coupons);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showSnackbar(message);
            }
        });
        loadVirtualPoints();
        loadPurseMovements();
    }

    /**
     * Splits the methods by backend: one CardEntity per "card", the balance of "purse", and
     * whether "credit" is offered.
     */
    public final void showPaymentMethods(PaymentMethodResult result) {
        // A fresh list on each answer means a reload replaces the earlier cards instead of adding
        // to them.
        cards = new ArrayList<>();
        boolean hasCredit = false;
        if (result != null && result.paymentMethods != null) {
            for (PaymentMethod paymentMethod : result.paymentMethods) {
                // A switch on a null String throws NullPointerException, so a missing backend is
                // replaced by an empty string first.
                String backend = paymentMethod.getBackend() == null ? "" : paymentMethod.getBackend();
                switch (backend) {
                    case PaymentMethod.CREDIT_CARD:
                        cards.add(toCard(paymentMethod));
                        break;
                    case PaymentMethod.PURSE:
                        // With several purse entries, the last one's balance stays in
                        // purseBalance.
                        showPurse(paymentMethod);
                        break;
                    case PaymentMethod.CREDIT:
                        hasCredit = true;
                        break;
                }
            }
        }
        if (view != null) {
            view.setCreditVisible(hasCredit);
            // The add-card button shows only while fewer than CardListAdapter.MAX_CARDS cards
            // exist; reaching the limit hides it.
            view.setAddCardButtonVisible(cards.size() < CardListAdapter.MAX_CARDS);
            // The view gets a copy, so changes it makes to its list leave the cards field alone.
            view.onCardsLoaded(new ArrayList<>(cards));
        }
    }

    public final void showPurse(PaymentMethod purse) {
        PaymentMethodArgs args = purse.getPaymentMethodArgs();
        // Missing args or a missing balance count as 0.
        purseBalance = args != null && args.getBalance() != null ? args.getBalance() : 0f;
        PurseEntity purseEntity = new PurseEntity();
        purseEntity.setPurseAmount(purseBalance);
        if (view != null) view.showPurseBalance(purseEntity);
    }

    /**
     * The card's display name is built from the method's display text ("•••• 4242" gives
     * "••••4242"), as for a card added on the new card screen.
     */
    public final CardEntity toCard(PaymentMethod paymentMethod) {
        PaymentMethodArgs args = paymentMethod.getPaymentMethodArgs();
        // The bank card id becomes a decimal string, or "" when there is none;
        // selectPaymentMethodForCaller parses it back and skips the empty case.
        String bankCard = args != null && args.getBankcard() != null ? String.valueOf(args.getBankcard()) : "";
        CardEntity card = new CardEntity(paymentMethod.getDisplay(), bankCard, PaymentMethod.CREDIT_CARD);
        card.setDrawable(R.drawable.ic_card);
        return card;
    }

    public final void loadVirtualPoints() {
        remoteDataSource.getVirtualPointsBalance(new UserDataSource.VirtualPointsBalanceCallback() {
            @Override
            public void onSuccess(JsonObject balance) {
                double points = readVirtualPoints(balance);
                if (view == null) return;
                // Zero or negative points hide the row; positive points are shown through
                // String.valueOf(double), so 150 appears as "150.0".
                if (points > 0) {
                    view.showVirtualPoints(String.valueOf(points));
                } else {
                    view.hideVirtualPoints();
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) view.hideVirtualPoints();
            }
        });
    }

    /**
     * The "virtual_points" member of an answer, 0 when it is missing or null.
     */
    public static double readVirtualPoints(JsonObject json) {
        JsonElement points = json == null ? null : json.get("virtual_points");
        // A missing or JSON-null member reads as 0, but a member that is not numeric makes
        // getAsDouble throw.
        return points == null || points.isJsonNull() ? 0 : points.getAsDouble();
    }

    public final void loadPurseMovements() {
        // Only the first page of movements is requested.
        remoteDataSource.getPurseMovement(new UserDataSource.PurseMovementCallback() {
            @Override
            public void onSuccess(PurseMovementResult result) {
                // A missing list becomes an empty one, so the movement row hides and
                // getPurseMovements does not return null.
                purseMovements = result.getPurseMovements() == null ? new ArrayList<>() : result.getPurseMovements();
                if (view != null) view.setPurseMovementVisible(!purseMovements.isEmpty());
            }

            @Override
            public void onError(String message) {
                if (view != null) view.setPurseMovementVisible(false);
            }
        }, 1);
    }

    public void loadPromotions() {
        remoteDataSource.getPromotions(new UserDataSource.PromotionsCallback() {
            @Override
            public void onSuccess(PromotionEntity promotionEntity) {
                if (promotionEntity != null && promotionEntity.getResults() != null) {
                    // Promotions are kept only in the field, and a reply without results leaves
                    // the earlier list in place.
                    promotions = promotionEntity.getResults();
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showSnackbar(message);
            }
        }, 1);
    }

    //region Selection
    public void selectCredit() {
        selectCreditForCaller();
        saveDefault(selectedPaymentMethod);
    }

    public void selectCreditForCaller() {
        // Credit carries an empty args object and the label for its backend.
        selectedPaymentMethod = buildPaymentMethod(PaymentMethod.CREDIT, null);
    }

    public void selectPurse() {
        selectPurseForCaller();
        saveDefault(selectedPaymentMethod);
    }

    public void selectPurseForCaller() {
        PaymentMethodArgs args = new PaymentMethodArgs();
        // The balance is copied at the moment of selection; a later reloadPurse does not change an
        // already chosen purse.
        args.setBalance(purseBalance);
        selectedPaymentMethod = buildPaymentMethod(PaymentMethod.PURSE, args);
    }

    public void selectPaymentMethod(CardEntity card) {
        selectPaymentMethodForCaller(card);
        saveDefault(selectedPaymentMethod);
    }

    public void selectPaymentMethodForCaller(CardEntity card) {
        // A null card returns without changing selectedPaymentMethod.
        if (card == null) return;
        PaymentMethodArgs args = new PaymentMethodArgs();
        // An empty bank card leaves the id unset; a non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        if (!card.getBankCard().isEmpty()) args.setBankcard(Integer.parseInt(card.getBankCard()));
        selectedPaymentMethod = buildPaymentMethod(PaymentMethod.CREDIT_CARD, args);
        // The backend label is replaced by the card's display name, which restoreSelection later
        // uses to find the card row again.
        selectedPaymentMethod.setDisplay(card.getDisplayName());
        selectedPaymentMethod.setDrawable(card.getDrawable());
    }

    public void selectPaymentMethod(PaymentMethod paymentMethod) {
        // The given object is kept and stored as it is, with no rebuild through
        // buildPaymentMethod.
        selectedPaymentMethod = paymentMethod;
        saveDefault(paymentMethod);
    }

    public PaymentMethod getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    /**
     * Shows the given method as chosen: a card by its display name, or the purse or credit check.
     */
    public void restoreSelection(PaymentMethod paymentMethod) {
        // Without a view nothing is recorded, so selectedPaymentMethod stays as it was.
        if (paymentMethod == null || paymentMethod.getBackend() == null || view == null) return;
        selectedPaymentMethod = paymentMethod;
        // A backend outside the three cases still becomes the selected method, but no row is
        // checked.
        switch (paymentMethod.getBackend()) {
            case PaymentMethod.CREDIT_CARD:
                view.selectCardByName(paymentMethod.getDisplay());
                break;
            case PaymentMethod.PURSE:
                view.showWalletChecked();
                break;
            case PaymentMethod.CREDIT:
                view.showCreditChecked();
                break;
        }
    }

    /**
     * The default method stored on the device, if there is one.
     */
    public void selectDefaultPaymentMethod() {
        localDataSource.getDefaultPaymentMethod(new UserDataSource.DefaultPaymentMethodCallback() {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                restoreSelection(paymentMethod);
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Store mode: the purse is chosen only when its balance covers the store amount, e.g. a
     * balance of 20 covers " 19.90" but not "25".
     */
    public void checkPurseForAmount(String storeAmount) {
        float amount;
        try {
            // Surrounding spaces are trimmed, so " 19.90" parses as 19.9.
            amount = Float.parseFloat(storeAmount.trim());
        } catch (NumberFormatException | NullPointerException e) {
            // A null or unparseable amount becomes Float.MAX_VALUE, so any smaller balance fails
            // the check and the user is told the purse is not enough.
            amount = Float.MAX_VALUE;
        }
        if (view == null) return;
        // For example, a balance of 20 against 19.9 confirms the purse, and against 25 it shows
        // the warning.
        if (purseBalance >= amount) {
            view.confirmPurseSelection();
        } else {
            view.showNotEnoughPurse();
        }
    }

    public final PaymentMethod buildPaymentMethod(String backend, PaymentMethodArgs args) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setBackend(backend);
        paymentMethod.setDisplay(PaymentMethod.PaymentLabels.getPaymentLabel(backend));
        // Args are never null, so PaymentMethodMapper.toRecord can always read balance and bank
        // card from a built method.
        paymentMethod.setPaymentMethodArgs(args == null ? new PaymentMethodArgs() : args);
        return paymentMethod;
    }

    /**
     * The stored default is replaced, so the next visit restores this method.
     */
    public final void saveDefault(PaymentMethod paymentMethod) {
        // The old default is removed before the new one is written, so exactly the latest choice
        // stays stored.
        localDataSource.deleteDefaultPaymentMethod();
        localDataSource.savePaymentMethod(paymentMethod);
    }
    //endregion

    //region Cards, purse, coupons, invitation code
    public void deleteCard(int bankCardId) {
        remoteDataSource.deleteBankCard(new UserDataSource.DeleteBankCardCallback() {
            @Override
            public void onSuccess(String message) {
                // The view hears of the deletion first; then a full reload refreshes the cards,
                // the add-card button, coupons, points and movements.
                if (view != null) view.reloadPaymentData(message);
                loadPaymentData();
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showSnackbar(message);
            }
        }, bankCardId);
    }

    public void updateCards(List<CardEntity> cards) {
        this.cards = cards;
        // Updates the add-card button at once with the same limit check showPaymentMethods uses.
        if (view != null) view.setAddCardButtonVisible(cards.size() < CardListAdapter.MAX_CARDS);
    }

    /**
     * After a recharge: the new balance and the first page of movements.
     */
    public void reloadPurse() {
        remoteDataSource.getPaymentMethods(new UserDataSource.PaymentMethodsCallback() {
            @Override
            public void onSuccess(PaymentMethodResult result) {
                // Only the purse is refreshed here; the cards and the credit row keep their
                // earlier state.
                if (result == null || result.paymentMethods == null) return;
                for (PaymentMethod paymentMethod : result.paymentMethods) {
                    if (PaymentMethod.PURSE.equals(paymentMethod.getBackend())) showPurse(paymentMethod);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showSnackbar(message);
            }
        });
        // Runs in parallel with the methods request and fetches page 1 again, so a new movement
        // appears after a recharge.
        loadPurseMovements();
    }

    public ArrayList<PurseMovement> getPurseMovements() {
        return purseMovements;
    }

    public void validateCoupon(String code) {
        remoteDataSource.addCoupon(new UserDataSource.AddCouponCallback() {
            @Override
            public void onSuccess(CouponInfoEntity coupon) {
                // The coupon is only reported to the view; the presenter keeps no coupon state.
                if (view != null) view.onCouponValidated(coupon);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.onCouponError(message);
            }
        }, new AddCouponEntity(code));
    }

    /**
     * A code that gives no virtual points is reported as invalid.
     */
    public void applyReferCode(String code) {
        remoteDataSource.addInvitationCode(new UserDataSource.AddInvitationCodeCallback() {
            @Override
            public void onSuccess(JsonObject answer) {
                // Reads the answer with the same rule as the points balance, so a missing or null
                // member counts as 0 and is reported as an invalid code.
                double points = readVirtualPoints(answer);
                if (view == null) return;
                if (points > 0) {
                    view.onReferCodeApplied(String.valueOf(points));
                } else {
                    view.onReferCodeError("Código inválido");
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) view.onReferCodeError(message);
            }
        }, code);
    }
    //endregion
}
