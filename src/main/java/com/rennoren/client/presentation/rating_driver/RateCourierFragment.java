package com.rennoren.client.presentation.rating_driver;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.rennoren.client.data.network.request_manager.ServerUrl;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.rating_app.DialogRateApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

import unnamed.AppPreferences;
import unnamed.ImageLoader;
import unnamed.RateCourierPresenter;
import unnamed.RateCourierView;
import unnamed.RatingPagerAdapter;

/**
 * This RateFragment is the main view for RateCourierActivity, is in charge of setting
 * the values of the UI fields, listen the user interaction with the views, obtain the
 * information necessary for to rate the order and pass it to the RateCourierPresenter.
 * <p>
 * If the rating of the order is successfully, this Fragment finish the RateActivity
 * with Activity Result OK.
 */
public class RateCourierFragment extends Fragment implements RateCourierView, DialogRateApp.OnRateAppListener {

  /** View reference for the Rating*/
  public CircleImageView ivDriver;
  public RatingBar ratingBar;
  public EditText etExperience;
  public Button btSend;
  public ProgressBar progressBar;
  public TextView tvName;
  public TextView tvNeedComment;

  /** Host listener notified of the rating
   * when the merchant is being rated.
   */
  public RatingPagerAdapter.RatingListener listener;
  /** Presenter Rating View*/
  public RateCourierPresenter presenter;

  /** Order entity, contains all order information*/
  public TrackingEntity order;

  /** Indicates when the user access to history*/
  public boolean fromHistory;

  /** Indicates whether the user is rating the merchant or courier*/
  public boolean rateMerchant;

  /**
   * Static method that allows call from RateCourierActivity
   * to create a new RateFragment, for rate a order.
   *
   * @param order Information for display in the view
   * @param fromHistory Identifies if access from "Order History" section
   * @param rateMerchant
   *
   * @return RateCourierFragment with all arguments setted
   * and initializated
   *
   * @see RateCourierActivity
   */
  public static RateCourierFragment newInstance(TrackingEntity order, boolean fromHistory, boolean rateMerchant) {
    Bundle args = new Bundle();
    args.putSerializable("makeOrder", order);
    args.putBoolean("historyOrders", fromHistory);
    args.putBoolean("rateMerchant", rateMerchant);
    RateCourierFragment fragment = new RateCourierFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * This overload stores no "historyOrders" key, so readArguments yields fromHistory false.
   */
  public static RateCourierFragment newInstance(TrackingEntity order, boolean rateMerchant) {
    Bundle args = new Bundle();
    args.putSerializable("makeOrder", order);
    args.putBoolean("rateMerchant", rateMerchant);
    RateCourierFragment fragment = new RateCourierFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The listener stays null unless the host implements RatingPagerAdapter.RatingListener. With
   * rateMerchant true, btSend calls it without a check.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof RatingPagerAdapter.RatingListener) {
      this.listener = (RatingPagerAdapter.RatingListener) context;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_rate_courier, container, false);
    ButterKnife.bind(this, view);

    presenter = new RateCourierPresenter();
    presenter.attachView(this);
    // This must run before the other setup steps, because they read rateMerchant and order.
    readArguments();
    setupSendButton();
    loadCourierInfo();
    setupRatingListener();
    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * An initialization method that allows the read
   * of the arguments that contains the object
   * TrackingEntity, which has all the information
   * of the order and is what we are currently rating.
   */
  public final void readArguments() {

    // Without arguments order stays null and loadCourierInfo dereferences it, so instances must
    // come from newInstance.
    if (getArguments() != null) {
      order = (TrackingEntity) getArguments().getSerializable("makeOrder");
      fromHistory = getArguments().getBoolean("historyOrders");
      rateMerchant = getArguments().getBoolean("rateMerchant");
    }
  }

  public final void setupSendButton() {
    if (rateMerchant) btSend.setText(R.string.next);
  }

  public final void loadCourierInfo() {
    if (order.getCourier() != null) {
      if (order.getCourier().getPhoto() != null) {
        String photo = order.getCourier().getPhoto();
        if (photo != null) {
          // A photo containing "com" is used as a full address. Otherwise it is appended to the
          // fixed base address, e.g. "a.jpg" becomes base plus "a.jpg".
          if (photo.contains("com")) {
            ImageLoader.load(getContext(), order.getCourier().getPhoto(), ivDriver);
          } else {
            ImageLoader.load(getContext(), ServerUrl.of("https://middleware.service.example/" + order.getCourier().getPhoto()), ivDriver);
          }
        }
      }
      // This produces the question text, then first name, then last name, followed by "?".
      tvName.setText(String.format("%s %s %s?"
          , getString(R.string.how_was_your_experience)
          , order.getCourier().getName()
          , order.getCourier().getLastName()));

    }
  }

  public void btSend() {
    // Preferences are cleared on every tap, before validation, even when the rating is rejected.
    AppPreferences.getInstance(getContext()).resetRateOrderStatus();

    // Only the merchant path is validated. The courier path sends the rating as text, e.g. 4.0f
    // becomes "4.0".
    if (rateMerchant) {
      if (validateRating(ratingBar.getRating())) {
        listener.onRatingSelected(ratingBar.getRating(), etExperience.getText().toString());
      }
    } else {
      presenter.rateCourier(order.getId(), String.valueOf(ratingBar.getRating()), etExperience.getText().toString());
    }
  }

  /**
   *  RatingBar listener, validates the rating each time it changes
   */
  public final void setupRatingListener() {
    ratingBar.setOnRatingBarChangeListener((ratingBar, v, fromUser) -> {
      validateRating(v);
    });
  }


  /**
   *  Validate if the rating go accordance with the application's business rule
   * @param v: amount of rate stars
   */
  public final boolean validateRating(float v) {

    // 0 stars is rejected. Any value from above 0 up to 3 is also rejected unless a comment was
    // typed. Values above 3 pass.
    if (v == 0) {
      showMinimumStarsError();
      return false;
    } else if (v <= 3 && etExperience.getText().toString().trim().isEmpty()) {
      showNeedCommentError();
      return false;
    } else {
      showValidComment();
      return true;
    }
  }

  public void showValidComment() {
    tvNeedComment.setVisibility(View.GONE);
    // The need_comment text is restored because showMinimumStarsError may have replaced it.
    tvNeedComment.setText(getString(R.string.need_comment));
    etExperience.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_shape_border));
  }

  @Override public void showLoading() {
    btSend.setVisibility(View.INVISIBLE);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    btSend.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  @Override public void showNeedCommentError() {
    tvNeedComment.setVisibility(View.VISIBLE);
    tvNeedComment.setText(getString(R.string.need_comment));
    etExperience.setBackground(
        ContextCompat.getDrawable(getContext(), R.drawable.red_shape_border));
  }

  @Override public void showMinimumStarsError() {
    tvNeedComment.setVisibility(View.VISIBLE);
    tvNeedComment.setText(getString(R.string.minimum_number_of_stars));
  }

  @Override public void onRatingSubmitted(String message) {

    // The cast truncates, so only a full 5 asks to rate the app (4.5 becomes 4).
    if ((int) ratingBar.getRating() == 5) {
      // RATE APP
      Long dateToRate = AppPreferences.getInstance(getContext()).getLastRatingAppDate();
      // A stored date of 0 means the user never postponed, so the dialog shows at once. Otherwise
      // the dialog waits 72 hours from the stored time, e.g. postponed at 10:00 on day 1 means it
      // is asked again after 10:00 on day 4.
      if (dateToRate != 0l) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateToRate);

        // Rebuild dateToRate, increase 72 hours for ask again for rate
        c.add(Calendar.HOUR, 72);

        if (Calendar.getInstance().after(c)) {
          showRateAppDialog();
        } else {
          finishRating(true);
        }
      } else {
        showRateAppDialog();
      }
    } else {
      finishRating(true);
    }
  }

  @Override public void onRatingFailed(String errorMessage) {
    finishRating(false);
  }

  public final void showRateAppDialog() {

    // If the transaction throws IllegalStateException, the error is logged, no dialog is shown and
    // the rating is finished.
    try {
      FragmentManager fm = getChildFragmentManager();
      FragmentTransaction ft = getChildFragmentManager().beginTransaction();
      // Any earlier dialog tagged "dialog" is removed, so only one is on screen.
      Fragment prev = fm.findFragmentByTag("dialog");
      if (prev != null) {
        ft.remove(prev);
      }

      ft.addToBackStack(null);

      DialogRateApp dialogFragment = new DialogRateApp();
      dialogFragment.show(ft, "dialog");
    } catch (IllegalStateException e) {
      e.printStackTrace();
      finishRating(true);
    }
  }

  @Override public void onRateAppLater() {
    // Storing the current time restarts the 72-hour wait checked in onRatingSubmitted.
    AppPreferences.getInstance(getContext()).setLastRatingAppDate(Calendar.getInstance().getTimeInMillis());
    finishRating(true);
  }

  public final void cancelNotification(int notifyId) {
    if (getActivity() != null) {
      NotificationManager nMgr =
          (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
      if (nMgr != null) {
        nMgr.cancel(notifyId);
      }
    }
  }

  /**
   * This does nothing when the fragment is detached. From history it starts Home and finishes.
   * Otherwise it finishes with OK or CANCELED depending on isRated.
   */
  public final void finishRating(boolean isRated) {
    cancelNotification(order.getId());
    Intent intent = new Intent();
    if (getContext() != null && getActivity() != null) {
      if (fromHistory) {
        intent.setClass(getContext(), HomeActivity.class);
        startActivity(intent);
        getActivity().finish();
      } else {
        if (isRated) {
          getActivity().setResult(Activity.RESULT_OK);
          getActivity().finish();
        } else {
          getActivity().setResult(Activity.RESULT_CANCELED);
          getActivity().finish();
        }
      }
    }
  }
}
