/*
 * Restyles the merchant detail screen as its app bar moves between the collapsed, expanded and
 * in-between states.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.rennoren.client.R;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;

public class MerchantAppBarListener extends OffsetChangedListener {

  public final MerchantDetailActivity activity;

  public MerchantAppBarListener(MerchantDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onOffsetChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
    // Collapsed: sets the collapsing title flag to true, moves focus to the tab layout, and
    // switches the chat icon and back arrow to black.
    if (state.equals(State.COLLAPSED)) {
      MerchantDetailActivity.setCollapsingTitle(activity, true);
      activity.tabLayout.requestFocus();
      MerchantDetailActivity.setChatIconResId(activity, R.drawable.ic_messenger_black);
      // Invalidating makes the activity rebuild its options menu, so the chat icon resource just
      // set can be applied.
      activity.invalidateOptionsMenu();
      MerchantDetailActivity.applyBackArrowColor(activity, android.R.color.black);
    } else if (state.equals(State.EXPANDED)) {
      activity.tvMerchantName.setVisibility(View.VISIBLE);
      MerchantDetailActivity.setCollapsingTitle(activity, false);
      MerchantDetailActivity.setChatIconResId(activity, R.drawable.ic_messenger_white);
      activity.invalidateOptionsMenu();
      MerchantDetailActivity.applyBackArrowColor(activity, android.R.color.white);
    } else {
      // Any other state hides the merchant name but leaves the chat icon and arrow as the last
      // full collapse or expand set them.
      activity.tvMerchantName.setVisibility(View.INVISIBLE);
      MerchantDetailActivity.setCollapsingTitle(activity, true);
    }
  }
}
