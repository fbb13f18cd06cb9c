/*
 * Connects the activity's view fields and click handlers to the inflated layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target.
 * Views that trigger a handler also get a listener built with this binding and the target, and are
 * kept in fields here. unbind later drops the target and detaches those listeners, and may run
 * only once.
 */
package com.rennoren.client.presentation.payment_method;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.AddCardClickListener;
import unnamed.AddCouponClickListener;
import unnamed.AddReferCodeClickListener;
import unnamed.BackClickListener;
import unnamed.BottomSheetClickListener;
import unnamed.ContinueClickListener;
import unnamed.CreditClickListener;
import unnamed.PurseClickListener;
import unnamed.PurseMovementClickListener;
import unnamed.RechargePurseClickListener;
import unnamed.VirtualPointsClickListener;
import butterknife.internal.Utils;

public class PaymentMethodsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses null to detect a second call.
     */
    public PaymentMethodsActivity target;

    /**
     * Each field keeps a view that has a click listener, so unbind can detach it.
     */
    public View viewAddCard;
    public View viewRechargePurse;
    public View viewCtlCredit;
    public View viewAddCoupon;
    public View viewCtlPurse;
    public View viewBottomSheet;
    public View viewPurseMovement;
    public View viewCtlVirtualPoints;
    public View viewBtContinue;
    public View viewBack;
    public View viewAddReferCode;

    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids makes the
     * constructor throw instead of leaving a null field.
     */
    public PaymentMethodsActivity_ViewBinding(PaymentMethodsActivity target, View source) {
        this.target = target;

        // The message names both the field and the handler, so a missing tvAddCard view reports
        // what depended on it.
        View addCardView = Utils.findRequiredView(source, R.id.tvAddCard, "field 'tvAddCard' and method 'onClickAddCard'");
        target.tvAddCard = Utils.castView(addCardView, R.id.tvAddCard, "field 'tvAddCard'", TextView.class);
        viewAddCard = addCardView;
        addCardView.setOnClickListener(new AddCardClickListener(this, target));

        View rechargePurseView = Utils.findRequiredView(source, R.id.tvRechargePurse, "field 'tvRechargePurse' and method 'onClickRechargePurse'");
        target.tvRechargePurse = Utils.castView(rechargePurseView, R.id.tvRechargePurse, "field 'tvRechargePurse'", TextView.class);
        viewRechargePurse = rechargePurseView;
        rechargePurseView.setOnClickListener(new RechargePurseClickListener(this, target));

        // Views with no click handler are only looked up and assigned, and need nothing from
        // unbind.
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
        target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvCards, "field 'rvCards'", RecyclerView.class);
        target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rvCoupons, "field 'rvCoupons'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvPurse = Utils.findRequiredViewAsType(source, R.id.tvPurse, "field 'tvPurse'", TextView.class);
        View creditView = Utils.findRequiredView(source, R.id.ctlCredit, "field 'ctlCredit' and method 'ctlCredit'");
        target.ctlCredit = Utils.castView(creditView, R.id.ctlCredit, "field 'ctlCredit'", ConstraintLayout.class);
        viewCtlCredit = creditView;
        creditView.setOnClickListener(new CreditClickListener(this, target));
        target.ctlCoupon = Utils.findRequiredViewAsType(source, R.id.ctlCoupon, "field 'ctlCoupon'", ConstraintLayout.class);
        target.tvDiscountDate = Utils.findRequiredViewAsType(source, R.id.tvDiscountDate, "field 'tvDiscountDate'", TextView.class);
        target.imgCheckWallet = Utils.findRequiredViewAsType(source, R.id.imgCheckWallet, "field 'imgCheckWallet'", ImageView.class);
        target.ivCheckCredit = Utils.findRequiredViewAsType(source, R.id.ivCheckCredit, "field 'ivCheckCredit'", ImageView.class);

        View addCouponView = Utils.findRequiredView(source, R.id.tvAddCoupon, "field 'tvAddCoupon' and method 'tvAddCoupon'");
        target.tvAddCoupon = Utils.castView(addCouponView, R.id.tvAddCoupon, "field 'tvAddCoupon'", TextView.class);
        viewAddCoupon = addCouponView;
        addCouponView.setOnClickListener(new AddCouponClickListener(this, target));

        target.tvPromotions = Utils.findRequiredViewAsType(source, R.id.tvPromotions, "field 'tvPromotions'", TextView.class);

        View purseView = Utils.findRequiredView(source, R.id.ctlPurse, "field 'ctlPurse' and method 'ctlPurse'");
        target.ctlPurse = Utils.castView(purseView, R.id.ctlPurse, "field 'ctlPurse'", ConstraintLayout.class);
        viewCtlPurse = purseView;
        purseView.setOnClickListener(new PurseClickListener(this, target));

        // The bottom sheet is kept as a plain View, so no cast is done.
        View bottomSheetView = Utils.findRequiredView(source, R.id.bottomSheet, "field 'bottomSheet' and method 'bottomSheet'");
        target.bottomSheet = bottomSheetView;
        viewBottomSheet = bottomSheetView;
        bottomSheetView.setOnClickListener(new BottomSheetClickListener(this, target));

        View purseMovementView = Utils.findRequiredView(source, R.id.tvPurseMovement, "field 'tvPurseMovement' and method 'tvPurseMovement'");
        target.tvPurseMovement = Utils.castView(purseMovementView, R.id.tvPurseMovement, "field 'tvPurseMovement'", TextView.class);
        viewPurseMovement = purseMovementView;
        purseMovementView.setOnClickListener(new PurseMovementClickListener(this, target));
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);

        View virtualPointsView = Utils.findRequiredView(source, R.id.ctlVirtualPoints, "field 'ctlVirtualPoints' and method 'ctlVirtualPoints'");
        target.ctlVirtualPoints = Utils.castView(virtualPointsView, R.id.ctlVirtualPoints, "field 'ctlVirtualPoints'", ConstraintLayout.class);
        viewCtlVirtualPoints = virtualPointsView;
        virtualPointsView.setOnClickListener(new VirtualPointsClickListener(this, target));

        target.imgCheckVirtualPoints = Utils.findRequiredViewAsType(source, R.id.imgCheckVirtualPoints, "field 'imgCheckVirtualPoints'", ImageView.class);
        target.tvVirtualCoins = Utils.findRequiredViewAsType(source, R.id.tvVirtualCoins, "field 'tvVirtualCoins'", TextView.class);

        View continueView = Utils.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'btContinue'");
        target.btContinue = Utils.castView(continueView, R.id.btContinue, "field 'btContinue'", Button.class);
        viewBtContinue = continueView;
        continueView.setOnClickListener(new ContinueClickListener(this, target));

        // The back and refer-code views have handlers but no field on the activity, so they are
        // kept only here.
        viewBack = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        viewBack.setOnClickListener(new BackClickListener(this, target));

        viewAddReferCode = Utils.findRequiredView(source, R.id.tvAddReferCode, "method 'tvAddReferCode'");
        viewAddReferCode.setOnClickListener(new AddReferCodeClickListener(this, target));

    }

    @Override
    public void unbind() {
        PaymentMethodsActivity target = this.target;
        // A second unbind throws, because the target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes later calls fail fast rather than rebinding.
        this.target = null;

        // Listeners are detached through the stored views, so the views stop calling the activity.
        View[] clickViews = {viewAddCard, viewRechargePurse, viewCtlCredit, viewAddCoupon, viewCtlPurse,
                viewBottomSheet, viewPurseMovement, viewCtlVirtualPoints, viewBtContinue, viewBack, viewAddReferCode};
        // The array must list every stored click view; each one is set to a null listener.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
    }
}
