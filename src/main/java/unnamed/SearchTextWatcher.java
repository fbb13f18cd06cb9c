/*
 * Text watcher for a merchant search box on either SearchMerchantActivity or StoreFragment. Only
 * afterTextChanged acts: it sets the clear icon by whether the box has text, and on an empty box
 * switches the screen back to the recent-searches list and asks its presenter for those searches.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennoren.client.R;
import com.rennoren.client.presentation.home.fragment.store.StoreFragment;
import com.rennoren.client.presentation.search_merchant.SearchMerchantActivity;

/**
 * Watches a merchant search box: the clear icon shows only while there is text, and emptying the
 * box goes back to the recent searches. One constructor per screen with such a box.
 */
public class SearchTextWatcher implements TextWatcher {

  /**
   * Set only by the activity constructor; when null, afterTextChanged uses fragment instead.
   */
  public SearchMerchantActivity activity;
  /**
   * Set only by the fragment constructor; must be non-null whenever activity is null.
   */
  public StoreFragment fragment;

  public SearchTextWatcher(SearchMerchantActivity activity) {
    this.activity = activity;
  }

  public SearchTextWatcher(StoreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Length zero only, so a box holding spaces still counts as text.
    boolean empty = s.length() == 0;
    if (activity != null) {
      // The clear icon follows the text on every change, not only when emptied.
      activity.ivClose.setVisibility(empty ? View.GONE : View.VISIBLE);
      if (empty) {
        activity.ctlEmptyQueries.setVisibility(View.VISIBLE);
        activity.tvMessage.setText(R.string.recent_search);
        activity.rvSearchQueries.setVisibility(View.VISIBLE);
        activity.rvSearchResults.setVisibility(View.GONE);
        // Reloads the recent queries each time the box becomes empty.
        SearchMerchantActivity.getMerchantSearchPresenter(activity).loadRecentQueries();
      }
    } else {
      fragment.ivClose.setVisibility(empty ? View.GONE : View.VISIBLE);
      // Without an open searchViewStore, only the clear icon is updated.
      if (empty && fragment.searchViewStore != null) {
        fragment.searchViewStore.ctlEmptyQueries.setVisibility(View.VISIBLE);
        fragment.searchViewStore.tvMessage.setText(R.string.recent_search);
        fragment.searchViewStore.rvSearchQueries.setVisibility(View.VISIBLE);
        fragment.searchViewStore.rvSearchResults.setVisibility(View.GONE);
        fragment.searchViewStore.getPresenter().loadRecentSearches();
        // Reset so the fragment no longer treats the overlay as showing results.
        fragment.isSearching = false;
      }
    }
  }
}
