/*
 * Runs the store home screen. It loads category and promotion content through a presenter for the
 * delivery destination and switches between the content, no-coverage/restricted, retry-error and
 * search panels. The presenter is attached in onCreateView and detached in onDestroyView, and it
 * calls back through the StoreView methods such as showMerchantTypes, showPromotions and
 * onLoadFailed. A global-layout listener treats a large shrink of the visible frame as the
 * keyboard opening and swaps the main content for the search panel, unless a search is running.
 * User choices are forwarded to the host activity through StoreFragmentListener.
 */
package com.rennoren.client.presentation.home.fragment.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PublicPromotionEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.fragment.store.adapter.content.MainStoreContentViewHolder;
import com.rennoren.client.presentation.home.fragment.store.search.SearchViewStore;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.login.LoginActivity;

import java.util.Iterator;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.LoadingStateHelper;
import unnamed.SearchTextWatcher;
import unnamed.StorePresenter;
import unnamed.KeyboardUtils;
import unnamed.MerchantTypeAdapter;
import unnamed.LinearSnapHelperCompat;
import unnamed.StoreContentAdapter;
import unnamed.PromotionAdapter;
import unnamed.StoreView;
import androidx.core.view.ViewCompat;

public class StoreFragment extends Fragment implements MerchantTypeAdapter.OnMerchantTypeClickListener,
        StoreView,
        PromotionAdapter.MerchantClickListener,
        StoreContentAdapter.OnContentClickListener,
        SearchViewStore.ErrorListener,
        MainStoreContentViewHolder.OnSeeMoreClickListener {

    /**
     * All view fields are assigned by the generated view binding during onCreateView.
     */
    public RecyclerView rvCategories;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ConstraintLayout ctlNoCoverage;
    public Button btGoToLogin;
    public TextView tvNoCoverage;
    public ConstraintLayout fixingFeature;
    public RecyclerView rvPromotions;
    public RecyclerView rvContent;
    public EditText searchView;
    public ImageView ivClose;
    public View searchViewResult;
    public ConstraintLayout mainView;
    public LinearLayout llMainContent;
    public NestedScrollView nestedScrollView;
    public ProgressBar progressBar;

    public StoreFragmentListener listener;
    public StorePresenter presenter;
    public LoadingStateHelper loader = new LoadingStateHelper();
    public MerchantTypeAdapter categoriesAdapter;
    public StoreContentAdapter contentAdapter;
    /**
     * Created lazily the first time the keyboard opens; startSearch and ivClose use it.
     */
    public SearchViewStore searchViewStore;
    /**
     * While true, the keyboard listener stops swapping panels, so results stay visible when the
     * keyboard hides.
     */
    public boolean isSearching = false;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the context is checked, not a parent fragment, so the hosting activity itself must
        // implement the listener.
        if (context instanceof StoreFragmentListener) {
            listener = (StoreFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ProductFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_store, container, false);
        // Binding must precede every init call below, since each one uses bound views.
        ButterKnife.bind(this, view);
        initCategories();
        initPresenter();
        initRefresh();
        setupKeyboardListener();
        initSearch();
        return view;
    }

    /**
     * Returns the search panel to its recent-searches state and clears isSearching, so the next
     * keyboard change can hide the panel again.
     */
    public void ivClose() {
        searchView.setText("");
        searchViewStore.ctlEmptyQueries.setVisibility(View.VISIBLE);
        searchViewStore.tvMessage.setText(R.string.recent_search);
        searchViewStore.rvSearchQueries.setVisibility(View.VISIBLE);
        searchViewStore.rvSearchResults.setVisibility(View.GONE);
        isSearching = false;
        swipeRefreshLayout.setEnabled(true);
        KeyboardUtils.hideKeyboard(requireContext(), mainView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here matches the attach in initPresenter, so presenter callbacks stop once the
        // views are gone.
        presenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public final void initPresenter() {
        presenter = new StorePresenter();
        presenter.attachView(this);
    }

    public final void initSearch() {
        // Only the keyboard's search action starts a search; other editor actions fall through to
        // default handling.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch();
                return true;
            }
            return false;
        });
        searchView.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Sets isSearching before searching, so layout changes during the search do not swap the
     * panels.
     */
    public final void startSearch() {
        isSearching = true;
        searchViewStore.performSearch(searchView.getText().toString());
    }

    public final void setupKeyboardListener() {
        // Example: with a 2000 px root and a visible frame ending at 1400, keypadHeight is 600,
        // which is above 300, so the keyboard counts as open. If the frame ends at 1950,
        // keypadHeight is 50, so it counts as closed.
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            mainView.getWindowVisibleDisplayFrame(r);

            int screenHeight = mainView.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;

            if  (!isSearching) {
                // The keyboard counts as open when it covers more than 15% of the screen.
                if (keypadHeight > screenHeight * 0.15) {
                    llMainContent.setVisibility(View.GONE);
                    if (searchViewStore == null) {
                        searchViewStore = new SearchViewStore(searchViewResult, getDeliveryDestination(), this);
                    }
                    // Recent searches are reloaded on every open detection, not only when the
                    // search view is first created.
                    searchViewStore.getPresenter().loadRecentSearches();
                    swipeRefreshLayout.setEnabled(false);
                    searchViewResult.setVisibility(View.VISIBLE);
                    // Forces the scroll container to measure again after the main content is
                    // removed.
                    nestedScrollView.invalidate();
                    nestedScrollView.requestLayout();
                } else {
                    swipeRefreshLayout.setEnabled(true);
                    llMainContent.setVisibility(View.VISIBLE);
                    searchViewResult.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
                // Each pull clears the presenter first, then reloads for the current destination.
                presenter.clear();
                presenter.loadContent(getDeliveryDestination().getLatlon());
        });
    }

    public final void initCategories() {
        categoriesAdapter = new MerchantTypeAdapter(this, getContext());
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // Disables the list's own nested scrolling so the outer NestedScrollView handles vertical
        // scrolling.
        ViewCompat.setNestedScrollingEnabled(rvCategories, false);
        rvCategories.setLayoutManager(layoutManager);
        rvCategories.setAdapter(categoriesAdapter);
    }

    public void updateCategories(List<MerchantTypeEntity> merchantTypes) {
        categoriesAdapter.setItems(merchantTypes);
        rvCategories.scheduleLayoutAnimation();
    }

    public final void initPromotions(List<PublicPromotionEntity> promotions) {
        PromotionAdapter adapter = new PromotionAdapter(this);
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvPromotions.setLayoutManager(layoutManager);
        ViewCompat.setNestedScrollingEnabled(rvPromotions, false);
        rvPromotions.setAdapter(adapter);
        adapter.setItems(promotions);
        LinearSnapHelperCompat snapHelper = new LinearSnapHelperCompat();
        // Removes any fling listener left from an earlier call on the same list before the snap
        // helper is attached again.
        rvPromotions.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(rvPromotions);
    }

    @Override
    public void onMerchantTypeClick(int position) {
        MerchantTypeEntity item = categoriesAdapter.getItems().get(position);
        // An entry flagged as search opens the host's search screen instead of a category.
        if (item.isSearch()) {
            listener.onSearchClicked();
        } else {
            listener.onMerchantTypeSelected(item.getId(), item.getName());
        }
    }

    public void btGoToLogin() {
        // The action depends on the button's current text. setRestrictedState sets it to
        // go_to_register; showCoverageState sets it to select_location, which falls into the
        // address branch.
        if (btGoToLogin.getText().toString().equalsIgnoreCase(getString(R.string.go_to_register))) {
            presenter.goToRegister();
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent(getContext(), DeliveryAddressActivity.class);
                intent.putExtra("searchAddressTitle", getString(R.string.delivery_address));
                DestinationEntity addressEntity = ((HomeActivity) getActivity()).getDestination();
                if (addressEntity != null) {
                    // The current destination's coordinates are passed so the address screen can
                    // start there; with no destination, the extra is omitted.
                    intent.putExtra("address",
                            new LatLng(addressEntity.getLatitude(), addressEntity.getLongitude()));
                }
                // Started through the activity, so request code 112 is delivered to the activity's
                // result handler, not this fragment's.
                getActivity().startActivityForResult(intent, 112);
            }
        }
    }

    /**
     * With coverage, the content is shown and reloaded. Without it, the no-coverage panel shows
     * the message and any refresh spinner stops. The category list is cleared in both cases.
     */
    public void showCoverageState(boolean coverage, String message) {
        categoriesAdapter.clear();
        nestedScrollView.setVisibility(coverage ? View.VISIBLE : View.GONE);
        ctlNoCoverage.setVisibility(coverage ? View.GONE : View.VISIBLE);
        swipeRefreshLayout.setEnabled(coverage);
        presenter.clear();
        if (!coverage) {
            swipeRefreshLayout.setRefreshing(false);
            btGoToLogin.setText(R.string.select_location);
            tvNoCoverage.setText(message);
        } else {
            presenter.loadContent(getDeliveryDestination().getLatlon());
        }
    }

    /**
     * A non-restricted call only swaps the visibility back and does not reload any content.
     */
    public void setRestrictedState(boolean restricted) {
        presenter.clear();
        ctlNoCoverage.setVisibility(restricted ? View.VISIBLE : View.GONE);
        nestedScrollView.setVisibility(restricted ? View.GONE : View.VISIBLE);
        if (restricted) {
            progressBar.setVisibility(View.GONE);
            btGoToLogin.setText(R.string.go_to_register);
            tvNoCoverage.setText(R.string.restricted_store);
        }
    }

    public void showFixingFeature() {
        fixingFeature.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void openLogin() {
        AppPreferences appPreferences = AppPreferences.getInstance(getContext());
        // The stored token is overwritten with an empty string before the login screen opens and
        // the host activity finishes.
        appPreferences.setToken("");
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showPromotions(List<PublicPromotionEntity> promotions) {
        nestedScrollView.setVisibility(View.VISIBLE);
        loader.hideLoading(getView());
        initPromotions(promotions);
    }

    @Override
    public void showMerchantTypes(List<MerchantTypeEntity> merchantTypes) {
        nestedScrollView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        loader.hideError();
        loader.hideLoading(getView());
        // Old categories are cleared before the new list is applied.
        if (categoriesAdapter.getItemCount() > 0) {
            categoriesAdapter.clear();
        }
        // The categories receive the list before setupContentList filters that same list in place.
        updateCategories(merchantTypes);
        setupContentList(merchantTypes);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLocationFailed(String message) {
        if (getActivity() != null){
            loader.hideError();
            showRetryError();
        }
    }

    @Override
    public void onLoadFailed(String error) {
        loader.hideError();
        swipeRefreshLayout.setRefreshing(false);
        if (getActivity() != null){
            showRetryError();
        }
    }

    // Shows the error view over the parent; retrying reloads the store content.
    public final void showRetryError() {
        // The error view is placed into the parent container, so nothing is shown if the view is
        // not yet attached to one.
        if (getView() != null) {
            if (getView().getParent() != null){
                ViewGroup container = (ViewGroup) getView().getParent();
                loader.showError(getContext(), container, () -> {
                    presenter.clear();
                    presenter.loadContent(getDeliveryDestination().getLatlon());
                });
            }
        }
    }

    @Override
    public void onMerchantClick(int merchantId) {
        listener.onMerchantSelected(merchantId);
    }

    /**
     * Never returns null. A placeholder DestinationEntity("", "") is used when the fragment is not
     * added, when the host is not a HomeActivity, or when no destination is set.
     */
    public final DestinationEntity getDeliveryDestination() {
        DestinationEntity destination;
        if (isAdded() && getActivity() != null) {
            if (getActivity() instanceof HomeActivity) {
                if (((HomeActivity) getActivity()).getDestination() != null) {
                    destination = ((HomeActivity) getActivity()).getDestination();
                } else {
                    destination = new DestinationEntity("", "");
                }
            } else {
                destination = new DestinationEntity("", "");
            }
        } else {
            destination = new DestinationEntity("", "");
        }
        return destination;
    }

    @Override
    public void onContentItemSelected(int merchantId) {
        // An id of 0 is ignored, and nothing is forwarded for it.
        if (merchantId !=0) {
            listener.onMerchantSelected(merchantId);
        }
    }

    public void onPromotionSelected(int merchantTypeId, String type) {

        listener.onMerchantTypeSelected(merchantTypeId, type);
    }

    @Override
    public void onQuerySelected(String query) {
        searchView.setText(query);
        startSearch();
    }

    @Override
    public void onSeeMoreClick(int position) {
        // The position indexes the category adapter's items, so it assumes the content rows match
        // the category order.
        if (!categoriesAdapter.getItems().isEmpty()) {
            MerchantTypeEntity entity = categoriesAdapter.getItems().get(position);
            listener.onMerchantTypeSelected(entity.getId(), entity.getName());
        }
    }

    /**
     * A new adapter is created on every call, replacing the previous content list.
     */
    public final void setupContentList(List<MerchantTypeEntity> merchants) {
        contentAdapter = new StoreContentAdapter(this, this);
        removeNonMerchantTypes(merchants);
        contentAdapter.setItems(merchants);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewCompat.setNestedScrollingEnabled(rvContent, false);

        rvContent.setAdapter(contentAdapter);
    }

    /**
     * Filters the caller's list in place, so the list must be mutable. Example: [A (merchants), B
     * (not merchants), C (merchants)] becomes [A, C]. Removing through the iterator lets entries
     * be deleted while the list is being traversed.
     */
    public final void removeNonMerchantTypes(List<MerchantTypeEntity> merchants) {
        Iterator<MerchantTypeEntity> merchantIterator = merchants.iterator();
        while (merchantIterator.hasNext()) {
            MerchantTypeEntity merchantTypeEntity = merchantIterator.next();
            if (!merchantTypeEntity.isMerchants()) {
                merchantIterator.remove();
            }
        }
    }

    /**
     * Must be implemented by the hosting activity, as onAttach checks.
     */
    public interface StoreFragmentListener {
        void onMerchantTypeSelected(int id, String type);

        void onMerchantSelected(int id);

        void onSearchClicked();
    }
}
