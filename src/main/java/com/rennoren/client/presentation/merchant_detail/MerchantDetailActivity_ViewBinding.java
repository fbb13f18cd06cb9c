/*
 * Binds MerchantDetailActivity's view fields and three click handlers to the activity's layout.
 * The constructor looks up each required view in source by id, casts it to its field type and
 * stores it on the activity. The views behind tvSchedule, bottomSheet and ivInfo also get click
 * listeners that hold this binding and the activity. unbind reverses this by nulling every field
 * and removing those three listeners. It works only once, because target is cleared on the first
 * call.
 */
package com.rennoren.client.presentation.merchant_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennoren.client.R;

import unnamed.IvInfoClickListener;
import unnamed.MerchantBottomSheetClickListener;
import unnamed.ScheduleClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder, so one unbind call detaches everything set up in the constructor.
 */
public class MerchantDetailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    public MerchantDetailActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * activity fields are cleared.
     */
    public View scheduleView;
    public View bottomSheetView;
    public View ivInfoView;

    public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted description is used in that message.
        target.ivMerchant = Utils
                .findRequiredViewAsType(source, R.id.ivMerchant, "field 'ivMerchant'", ImageView.class);
        target.tvMerchantName = Utils
                .findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvMerchantTags = Utils
                .findRequiredViewAsType(source, R.id.tvMerchantTags, "field 'tvMerchantTags'", TextView.class);
        View view;
        // tvSchedule is both a field and a click target, so it is found as a plain View first and
        // then cast.
        view = Utils.findRequiredView(source, R.id.tvSchedule, "field 'tvSchedule' and method 'ivInfo'");
        target.tvSchedule = Utils.castView(view, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
        scheduleView = view;
        // The listener receives this binding and the activity.
        view.setOnClickListener(new ScheduleClickListener(this, target));
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout,
                "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.vpMerchant = Utils.findRequiredViewAsType(source, R.id.vpMerchant, "field 'vpMerchant'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);

        // bottomSheet stays a plain View; onCreate passes it to BottomSheetBehavior.from.
        view = Utils.findRequiredView(source, R.id.bottomSheet, "field 'bottomSheet' and method 'bottomSheet'");
        target.bottomSheet = view;
        bottomSheetView = view;
        // Clicks on the sheet go through this listener, which holds the binding and the activity.
        view.setOnClickListener(new MerchantBottomSheetClickListener(this, target));
        target.tvItemCount = Utils
                .findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);

        // ivInfo is looked up and cast the same way as tvSchedule, because it also takes a click
        // listener.
        view = Utils.findRequiredView(source, R.id.ivInfo, "field 'ivInfo' and method 'ivInfo'");
        target.ivInfo = Utils.castView(view, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
        ivInfoView = view;
        view.setOnClickListener(new IvInfoClickListener(this, target));
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.ctlSchedule = Utils.findRequiredViewAsType(source, R.id.ctlSchedule, "field 'ctlSchedule'", ConstraintLayout.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", CoordinatorLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MerchantDetailActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMerchant = null;
        target.tvMerchantName = null;
        target.ivImage = null;
        target.tvTime = null;
        target.tvMerchantTags = null;
        target.tvSchedule = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.vpMerchant = null;
        target.tabLayout = null;
        target.tvStatus = null;
        target.scroll = null;
        target.bottomSheet = null;
        target.tvItemCount = null;
        target.tvTotal = null;
        target.ivInfo = null;
        target.progressBar = null;
        target.ctlSchedule = null;
        target.mainView = null;
        target.flContainer = null;

        // Listeners are removed after the fields are cleared, using the views saved in the
        // constructor.
        scheduleView.setOnClickListener(null);
        scheduleView = null;
        bottomSheetView.setOnClickListener(null);
        bottomSheetView = null;
        ivInfoView.setOnClickListener(null);
        ivInfoView = null;
    }
}
