/*
 * Shows the user's saved cards, purse balance, credit, coupons and virtual points, and lets them
 * pick one as the payment method. The activity binds its views through ButterKnife, creates a
 * PaymentMethodsPresenter, and has the presenter load data and call back into the view methods
 * here. Selection state is spread across the two adapters, the check icons and the presenter. Two
 * flags set in onCreate change behaviour: hasCallingActivity makes choices go back to the caller
 * as a result, and fromStoreSelection hides credit, coupons and recharge and sends purse taps
 * through an amount check. Adding a card and recharging the purse run as child activities, and
 * their results arrive in onActivityResult.
 */
package com.rennoren.client.presentation.payment_method;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.data.entity.CouponsEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.PurseEntity;
import com.rennoren.client.presentation.payment_method.add_credit_card.AddNewCardActivity;
import com.rennoren.client.presentation.payment_method.purse_movement.PurseMovementFragment;
import com.rennoren.client.presentation.payment_method.recharge_purse.RechargePurseActivity;

import java.io.Serializable;
import java.util.List;

import unnamed.CardListAdapter;
import unnamed.CouponsAdapter;
import unnamed.LoadingStateHelper;
import unnamed.PaymentMethodsPresenter;
import unnamed.PaymentMethodsView;

/**
 * Serves as the presenter's view and as the listener for card taps, coupon taps and both dialogs,
 * so it passes itself to each adapter and dialog it creates.
 */
public class PaymentMethodsActivity extends AppCompatActivity
        implements PaymentMethodsView, CardListAdapter.OnCardActionListener, DialogAddCoupon.Listener,
        CouponsAdapter.Listener, DialogAddReferCode.Listener {

    /**
     * The view fields below stay null until ButterKnife.bind runs
     * PaymentMethodsActivity_ViewBinding, which fills each of them from the layout.
     */
    public TextView tvAddCard;
    public TextView tvRechargePurse;
    public ConstraintLayout mainView;
    public RecyclerView rvCards;
    public RecyclerView rvCoupons;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public NestedScrollView nestedScrollView;
    public ProgressBar progressBar;
    public TextView tvPurse;
    public ConstraintLayout ctlCredit;
    public ConstraintLayout ctlCoupon;
    public TextView tvDiscountDate;
    public ImageView imgCheckWallet;
    public ImageView ivCheckCredit;
    public TextView tvAddCoupon;
    public TextView tvPromotions;
    public Button btContinue;
    public ConstraintLayout ctlPurse;
    public View bottomSheet;
    public TextView tvPurseMovement;
    public FrameLayout frameLayout;
    public ConstraintLayout ctlVirtualPoints;
    public ImageView imgCheckVirtualPoints;
    public TextView tvVirtualCoins;

    public PaymentMethodsPresenter presenter;
    public CardListAdapter cardsAdapter;
    public CouponsAdapter couponsAdapter;
    /**
     * Holds the method the caller passed as paymentMethodSelected; it is read only in caller mode
     * and handed to presenter.restoreSelection once the cards have loaded.
     */
    public PaymentMethod selectedPaymentMethod;
    public DeleteCardDialog deleteCardDialog;
    public DialogAddCoupon addCouponDialog;
    public DialogAddReferCode referCodeDialog;
    /**
     * True when another activity started this one for a result, so choices are returned with
     * setResult instead of only being stored by the presenter.
     */
    public boolean hasCallingActivity = false;

    //store payment mode
    public boolean fromStoreSelection = false;

    /**
     * Shared by showLoading, reloadPaymentData and onCouponCleared, and hidden again by the data
     * callbacks.
     */
    public LoadingStateHelper loader = new LoadingStateHelper();

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.payment_methods_activity);
        //Butterknife
        ButterKnife.bind(PaymentMethodsActivity.this);
        // This and every later view access depend on the bind call above having filled the view
        // fields.
        setSupportActionBar(toolbar);
        //Caller extras
        readCallerExtras();
        toolbarTitle.setText(getString(R.string.option_payment_method));
        //Init Presenter
        presenter = new PaymentMethodsPresenter();
        // The view is attached before any load call, so presenter callbacks have a target.
        presenter.attachView(this);
        // Both adapters must exist before loadPaymentData, because onCardsLoaded and
        // onCouponsLoaded write straight into them.
        setupCardsList();
        setupCouponsList();
        presenter.loadPaymentData();
        //Init store payment mode
        fromStoreSelection = getIntent().getBooleanExtra("storeSelectPayment", false);
        // Needs fromStoreSelection, which is read on the line above; it also starts loading
        // promotions when store mode is off.
        updateStoreModeVisibility();
        // The spinner stays up until showContent runs, for example from onCardsLoaded.
        progressBar.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);

        // The dialogs get this activity as their listener, so their submit actions come back to
        // onCouponSubmitted and onReferCodeSubmitted.
        deleteCardDialog = new DeleteCardDialog(this, getWindowManager());
        addCouponDialog = new DialogAddCoupon(this, getWindowManager(), this);
        referCodeDialog = new DialogAddReferCode(this, getWindowManager(), this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including returns from the add-card and recharge screens, and
        // shows the bottom sheet outside caller mode or the continue button in caller mode.
        if (!hasCallingActivity) {
            bottomSheet.setVisibility(View.VISIBLE);
        } else {
            btContinue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through popFragmentOrFinish, so an open movement history closes before the
        // activity does.
        popFragmentOrFinish();
    }

    //region Events
    public void onClickAddCard() {
        Intent i = new Intent(getApplicationContext(), AddNewCardActivity.class);
        // Request code 123 is matched in onActivityResult to add the returned card.
        startActivityForResult(i, 123);
    }

    public void onClickRechargePurse() {
        Bundle bundle = new Bundle();

        Intent i = new Intent(getApplicationContext(), RechargePurseActivity.class);
        // The cast needs the adapter's list to be a Serializable implementation such as ArrayList,
        // or putSerializable fails.
        bundle.putSerializable("creditCardList", (Serializable) cardsAdapter.getCards());
        i.putExtras(bundle);

        // Request code 456 is matched in onActivityResult for a new card and the new purse amount.
        startActivityForResult(i, 456);
    }

    public void ctlCredit() {
        // Choosing credit drops any card choice and any coupon before the presenter is told.
        cardsAdapter.selectCard(-1);
        imgCheckWallet.setVisibility(View.INVISIBLE);
        ivCheckCredit.setVisibility(View.VISIBLE);

        couponsAdapter.clearSelection();

        // Outside caller mode the presenter stores the choice; in caller mode it uses the caller
        // variant.
        if (!hasCallingActivity) {
            presenter.selectCredit();
        } else {
            presenter.selectCreditForCaller();
        }
    }

    public void tvAddCoupon() {
        addCouponDialog.show();
    }

    public void tvAddReferCode() {
        referCodeDialog.show();
    }

    public void ctlPurse() {
        // In store mode the purse is checked against the caller's storeAmount extra rather than
        // selected, and the method returns without changing the icons.
        if (hasCallingActivity) {
            if (fromStoreSelection) {
                String storeAmount = getIntent().getStringExtra("storeAmount");
                presenter.checkPurseForAmount(storeAmount);
                return;
            }

            cardsAdapter.selectCard(-1);
            imgCheckWallet.setVisibility(View.VISIBLE);
            ivCheckCredit.setVisibility(View.INVISIBLE);
            presenter.selectPurseForCaller();
        } else {
            cardsAdapter.selectCard(-1);
            imgCheckWallet.setVisibility(View.VISIBLE);
            ivCheckCredit.setVisibility(View.INVISIBLE);
            presenter.selectPurse();
        }
    }

    /**
     * Virtual points can be picked only in caller mode, and picking them clears the coupon because
     * btContinue returns either points or a coupon.
     */
    public void ctlVirtualPoints() {
        if (hasCallingActivity) {
            couponsAdapter.clearSelection();
            imgCheckVirtualPoints.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any earlier fragment tagged "dialog" is removed in the same transaction, so at most one
     * DialogYape is shown.
     */
    public void bottomSheet() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment prev = fm.findFragmentByTag("dialog");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            fragmentTransaction.addToBackStack((String) null);

            // Create and show the dialog.
            new DialogYape().show(fragmentTransaction, "dialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void tvPurseMovement() {
        frameLayout.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.movement_history));

        // The fragment is tagged and back-stacked under its simple class name, which
        // popFragmentOrFinish uses to find and remove it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
        fragmentTransaction.replace(R.id.frameLayout,
                PurseMovementFragment.newInstance(presenter.getPurseMovements()),
                PurseMovementFragment.class.getSimpleName());
        fragmentTransaction.addToBackStack(PurseMovementFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    public void btContinue() {
        // Nothing happens when the presenter has no selection, and the screen stays open.
        PaymentMethod paymentMethod = presenter.getSelectedPaymentMethod();
        if (paymentMethod != null) {
            Intent i = new Intent();
            i.putExtra("paymentMethod", paymentMethod);
            setResult(Activity.RESULT_OK, i);

            // A visible points check wins over a selected coupon; the points are sent as the
            // displayed text of tvVirtualCoins.
            if (imgCheckVirtualPoints.getVisibility() == View.VISIBLE) {
                i.putExtra("virtualPoints", tvVirtualCoins.getText().toString());
            } else if (couponsAdapter.getSelectedCoupon() != null) {
                i.putExtra("coupon", couponsAdapter.getSelectedCoupon());
            }
            finish();
        }
    }


    public void ivBack() {
        popFragmentOrFinish();
    }

    public void onDeleteCardConfirmed(int position) {
        // The card's bank card value must be a numeric string, or parseInt throws
        // NumberFormatException; position indexes the adapter's current list.
        presenter.deleteCard(Integer.parseInt(cardsAdapter.getCards().get(position).getBankCard()));
    }
    //endregion

    //region Setup
    public final void setupCardsList() {
        cardsAdapter = new CardListAdapter(this);
        rvCards.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        rvCards.setAdapter(cardsAdapter);
        rvCards.setNestedScrollingEnabled(true);
    }

    public final void setupCouponsList() {
        couponsAdapter = new CouponsAdapter(this);
        rvCoupons.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        rvCoupons.setAdapter(couponsAdapter);
        rvCoupons.setNestedScrollingEnabled(true);
    }


    public final void readCallerExtras() {
        // getCallingActivity is non-null only when the activity was started for a result.
        if (getCallingActivity() != null && !getCallingActivity().getClassName().isEmpty()) {
            hasCallingActivity = true;
            //Seleccionar una tarjeta
            selectedPaymentMethod = (PaymentMethod) getIntent().getSerializableExtra("paymentMethodSelected");
        }
    }

    public final void updateStoreModeVisibility() {
        // Outside store mode only promotions are loaded; in store mode the credit, coupon,
        // promotion, recharge and bottom sheet views are hidden instead.
        if (!fromStoreSelection) {
            presenter.loadPromotions();
            return;
        }
        ctlCredit.setVisibility(View.GONE);
        ctlCoupon.setVisibility(View.GONE);
        tvAddCoupon.setVisibility(View.GONE);
        tvPromotions.setVisibility(View.GONE);
        tvRechargePurse.setVisibility(View.GONE);
        bottomSheet.setVisibility(View.GONE);
    }

    public final void popFragmentOrFinish() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With a back stack entry, the movement history is closed: the title is restored, the
        // fragment removed with a slide-down animation, the stack popped and the frame hidden.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            toolbarTitle.setText(getString(R.string.option_payment_method));
            Fragment fm = fragmentManager.findFragmentByTag(PurseMovementFragment.class.getSimpleName());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_down,R.anim.slide_out_down);

            if (fm != null)
                transaction.remove(fm);

            transaction.commit();
            fragmentManager.popBackStack();
            frameLayout.setVisibility(View.GONE);
        } else
            finish();
    }
    //endregion

    //region PresenterView Methods

    @Override
    public void showNotEnoughPurse() {
        Snackbar.make(findViewById(android.R.id.content), R.string.not_enough_purse, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPurseBalance(PurseEntity entity) {
        // Example: a purse amount of 12.5 is shown as "S/ 12.5".
        loader.hide(mainView);
        //Show amount
        tvPurse.setText(String.format("S/ %s", String.valueOf(entity.getPurseAmount())));
    }

    @Override
    public void setAddCardButtonVisible(boolean isVisible) {
        tvAddCard.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPurseMovementVisible(boolean isVisible) {
        tvPurseMovement.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void selectCardByName(String cardName) {
        // selectCard is called once for each card whose display name matches, in list order.
        for (CardEntity c : cardsAdapter.getCards()) {
            if (c.getDisplayName().equals(cardName)) {
                cardsAdapter.selectCard(cardsAdapter.getCards().indexOf(c));
            }
        }
        imgCheckWallet.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setCreditVisible(boolean isVisible) {
        // Store mode keeps credit hidden whatever the presenter asks for.
        if (!isVisible || fromStoreSelection) {
            ctlCredit.setVisibility(View.GONE);
        } else {
            ctlCredit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reloadPaymentData(String message) {
        showLoading();
        loader.dismiss();
        showContent();
    }

    @Override
    public void confirmPurseSelection() {
        // Returns the purse as a PaymentMethod with backend "purse", together with the selected
        // coupon, which may be null.
        cardsAdapter.selectCard(-1);
        imgCheckWallet.setVisibility(View.VISIBLE);
        ivCheckCredit.setVisibility(View.INVISIBLE);

        Intent i = new Intent();
        i.putExtra("coupon", couponsAdapter.getSelectedCoupon());
        PaymentMethod pm = new PaymentMethod();
        pm.setBackend("purse");
        i.putExtra("paymentMethod", pm);

        setResult(Activity.RESULT_OK, i);
        finish();
    }


    @Override
    public void showVirtualPoints(String points) {
        // The check state comes from the caller's virtualPointsSelected extra, false when absent.
        boolean isChecked = getIntent().getBooleanExtra("virtualPointsSelected", false);
        imgCheckVirtualPoints.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        ctlVirtualPoints.setVisibility(View.VISIBLE);
        tvVirtualCoins.setText(points);
    }

    @Override
    public void hideVirtualPoints() {
        ctlVirtualPoints.setVisibility(View.GONE);
        imgCheckVirtualPoints.setVisibility(View.INVISIBLE);
    }

    //endregion

    //region ImplementsView Methods

    //Cards
    @Override
    public void onCardsLoaded(List<CardEntity> cardEntities) {
        loader.hide(mainView);
        //Show content
        showContent();
        cardsAdapter.setCards(cardEntities);
        // After the cards are set, caller mode restores the caller's earlier choice, otherwise the
        // presenter picks a default.
        if (hasCallingActivity)
            presenter.restoreSelection(selectedPaymentMethod);
        else
            presenter.selectDefaultPaymentMethod();
    }

    @Override
    public void onCardLongClick(int position) {
        // In caller mode long-pressing a card does not offer deletion.
        if (!hasCallingActivity) {
            deleteCardDialog.setCardPosition(position);
            deleteCardDialog.setCreditCard(cardsAdapter.getCards().get(position).getDisplayName());
            deleteCardDialog.show();
        }
    }

    @Override
    public void onCardClick(int position) {
        // A card replaces both wallet and credit, so both checks are cleared first.
        imgCheckWallet.setVisibility(View.INVISIBLE);
        ivCheckCredit.setVisibility(View.INVISIBLE);
        if (hasCallingActivity) {
            cardsAdapter.selectCard(position);
            presenter.selectPaymentMethodForCaller(cardsAdapter.getSelectedCard());
        } else {
            cardsAdapter.selectCard(position);
            presenter.selectPaymentMethod(cardsAdapter.getSelectedCard());
        }
    }

    @Override
    public void onCouponClicked(int position) {
        if (hasCallingActivity) {
            // Coupons can be picked only in caller mode and not with credit checked; picking one
            // clears the points check.
            if (ivCheckCredit.getVisibility() == View.VISIBLE) {
                Snackbar.make(findViewById(android.R.id.content), R.string.coupon_validation, Snackbar.LENGTH_LONG).show();
            } else {
                imgCheckVirtualPoints.setVisibility(View.INVISIBLE);
                couponsAdapter.selectCoupon(position);
            }
        }
    }

    //Coupons
    @Override
    public void onCouponsLoaded(CouponsEntity couponsEntity) {
        loader.hide(mainView);
        // The discount date label is shown only when at least one coupon exists.
        tvDiscountDate.setVisibility(couponsEntity.getResults().isEmpty() ? View.GONE : View.VISIBLE);
        couponsAdapter.setCoupons(couponsEntity.getResults());
        // The coupon code comes from the caller's couponSelected extra and is null when absent.
        String couponCode = getIntent().getStringExtra("couponSelected");
        couponsAdapter.selectCouponByCode(couponCode);
    }

    @Override
    public void onCouponValidated(CouponInfoEntity couponEntity) {
        tvDiscountDate.setVisibility(View.VISIBLE);
        // Restores the dialog's add button and hides its progress bar before closing it, so the
        // dialog is ready for the next show.
        addCouponDialog.getBtAdd().setVisibility(View.VISIBLE);
        addCouponDialog.getProgressBar().setVisibility(View.GONE);
        addCouponDialog.getDialog().dismiss();
        couponsAdapter.addCoupon(couponEntity);
    }

    @Override
    public void onCouponError(String error) {
        Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
        addCouponDialog.getBtAdd().setVisibility(View.VISIBLE);
        addCouponDialog.getProgressBar().setVisibility(View.GONE);
        addCouponDialog.getDialog().dismiss();
    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showCreditChecked() {
        ivCheckCredit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWalletChecked() {
        imgCheckWallet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCouponSubmitted(String coupon) {
        presenter.validateCoupon(coupon);
    }

    @Override
    public void onCouponCleared(String coupon) {
        tvDiscountDate.setVisibility(View.GONE);
        showLoading();
        loader.dismiss();
    }

    @Override
    public void onPaymentMethodSelected(String paymentMethodName, PaymentMethod pm) {
        presenter.selectPaymentMethod(pm);
        imgCheckWallet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 123:
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK from request 123 needs data with a creditCard extra; the updated
                    // list is handed to the presenter.
                    cardsAdapter.addCard((CardEntity) data.getSerializableExtra("creditCard"));
                    presenter.updateCards(cardsAdapter.getCards());

                    Snackbar.make(mainView, R.string.credit_card_added, Snackbar.LENGTH_LONG).show();
                }
                break;

            case 456:
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getSerializableExtra("creditCard") != null) {
                        cardsAdapter.addCard((CardEntity) data.getSerializableExtra("creditCard"));
                        presenter.updateCards(cardsAdapter.getCards());
                    }


                    // A purseAmount of 0, the default when absent, means no recharge; 25.5 would
                    // show "S/ 25.5" and then reload the purse from the presenter.
                    float recharge = data.getFloatExtra("purseAmount", 0.0f);
                    if (recharge > 0.0f) {
                        tvPurse.setText(String.format("S/ %s",
                                String.valueOf(data.getFloatExtra("purseAmount", 0.0f))));
                        presenter.reloadPurse();

                        tvPurseMovement.setVisibility(View.GONE);
                        Snackbar.make(mainView, R.string.recharge_purse_success, Snackbar.LENGTH_LONG).show();

                    }
                }

                break;
        }
    }

    //endregion
    @Override
    public void removeCardByNumber(String holder, String cardNumber) {
        // Cards are matched by number, and the remaining list is pushed back to the presenter.
        cardsAdapter.removeCard(cardNumber);
        presenter.updateCards(cardsAdapter.getCards());
    }

    @Override
    public void onReferCodeSubmitted(String code) {
        presenter.applyReferCode(code);
    }

    @Override
    public void onReferCodeApplied(String points) {
        //dismiss dialog
        if (referCodeDialog.getDialog() != null)
            referCodeDialog.getDialog().dismiss();
        // The virtual points check is set only in caller mode. The row and points are shown in both
        // modes.
        if (hasCallingActivity){
            imgCheckVirtualPoints.setVisibility(View.VISIBLE);
        }
        // Shows the points row and the points string returned by the presenter.
        ctlVirtualPoints.setVisibility(View.VISIBLE);
        tvVirtualCoins.setText(points);
    }

    @Override
    public void onReferCodeError(String message) {
        // Closes the dialog if it exists, then hides the points row and clears its check before
        // showing the error.
        if (referCodeDialog.getDialog() != null)
            referCodeDialog.getDialog().dismiss();
        ctlVirtualPoints.setVisibility(View.GONE);
        imgCheckVirtualPoints.setVisibility(View.INVISIBLE);
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    //Loader
    public final void showContent() {
        progressBar.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    public final void showLoading() {
        // The retry action passed to the loader reloads all payment data through the presenter.
        loader.show(getApplicationContext(), mainView,
                () -> presenter.loadPaymentData());
    }
}
