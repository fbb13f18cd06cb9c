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
import unnamed.ViewFinder;

/**
 * Fills the activity's view fields from the inflated layout. ButterKnife.bind in onCreate runs
 * this after setContentView, so every field is set before the setup methods read it.
 */
public class MerchantDetailActivity_ViewBinding implements Unbinder {
    public MerchantDetailActivity target;

    public View scheduleView;
    public View bottomSheetView;
    public View ivInfoView;

    public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target, View source) {
        this.target = target;

        target.ivMerchant = ViewFinder
                .findViewAsType(source, R.id.ivMerchant, "field 'ivMerchant'", ImageView.class);
        target.tvMerchantName = ViewFinder
                .findViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
        target.ivImage = ViewFinder.findViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTime = ViewFinder.findViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvMerchantTags = ViewFinder
                .findViewAsType(source, R.id.tvMerchantTags, "field 'tvMerchantTags'", TextView.class);
        View view;
        // Per its description string, tvSchedule is bound both as a field and to the ivInfo
        // method. The raw view is also kept in scheduleView alongside the typed field.
        view = ViewFinder.findView(source, R.id.tvSchedule, "field 'tvSchedule' and method 'ivInfo'");
        target.tvSchedule = ViewFinder.castView(view, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
        scheduleView = view;
        view.setOnClickListener(new ScheduleClickListener(this, target));
        target.collapsingToolbarLayout = ViewFinder.findViewAsType(source, R.id.collapsingToolbarLayout,
                "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = ViewFinder.findViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.vpMerchant = ViewFinder.findViewAsType(source, R.id.vpMerchant, "field 'vpMerchant'", ViewPager.class);
        target.tabLayout = ViewFinder.findViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tvStatus = ViewFinder.findViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.scroll = ViewFinder.findViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);

        // bottomSheet is kept as a plain View. Clicks on it are routed through
        // MerchantBottomSheetClickListener, which the description string ties to the activity's
        // bottomSheet method.
        view = ViewFinder.findView(source, R.id.bottomSheet, "field 'bottomSheet' and method 'bottomSheet'");
        target.bottomSheet = view;
        bottomSheetView = view;
        view.setOnClickListener(new MerchantBottomSheetClickListener(this, target));
        target.tvItemCount = ViewFinder
                .findViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
        target.tvTotal = ViewFinder.findViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);

        // ivInfo is bound as a field and, per its description string, to the same ivInfo method as
        // tvSchedule.
        view = ViewFinder.findView(source, R.id.ivInfo, "field 'ivInfo' and method 'ivInfo'");
        target.ivInfo = ViewFinder.castView(view, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
        ivInfoView = view;
        view.setOnClickListener(new IvInfoClickListener(this, target));
        target.progressBar = ViewFinder.findViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.ctlSchedule = ViewFinder.findViewAsType(source, R.id.ctlSchedule, "field 'ctlSchedule'", ConstraintLayout.class);
        target.mainView = ViewFinder.findViewAsType(source, R.id.mainView, "field 'mainView'", CoordinatorLayout.class);
        target.flContainer = ViewFinder.findViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    }

}
