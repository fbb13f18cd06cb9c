/*
 * Runs a two-page rating for one order. The first page's stars and text arrive in
 * onRatingSelected, which stores them and moves the pager to page two. Page two's sendRating
 * passes both pages' values to the presenter. When the presenter reports the save, a five-star
 * rating can open a rate-app dialog, held back by a stored postpone time. Otherwise the flow ends
 * through finishWithResult, which cancels the order's notification and either sets a result for
 * the caller or opens the home screen when launched from history.
 */
package com.rennoren.client.presentation.rating_merchant;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.rating_app.DialogRateApp;

import java.util.Calendar;

import unnamed.AppPreferences;
import unnamed.RateOrderPresenter;
import unnamed.RateOrderView;
import unnamed.RatingPagerAdapter;

public class RateMerchantActivity extends AppCompatActivity implements RatingPagerAdapter.RatingListener, RateMerchantFragment.RateMerchantListener, RateOrderView.Callback, DialogRateApp.RateAppListener {

    /**
     * Built in initAdapter from the intent's order, photo and name, then set on viewPager at the
     * end of onCreate.
     */
    public RatingPagerAdapter adapter;
    /**
     * Assigned by the view binding; onRatingSelected moves it to the second page, index 1.
     */
    public ViewPager viewPager;

    /**
     * Read from the "makeOrder" extra and may be null; initAdapter passes that null state to the
     * adapter as its own flag.
     */
    public TrackingEntity order;
    /**
     * When true, finishing starts HomeActivity instead of setting an activity result.
     */
    public boolean fromHistory = false;

    /**
     * Also used as the notification id, so finishing parses it with Integer.parseInt and it must
     * hold an int.
     */
    public String orderId;

    public RateOrderPresenter presenter;

    /**
     * The first-page stars, kept until sendRating sends them with the second page's values.
     */
    public float rating;
    /**
     * Starts empty, so a send made before any first-page choice passes an empty comment and a
     * rating of 0.
     */
    public String comment = "";
    public boolean fiveStarRated = false;

    /**
     * A 5 from either the second page or the earlier star choice sets fiveStarRated. Only that
     * flag lets onRateSaved offer the rate-app dialog.
     */
    @Override public void sendRating(float experienceValue, String experience) {
        // Example: second page 4 and first page 5 sets the flag; 4 on both pages leaves it false.
        if (experienceValue == 5f || rating == 5f) {
            fiveStarRated = true;
        }

        // Argument order is the order id, the second page's value and text, then the first page's
        // rating and comment.
        presenter.saveRate(orderId, experienceValue, experience, rating, comment);
    }

    /**
     * Called from the adapter's first page; the second argument becomes the comment sent later.
     */
    @Override public void onRatingSelected(float starValue, String experience) {
        rating = starValue;
        comment = experience;
        viewPager.setCurrentItem(1, true);
    }

    @Override public void onRateSaved(String orderId) {
        if (fiveStarRated) {
            Long lastRatingDate = AppPreferences.getInstance(getApplicationContext()).getLastRatingAppDate();

            // 0 means no postpone time was ever stored, so the dialog is offered straight away.
            if (lastRatingDate == 0L) {
                showRateAppDialog();
            } else {
                // Offer the rate-app dialog again only 72 hours after it was postponed
                Calendar calendarLastRating = Calendar.getInstance();
                calendarLastRating.setTimeInMillis(lastRatingDate);
                // Example: postponed at 10:00 on day one, the dialog is offered again only after
                // 10:00 on day four.
                calendarLastRating.add(Calendar.HOUR, 72);

                Calendar calendarNow = Calendar.getInstance();

                // At exactly the 72-hour mark after() is false, so the activity finishes instead.
                if (calendarNow.after(calendarLastRating)) {
                    showRateAppDialog();
                } else {
                    // exit rating
                    finishWithResult(true);
                }
            }

        } else {
            // exit rating
            finishWithResult(true);
        }
    }

    /**
     * Any message from the presenter counts as a failed save: the text is not shown, and the
     * activity finishes as not sent (RESULT_CANCELED, or home when from history).
     */
    @Override public void showMessage(String cancelled) {
        finishWithResult(false);
    }

    /**
     * Removes any dialog tagged "dialog" in the same transaction, so only one is shown. If the
     * transaction throws IllegalStateException, no dialog appears, and the activity finishes as
     * sent.
     */
    public final void showRateAppDialog() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment prev = fragmentManager.findFragmentByTag("dialog");

            if (prev != null) {
                ft.remove(prev);
            }

            // Putting the dialog on the back stack lets the back key dismiss it by popping this
            // transaction.
            ft.addToBackStack(null);

            DialogRateApp rateApp = new DialogRateApp();
            rateApp.show(ft, "dialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            finishWithResult(true);
        }
    }

    /**
     * The stored time is what onRateSaved measures the 72-hour window from.
     */
    @Override public void onRateAppLater() {
        AppPreferences.getInstance(getApplicationContext()).setLastRatingAppDate(Calendar.getInstance().getTimeInMillis());

        finishWithResult(true);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_merchant);

        ButterKnife.bind(this);

        orderId = getIntent().getStringExtra("orderId");
        order = (TrackingEntity) getIntent().getSerializableExtra("makeOrder");

        // The presenter receives this activity, which implements RateOrderView.Callback.
        presenter = new RateOrderPresenter(this);
        fromHistory = getIntent().getBooleanExtra("historyOrders", false);

        String orderPhoto = getIntent().getStringExtra("photo");
        String orderName = getIntent().getStringExtra("name");

        fromHistory = getIntent().getBooleanExtra("historyOrders", false);

        initAdapter(orderPhoto, orderName);

        // The adapter must exist by now, which is why initAdapter runs just before.
        viewPager.setAdapter(adapter);
    }

    public final void initAdapter(String orderPhoto, String orderName) {
        boolean orderIsNull = order == null;

        adapter = new RatingPagerAdapter(getSupportFragmentManager(), order, true, orderPhoto, orderName, orderIsNull);
    }

    /**
     * Reached from the exit view's click set up by the view binding.
     */
    public void tvExit() {
        finishRating();
    }

    /**
     * Unlike finishWithResult, the non-history branch here always reports RESULT_CANCELED.
     */
    public final void finishRating() {
        Intent intent = new Intent();

        cancelNotification(Integer.parseInt(orderId));

        if (fromHistory) {
            intent.setClass(getApplicationContext(), HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    public final void finishWithResult(boolean sent) {
        cancelNotification(Integer.parseInt(orderId));

        Intent intent = new Intent();

        if (fromHistory) {
            intent.setClass(getApplicationContext(), HomeActivity.class);
            startActivity(intent);
        } else {
            if (sent) {
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }
        }

        finish();
    }

    /**
     * Uses the order id as the notification id; getSystemService can return null, so the cancel is
     * guarded.
     */
    public final void cancelNotification(int orderId) {
        NotificationManager notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notifManager != null) {
            notifManager.cancel(orderId);
        }
    }
}
