/*
 * Shows one merchant's detail screen: header photo, logo, name, tags, open or closed status,
 * schedule, product tabs in a ViewPager, and a bottom sheet with the cart summary. There are two
 * start paths. A merchant passed in the intent is bound at once; otherwise the merchantId extra is
 * handed to StoreHoursPresenter, which answers through showMerchant or showError. The presenter is
 * attached in onCreate and detached in onDestroy. Cart totals come back through updateRating,
 * which sizes the bottom sheet and the ViewPager margin. Tapping the sheet stacks a CartFragment,
 * and back or closeCart removes it and reloads the cart.
 */
package com.rennoren.client.presentation.merchant_detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.presentation.cart.CartFragment;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogDeleteCart;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogSchedules;
import com.rennoren.client.presentation.merchant_detail.fragment.ProductFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LoadingStateHelper;
import unnamed.MerchantAppBarListener;
import unnamed.MerchantListener;
import unnamed.MerchantPagerAdapter;
import unnamed.StoreHoursPresenter;

/**
 * Implements the presenter, delete-cart dialog, product fragment and cart fragment callback
 * interfaces, so all four report back into this one activity.
 */
public class MerchantDetailActivity extends AppCompatActivity
        implements MerchantListener, DialogDeleteCart.DeleteCartListener, ProductFragment
        .Listener,
        CartFragment.CartFragmentListener {

    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar;
    public ViewPager vpMerchant;
    public MerchantPagerAdapter pagerAdapter;
    public ImageView ivMerchant;
    public ImageView ivImage;
    public TextView tvMerchantName;
    public TextView tvSchedule;
    public TextView tvTime;
    public TextView tvStatus;
    public TextView tvMerchantTags;
    public TabLayout tabLayout;
    /**
     * Built in onCreate from bottomSheet; a peek height of 0 keeps the sheet out of sight until
     * updateRating reports items.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public View bottomSheet;
    public TextView tvItemCount;
    public TextView tvTotal;
    public DialogDeleteCart deleteCartDialog;
    public AppBarLayout appBarLayout;
    /**
     * Null while the merchant is being loaded by id; most setup methods dereference it, so they
     * only run once it is set (in onCreate's else branch or in showMerchant).
     */
    public MerchantEntity merchantEntity;
    public DestinationEntity userLocation;
    public StoreHoursPresenter presenter;
    /**
     * Id read from the intent when no merchant object was passed; reused by the retry action in
     * showError. It stays 0 when the merchant came in the intent.
     */
    public int merchantId;
    /**
     * Merchant whose cart is summarised; set by updateRating and fed back into it by
     * onQuantityChanged.
     */
    public int currentMerchantId;
    public ImageView ivInfo;
    public ProgressBar progressBar;
    public ConstraintLayout ctlSchedule;
    public CoordinatorLayout mainView;
    /**
     * Drawable used for the chat menu item in onPrepareOptionsMenu; replaced through
     * setChatIconResId.
     */
    public int chatIconResId = R.drawable.ic_chat_white;
    public FrameLayout flContainer;
    public LoadingStateHelper loader = new LoadingStateHelper();
    public NestedScrollView scroll;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_detail);
        // ButterKnife fills the view fields and click handlers from the layout set just above, so
        // this must follow setContentView and precede any use of those fields.
        ButterKnife.bind(this);
        setTransparentStatusBar();
        // Either extra may be absent, leaving the field null; the branch below relies on that.
        merchantEntity = (MerchantEntity) getIntent().getSerializableExtra("merchant");
        userLocation = ((DestinationEntity) getIntent().getSerializableExtra("userLocation"));
        presenter = new StoreHoursPresenter();
        presenter.attachView(this);
        if (merchantEntity == null) {
            ctlSchedule.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Defaults to 0 if the extra is missing, and 0 is then what gets requested and
            // retried.
            merchantId = getIntent().getIntExtra("merchantId", 0);
            presenter.loadMerchant(merchantId);
        } else {
            setupSchedules();
            setupTabs();
            loadMerchantPhoto();
            bindMerchantInfo();
        }
        // Runs on both paths; updateCollapsingTitle checks for a null merchant, so this is usable
        // before loading finishes.
        setupToolbar();
        // from needs bottomSheet to be a child of a CoordinatorLayout with a bottom sheet
        // behavior; peek 0 hides it until the cart has items.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(0);
        initDeleteCartDialog();
    }

    @Override
    public void showTitle(String schedule) {
        // Receives today's schedule text from presenter.loadTodaySchedule, started in
        // setupSchedules.
        tvSchedule.setText(schedule);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }


    public int getCurrentMerchantId() {
        return currentMerchantId;
    }




    public final void loadMerchantPhoto() {

        // Unavailable merchants get their header photo through loadUnavailable instead of load.
        if (!merchantEntity.isAvailable()) {
            ImageLoader.loadUnavailable(getApplicationContext(),
                    merchantEntity.getPhoto(), ivMerchant);
        } else {
            ImageLoader.load(getApplicationContext(),
                    merchantEntity.getPhoto(), ivMerchant);
        }
    }

    /**
     * Remove current cart fragment
     */
    public final void removeCartFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("CartFragment");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_down, R.anim.slide_out_down);
        // Removes the fragment that bottomSheet() added under the same tag.
        fragmentTransaction.remove(fragment);
        // commitAllowingStateLoss lets this run even after the activity state has been saved.
        fragmentTransaction.commitAllowingStateLoss();
        // Pops the "CartFragment" back stack entry added in bottomSheet(), so onBackPressed stops
        // routing to closeCart.
        getSupportFragmentManager().popBackStack();
        // Reloads the cart so the bottom sheet totals reflect changes made inside the cart screen.
        presenter.loadCart();
    }


    public final void openChat() {
        // Opens an ACTION_VIEW intent on a web URL built from the merchant's Facebook nickname;
        // the chat menu item that triggers it is only visible when isFacebookActive is true.
        startActivity(
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://m.me/" + merchantEntity.getFacebookNickname())));
    }


    /**
     * Set the action bar for the activity
     *
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Tints the existing navigation icon black; the setBackArrowColor call below then replaces
        // the up indicator with a white arrow.
        setNavigationIconColor(android.R.color.black);
        setupCollapsingToolbar();
        addAppBarListener();
        // Title starts empty; the offset listener added just before can switch it through
        // setCollapsingTitle.
        updateCollapsingTitle(false);
        setBackArrowColor(android.R.color.white);
    }

    /**
     * Apply colors to collapsing toolbar layout
     */
    public final void setupCollapsingToolbar() {
        // Both collapsed and expanded titles use black.
        collapsingToolbarLayout.setCollapsedTitleTextColor(
                ContextCompat.getColor(getApplicationContext(), android.R.color.black));
        collapsingToolbarLayout.setExpandedTitleColor(
                ContextCompat.getColor(getApplicationContext(), android.R.color.black));
        collapsingToolbarLayout.setTitleEnabled(true);
    }

    /**
     * check if merchant is available then load merchant logo and set it to ivImage, also set
     * merchant name to tvMerchantName and the joined tags to tvMerchantTags
     */
    public final void bindMerchantInfo() {
        tvMerchantName.setText(merchantEntity.getTradename());
        if (!merchantEntity.isAvailable()) {
            ImageLoader.loadUnavailable(getApplicationContext(),
                    merchantEntity.getLogo(), ivImage);
        } else {
            ImageLoader.load(getApplicationContext(),
                    merchantEntity.getLogo(), ivImage);
        }
        // Tags are joined with bullets; see setTagsText.
        setTagsText(merchantEntity.getTags(), tvMerchantTags);
    }

    public final void initDeleteCartDialog() {
        // Passes this activity as the listener, so accepting the dialog lands in onAccept and
        // deletes the cart.
        deleteCartDialog = new DialogDeleteCart(this, getWindowManager(), this);
    }

    /**
     * Show the cart fragment over the bottom sheet
     */
    public void bottomSheet() {
        // Makes the container visible before the fragment slides into it.
        flContainer.setVisibility(View.VISIBLE);
        CartFragment mTopSheetFragment =
                CartFragment.newInstance(tvTotal.getText().toString(), userLocation);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
        // The tag must match the one removeCartFragment looks up.
        fragmentTransaction.replace(R.id.flContainer, mTopSheetFragment, "CartFragment");
        // This back stack entry makes onBackPressed call closeCart instead of leaving the
        // activity.
        fragmentTransaction.addToBackStack("CartFragment");
        fragmentTransaction.commit();
    }


    @Override public void showMaxQuantityMessage() {
        Snackbar.make(findViewById(android.R.id.content), R.string.max_quantity_message,
                Snackbar.LENGTH_LONG).show();

    }

    public final boolean updateAvailabilityStatus() {
        // Green tag and "open" text when available; red tag and "close" otherwise.
        tvStatus.setBackground(
                merchantEntity.isAvailable() ? ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.round_green_tag)
                        : ContextCompat.getDrawable(getApplicationContext(), R.drawable.round_red));
        tvStatus.setText(merchantEntity.isAvailable() ? R.string.open : R.string.close);
        // Returns availability so setupSchedules can choose between today's schedule and the hint.
        return merchantEntity.isAvailable();
    }


    /**
     * Listen to the app bar offset changes
     * see{@link #setupToolbar()}
     */
    public final void addAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new MerchantAppBarListener(this));
    }

    public final void setTransparentStatusBar() {
        // setStatusBarColor only takes effect while the window draws system bar backgrounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Alpha 00 makes the color fully transparent, so the header shows through the status bar.
        getWindow().setStatusBarColor(Color.parseColor("#00FFFFFF"));
    }

    /**
     * Show the "i" icon if there is more than one schedule. If merchant is available then load
     * today's schedule, else show the schedules hint
     */
    public final void setupSchedules() {
        // With a null or empty schedule list, nothing here runs: ivInfo, tvStatus and tvSchedule
        // keep their layout state.
        if (merchantEntity.getActiveSchedules() != null
                && !merchantEntity.getActiveSchedules().isEmpty()) {
            // Example: one schedule hides the info icon, three schedules show it.
            ivInfo.setVisibility(
                    merchantEntity.getActiveSchedules().size() > 1 ? View.VISIBLE : View.GONE);
            if (updateAvailabilityStatus()) {
                // An open merchant asks the presenter for today's schedule, which comes back
                // through showTitle.
                presenter.loadTodaySchedule(merchantEntity);
            } else {
                tvSchedule.setText(R.string.show_schedules);
            }
        }
    }

    /**
     * Prepare pageAdapter with the merchant tabs attached to tabLayout
     */
    public final void setupTabs() {
        // A fresh adapter is built from the merchant's tabs, id, availability, shipping, address,
        // coordinates and document flag; showMerchant calls this again after loading.
        pagerAdapter = new MerchantPagerAdapter(getSupportFragmentManager(),
                merchantEntity.getMerchantTabs(), merchantEntity.getId(),
                merchantEntity.isAvailable(), merchantEntity.getShippingMethods(),
                merchantEntity.getAddress(), merchantEntity.getLatLon(),
                merchantEntity.isRequiredDocument());
        vpMerchant.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        vpMerchant.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(vpMerchant);
        // tvStatus is hidden when there are no tabs or when the first tab has no products.
        if (merchantEntity.getMerchantTabs() != null && !merchantEntity.getMerchantTabs()
                .isEmpty()) {
            if (merchantEntity.getMerchantTabs().get(0).getProducts() == null
                    || merchantEntity.getMerchantTabs().get(0).getProducts().isEmpty()) {
                tvStatus.setVisibility(View.GONE);
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Show schedule dialog
     */
    public final void showSchedulesDialog() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Any dialog already shown under "dialog" is removed in the same transaction, so only one
        // schedules dialog is on screen at a time.
        Fragment prev = fm.findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // This back stack entry also counts in onBackPressed's getBackStackEntryCount check.
        ft.addToBackStack(null);
        DialogSchedules newFragment =
                DialogSchedules.newInstance(
                        new ArrayList<>(merchantEntity.getActiveSchedules()));
        // show adds the dialog to the given transaction and commits it.
        newFragment.show(ft, "dialog");
    }

    public void ivInfo() {
        // Open merchants need more than one schedule to open the dialog; closed merchants always
        // open it. Example: open with a single schedule does nothing.
        if (merchantEntity.isAvailable() && merchantEntity.getActiveSchedules().size() > 1) {
            showSchedulesDialog();
        } else if (!merchantEntity.isAvailable()) {
            showSchedulesDialog();
        }
    }

    /**
     * Update collapsing toolbar
     *
     * @param value show or hide the label
     */
    public final void updateCollapsingTitle(boolean value) {
        // Shows the trade name only when asked and once a merchant with a name is loaded; any
        // other case clears the title.
        if (value && merchantEntity != null && merchantEntity.getTradename() != null) {
            collapsingToolbarLayout.setTitle(merchantEntity.getTradename());
        } else {
            collapsingToolbarLayout.setTitle("");
        }
    }


    @Override public void onDifferentMerchantSelected() {
        // Shown when a product from another merchant is picked; accepting leads to onAccept.
        deleteCartDialog.show();
    }



    public final void setNavigationIconColor(int color) {
        // setupToolbar calls this after enabling home-as-up, so a navigation icon is expected to
        // be present.
        toolbar.getNavigationIcon()
                .setColorFilter(ContextCompat.getColor(getApplicationContext(), color),
                        PorterDuff.Mode.SRC_ATOP);
    }

    public final void setBackArrowColor(int color) {
        // Loads the AppCompat back arrow, tints it with SRC_ATOP and installs it as the up
        // indicator; used by setupToolbar with white and by applyBackArrowColor.
        final Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }


    @Override public void onBackPressed() {
        // Any back stack entry, such as the open cart, is closed first instead of leaving the
        // screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            closeCart();
        } else {
            // Tabs are hidden before the activity finishes; onResume or onEnterAnimationComplete
            // make them visible again.
            tabLayout.setVisibility(View.INVISIBLE);
            super.onBackPressed();
        }
    }

    /**
     * While the merchant is still loading, the chat item is hidden; showMerchant prepares the menu
     * again.
     */
    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_chat);
        // The chat item is only kept when the merchant is loaded and Facebook is active.
        if (merchantEntity != null && merchantEntity.isFacebookActive()) {
            item.setIcon(getResources().getDrawable(chatIconResId));
        } else {
            item.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.merchant_detail_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the back button, including closing the cart.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_chat:
                openChat();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override public void onResume() {
        super.onResume();
        // Refreshes the cart summary on every resume once the merchant is known; while it is still
        // loading by id, showMerchant loads the cart instead.
        if (merchantEntity != null) {
            presenter.loadCart();
        }
        // On API 21 exactly, tabs and pager are shown here, whereas newer versions wait for
        // onEnterAnimationComplete.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.setVisibility(View.VISIBLE);
            vpMerchant.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        if (android.os.Build.VERSION.SDK_INT > 21) {
            tabLayout.setVisibility(View.VISIBLE);
            vpMerchant.setVisibility(View.VISIBLE);
        }
    }

    /***
     * Cart Dialog listeners
     * ****/
    @Override public void onAccept() {
        // Called when the delete-cart dialog is accepted.
        presenter.deleteCart();
    }




    /**
     * This method allows to adjust the ViewPager's bottom margin manually when the BottomSheet is
     * expanded or collapsed
     *
     * @param height height in pixels
     */
    public void setViewPagerBottomMargin(int height) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) vpMerchant.getLayoutParams();
        // Left, top and right margins are reset to 0 along with the new bottom value.
        layoutParams.setMargins(0, 0, 0, height);
        vpMerchant.setLayoutParams(layoutParams);
    }

    @Override public void closeCart() {
        removeCartFragment();
        // setAdapter moves the pager back to page 0, so the current page is saved first. Example:
        // on tab 2, reset to 0, then restored to 2.
        int currentViewPagerItem = vpMerchant.getCurrentItem();
        // Reattaching the same adapter makes the pager rebuild its pages after the cart closes.
        vpMerchant.setAdapter(pagerAdapter);
        vpMerchant.setCurrentItem(currentViewPagerItem);
    }

    @Override public void showEmpty() {
        Snackbar.make(findViewById(android.R.id.content), R.string.unknown_error,
                Snackbar.LENGTH_LONG).show();

    }

    @Override public void showMerchant(MerchantEntity merchant) {
        // Clears any error view left by an earlier failed load.
        loader.hideErrorView(mainView);
        merchantEntity = merchant;
        progressBar.setVisibility(View.GONE);
        // Swaps the loading spinner for the schedule area that onCreate hid.
        ctlSchedule.setVisibility(View.VISIBLE);
        // Loads the cart here because onResume skipped it while the merchant was null.
        presenter.loadCart();
        setupSchedules();
        setupTabs();
        loadMerchantPhoto();
        bindMerchantInfo();
        // Re-runs onPrepareOptionsMenu so the chat item reflects the loaded merchant.
        invalidateOptionsMenu();
    }

    @Override public void showError(String error) {
        // Clears any prior loader and error view before showing a new one, so repeated failures do
        // not stack views.
        loader.dismiss();
        progressBar.setVisibility(View.GONE);
        loader.hideErrorView(mainView);
        loader.showErrorView(getBaseContext(), mainView, () -> {
            // Retry requests the same merchantId read in onCreate.
            presenter.loadMerchant(merchantId);
        });
    }

    /**
     * take list of tag string and join then, after that set the result to the given textView
     *
     * @param tags list of strings
     * @param textView TextView to set the result
     */
    public final void setTagsText(List<String> tags, TextView textView) {
        StringBuilder tasgsText = new StringBuilder();
        for (String tag : tags) {
            // The separator is left off for the tag whose indexOf equals the last index. Example:
            // ["Pizza", "Pasta"] gives "Pizza • Pasta"; an empty list gives empty text.
            if (tags.indexOf(tag) == (tags.size() - 1)) {
                tasgsText.append(tag);
            } else {
                tasgsText.append(tag).append(" \u2022 ");
            }
        }
        textView.setText(tasgsText.toString());
    }

    @Override
    public void updateRating(int total, float price, int merchantId) {
        // A positive item count shows the sheet; zero or less hides it and clears the ViewPager
        // margin.
        if (total > 0) {
            currentMerchantId = merchantId;
            // The 56dp peek height is also used below as the ViewPager bottom margin, so the last
            // content is not covered by the sheet.
            bottomSheetBehavior.setPeekHeight(KeyboardUtils.dpToPx(56, getApplicationContext()));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            tvItemCount.setText(String.valueOf(total));
            // Two decimals in the device locale. Example: 12.5 becomes "S/ 12.50", or "S/ 12,50"
            // where the comma is the decimal mark.
            tvTotal.setText(String.format(Locale.getDefault(), "S/ %.02f", price));
            setViewPagerBottomMargin(KeyboardUtils.dpToPx(56, getApplicationContext()));
        } else {
            // With an empty cart, the tracked merchant falls back to the one on screen.
            currentMerchantId = merchantEntity.getId();
            bottomSheetBehavior.setPeekHeight(0);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            setViewPagerBottomMargin(0);
        }
    }

    @Override public void showNoStockMessage() {
        Snackbar.make(findViewById(android.R.id.content), R.string.no_stock,
                Snackbar.LENGTH_LONG).show();

    }

    @Override public void onQuantityChanged(int total, float price) {
        // Quantity changes keep the merchant recorded by the last updateRating.
        updateRating(total, price, currentMerchantId);
    }

    // Accessors for MerchantAppBarListener.
    public static void setCollapsingTitle(MerchantDetailActivity activity, boolean value) {
        // Delegates to the instance method; the listener was given this activity in
        // addAppBarListener.
        activity.updateCollapsingTitle(value);
    }

    public static void setChatIconResId(MerchantDetailActivity activity, int chatIconResId) {
        // Only stores the id; the icon changes the next time the menu is prepared.
        activity.chatIconResId = chatIconResId;
    }

    public static void applyBackArrowColor(MerchantDetailActivity activity, int color) {
        // Delegates to setBackArrowColor, which builds and installs a freshly tinted up indicator.
        activity.setBackArrowColor(color);
    }

}
