/*
 * Hosts the home screen. A bottom navigation bar switches among the delivery, store, history and
 * account fragments, which all share one container and are shown or hidden rather than replaced;
 * merchant-list and extra-destination fragments are created on demand. fragmentMap holds each
 * fragment by tag, and currentFragment records the visible one, which drives both the headers and
 * the back handling. Location arrives from device fixes, search results and picked destinations
 * and flows into destination, the toolbar text and the presenter as a "lat,lng" string. The
 * presenter calls back through HomeView to update the store fragment, the badge, the update dialog
 * and the rating screen.
 */
package com.rennoren.client.presentation.home;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.presentation.home.fragment.account.AccountFragment;
import com.rennoren.client.presentation.home.fragment.order_history.OrderHistoryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.multi_destination.MoreDestinationsFragment;
import com.rennoren.client.presentation.home.fragment.store.StoreFragment;
import com.rennoren.client.presentation.home.fragment.store.merchant_list.MerchantListFragment;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.rating_driver.RateCourierActivity;
import com.rennoren.client.presentation.search_merchant.SearchMerchantActivity;
import com.rennoren.client.presentation.utils.LocationPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AddressResolver;
import unnamed.AnalyticsTracker;
import unnamed.AppInitializer;
import unnamed.AppPreferences;
import unnamed.HomeView;
import unnamed.LocationProvider;
import unnamed.MainPresenter;
import unnamed.PermissionChecker;

public class HomeActivity extends LocationPermission
    implements LocationPermission.PermissionListener,
    AddressResolver.MapMarkerListener,
    StoreFragment.StoreFragmentListener,
    DeliveryFragment.ShippingFragmentListener,
    MoreDestinationsFragment.OnMoreDestinationsFragment,
    HomeView {

  /**
   * Attached in onCreate and detached in onDestroy; most location and store updates pass through
   * it.
   */
  public MainPresenter mainPresenter;
  public AnalyticsTracker sessionManager;

  public FragmentManager fragmentManager;

  public BottomNavigationView bottomNavigationView;

  /**
   * The keys double as fragment manager tags, which lets restoreFragments rebuild the map after
   * recreation. The four tab fragments are added at start; the merchant list and extra
   * destinations are added only when first needed.
   */
  public HashMap<String, Fragment> fragmentMap = new HashMap<>();

  public TextView toolbarTitleLocation;

  public TextView toolbarTitle;

  public FrameLayout flStore;

  public LocationProvider locationHelper;
  /**
   * The last device fix, which is also pushed to the delivery fragment.
   */
  public LatLng currentLatLng;
  public AddressResolver locationPresenter;

  public View appBarLayoutLocation;

  public View appBarLayout;

  public View ivBack;

  public ConstraintLayout mainView;

  /**
   * The fragment last shown through switchFragment; it is null until the first tab is selected.
   */
  public Fragment currentFragment;
  /**
   * While this is true, each device fix replaces destination and asks for an address; a
   * destination picked by the user clears it.
   */
  public boolean isLocationRequested = false;
  /**
   * The current delivery point used for search, merchant details and merchant lists. It is null
   * until a location or a selection arrives, so those screens can receive null.
   */
  public DestinationEntity destination;
  /**
   * Set once the store reports its location; from then on showHomeHeader keeps the location bar
   * hidden.
   */
  public boolean isLocationLoaded = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home_store);
    // Views must be bound before setupBottomNavigation and the header methods touch them.
    ButterKnife.bind(this);

    sessionManager = new AnalyticsTracker(getApplicationContext());
    mainPresenter = new MainPresenter();
    // The presenter is attached before sendAppVersion and init, which both call into it.
    mainPresenter.attachView(this);

    sendAppVersion();

    mainPresenter.init();

    initSession();

    fragmentManager = getSupportFragmentManager();
    // On first start the fragments are created and added. After recreation the fragment manager
    // already holds them, so they are only looked up by tag, which avoids adding duplicates.
    if (savedInstanceState == null) {
      createFragments();
      attachFragments();
    } else {
      restoreFragments();
    }
    // The listener is installed before the delivery item is selected, so that selection runs it.
    // currentFragment is still null at that point, so the switch to the delivery fragment always
    // happens.
    setupBottomNavigation();
    bottomNavigationView.setSelectedItemId(R.id.action_delivery);

    locationPresenter = new AddressResolver(this, getApplicationContext());

    // Set before the permission request so that a grant reaches onLocationPermissionGranted here.
    super.permissionListener = this;
    requestLocationPermission();

    mainPresenter.start();

    AppInitializer.init(getApplicationContext());
  }

  @Override
  public void onStoreLocationSet(String name) {
    isLocationLoaded = true;
    appBarLayoutLocation.setVisibility(View.GONE);
    StoreFragment storeFragment = (StoreFragment) fragmentMap.get("homeFragment");
    if (storeFragment != null && storeFragment.isAdded()) {
      storeFragment.showFixingFeature();
    }
  }

  @Override
  public void onLocationReset() {
    StoreFragment storeFragment = (StoreFragment) fragmentMap.get("homeFragment");
    if (storeFragment != null && storeFragment.isAdded()) {
      // Sends the point "0.0,0.0" to the presenter, and only while the store fragment is attached.
      mainPresenter.updateLocation(String.format("%s,%s", "0.0", "0.0"));
    }
  }

  @Override
  public void onDestinationsConfirmed(ArrayList<DestinationEntity> destinations) {
    // The shipping fragment is shown first, then given the order the presenter builds from the
    // confirmed list.
    showShippingFragment();
    DeliveryFragment shippingFragment =
        (DeliveryFragment) fragmentMap.get("shippingFragment");
    if (shippingFragment != null && shippingFragment.isAdded()) {
      shippingFragment.restoreDestinations(mainPresenter.buildOrderType(destinations));
    }
  }

  @Override
  public void setSelectedDestination(DestinationEntity destination) {
    this.destination = destination;
  }

  @Override
  public void setDestination(DestinationEntity destination) {
    this.destination = destination;
  }

  @Override
  public void onSearchClicked() {
    Intent intent = new Intent(getApplicationContext(), SearchMerchantActivity.class);
    // destination can still be null here if no location has arrived yet.
    intent.putExtra("place", destination);
    startActivity(intent);
  }

  public final void sendAppVersion() {
    try {
      String pkgName = getPackageName();
      String versionName = getPackageManager().getPackageInfo(pkgName, 0).versionName;
      mainPresenter.sendVersion(pkgName, versionName);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  public final void initSession() {
    try {
      // A runtime failure here is printed and onCreate carries on.
      RennorenApplication.getInstance().initRealm();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  public void ivBack() {
    // Back from the merchant list returns to the store tab, and back from extra destinations
    // returns to the delivery tab; on any other fragment the tap does nothing.
    if (currentFragment instanceof MerchantListFragment) {
      showHomeFragment();
    } else if (currentFragment instanceof MoreDestinationsFragment) {
      showShippingFragment();
    }
  }

  public void ctlHomeHeader() {
    LocationBottomSheetDialog dialog = new LocationBottomSheetDialog();
    dialog.show(getSupportFragmentManager(), "LocationDialog");
  }

  public final void setupBottomNavigation() {
    bottomNavigationView.setOnNavigationItemSelectedListener(item -> {

      int itemId = item.getItemId();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

      switch (itemId) {

        case R.id.action_delivery:
          // Reselecting the visible tab skips the switch, but the header is still reset below.
          if (currentFragment != fragmentMap.get("shippingFragment")) {
            switchFragment("shippingFragment", fragmentTransaction);
          }
          // DeliveryFragment has its own app bar, so both of the activity's bars are removed with
          // GONE.
          hideAppBars();
          break;

        case R.id.action_store:
          if (currentFragment != fragmentMap.get("homeFragment")) {
            switchFragment("homeFragment", fragmentTransaction);
          }
          showHomeHeader();
          break;

        case R.id.action_history:
          if (currentFragment != fragmentMap.get("historyFragment")) {
            switchFragment("historyFragment", fragmentTransaction);
          }
          setTitleResource(R.string.orders_history);
          break;

        case R.id.action_profile:
          if (currentFragment != fragmentMap.get("accountFragment")) {
            switchFragment("accountFragment", fragmentTransaction);
          }

          setTitleResource(R.string.option_my_account);
          break;

        default:
          break;
      }
      // Returning true marks the item as selected for every id, including ids that the switch does
      // not handle.
      return true;
    });
  }

  public final void hideAppBars() {
    appBarLayout.setVisibility(View.GONE);
    appBarLayoutLocation.setVisibility(View.GONE);
  }

  public final void setTitleResource(int title) {
    // Top-level tabs hide the back icon but keep its space with INVISIBLE.
    ivBack.setVisibility(View.INVISIBLE);
    appBarLayoutLocation.setVisibility(View.INVISIBLE);
    appBarLayout.setVisibility(View.VISIBLE);
    toolbarTitle.setText(title);
  }

  @Override
  public void onAddressModeChanged(boolean isAddressMode) {
    bottomNavigationView.setVisibility(isAddressMode ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onMerchantSelected(int merchantId) {
    // Passes merchantId and the current destination as userLocation, which can be null.
    Intent intent = new Intent(getApplicationContext(), MerchantDetailActivity.class);
    intent.putExtra("merchantId", merchantId);
    intent.putExtra("userLocation", destination);
    startActivity(intent);
  }

  public void requestLocation() {
    // Set before the permission check so that, if permission has to be asked for, the first fix
    // after the grant still resolves an address.
    isLocationRequested = true;
    if (PermissionChecker.hasPermissions(getApplicationContext(), LocationPermission.PERMISSIONS)) {
      initLocationHelper();
      locationHelper.setPriority(1);
      locationHelper.start();
    } else {
      requestLocationPermission();
    }
  }

  @Override
  public void onLocationRequested() {
    isLocationRequested = true;
    requestLocation();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request 112 with RESULT_OK passes its searchPlace extra to updateLocation; other
    // results, including a canceled search, are ignored.
    if (requestCode == 112) {
      if (resultCode == RESULT_OK) {
        updateLocation(getSearchPlace(data));
      }
    }
  }

  @Override
  public void onDestinationSelected(DestinationEntity destination) {
    // Clearing the flag keeps later device fixes from overwriting the place the user picked.
    isLocationRequested = false;
    updateLocation(destination);
  }

  public final void updateLocation(DestinationEntity destination) {
    this.destination = destination;
    // Shows the name when one is set and otherwise the text in nameDestination; getName must not
    // return null.
    if (destination.getName().isEmpty()) {
      toolbarTitleLocation.setText(String.format("%s", destination.getNameDestination()));
    } else {
      toolbarTitleLocation.setText(String.format("%s", destination.getName()));
    }
    // The presenter receives "lat,lng"; for example, 19.4 and -99.1 give "19.4,-99.1".
    mainPresenter.updateLocation(
        String.format("%s,%s", destination.getLatitude(), destination.getLongitude()));
  }

  public DestinationEntity getDestination() {
    return destination;
  }

  public final void initLocationHelper() {
    // Created only once, so later starts reuse the same provider and its callback.
    if (locationHelper == null) {
      locationHelper = new LocationProvider(getApplicationContext(), location -> {
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

        // Every fix updates the delivery map, but only a requested fix resolves an address and
        // updates the presenter. Its point is the destination until the address is found, so the
        // store tab can load when the coverage answer comes first.
        updateShippingLocation(currentLatLng);

        if (isLocationRequested) {
          // The name is empty here, so until an address resolves, the destination is known only by
          // its coordinates string.
          destination = new DestinationEntity("", location.getLatitude() + "," + location.getLongitude());
          locationPresenter.resolveLocation(currentLatLng);
          mainPresenter.updateLocation(String.format("%s,%s", location.getLatitude(),
              location.getLongitude()));
        }
      }, this);
    }
  }

  public final void updateShippingLocation(LatLng currentLatLng) {
    DeliveryFragment shippingFragment =
        (DeliveryFragment) fragmentMap.get("shippingFragment");
    // Fixes that arrive before the shipping fragment is attached are dropped, not queued.
    if (shippingFragment != null && shippingFragment.isAdded()) {
      shippingFragment.setLocation(currentLatLng);
    }
  }

  @Override
  public void onAddressResolved(Address address) {
    DestinationEntity destination =
        new DestinationEntity("", address.getLatitude() + "," + address.getLongitude());
    destination.setNameDestination(address.getAddressLine(0));
    destination.setName("");
    toolbarTitleLocation.setText(address.getAddressLine(0));
    mainPresenter.setDestination(destination);
  }

  public void startLocationUpdates() {
    // Unlike requestLocation, this never asks for permission and leaves isLocationRequested
    // unchanged.
    if (PermissionChecker.hasPermissions(getApplicationContext(), LocationPermission.PERMISSIONS)) {
      initLocationHelper();
      locationHelper.setPriority(1);
      locationHelper.start();
    }
  }

  @Override
  public void onLocationPermissionGranted() {
    startLocationUpdates();
  }

  @Override
  public void showMessage(String message) {
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showErrorMessage(String message) {
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
  }

  public final DestinationEntity getSearchPlace(Intent data) {
    // Reads the serializable extra searchPlace back as a DestinationEntity.
    return (DestinationEntity) data.getSerializableExtra("searchPlace");
  }

  public void setNotificationBadge(int count) {
    // Child 0 of the bar is its menu view, and child 2 of that menu view is the third item, which
    // carries the badge.
    BottomNavigationMenuView bottomNavigationMenuView =
        (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
    BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView
        .getChildAt(2);

    if (count == 0) {
      View badge = itemView.findViewById(R.id.frameBadge);
      if (badge != null) {
        itemView.removeView(badge);
      }
    } else {
      // Any old badge is removed first so badges never stack, and a count of 0 only removes. For
      // example, a count of 3 inflates one badge that reads "3".
      View oldBadge = itemView.findViewById(R.id.frameBadge);
      if (oldBadge != null) {
        itemView.removeView(oldBadge);
      }
      View badge = LayoutInflater.from(this)
          .inflate(R.layout.notification_badge, bottomNavigationMenuView, false);
      TextView badgeTextView = badge.findViewById(R.id.tvBadge);
      badgeTextView.setText(String.valueOf(count));
      itemView.addView(badge);
    }
  }

  public final void createFragments() {
    fragmentMap.put("shippingFragment",
        DeliveryFragment.newInstance());
    fragmentMap.put("homeFragment",
        StoreFragment.newInstance());
    fragmentMap.put("historyFragment",
        OrderHistoryFragment.newInstance());
    fragmentMap.put("accountFragment",
        AccountFragment.newInstance());
  }

  public final void attachFragments() {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // All four tabs go into the same container in one transaction; switchFragment later decides
    // which one is visible.
    fragmentTransaction.add(R.id.flStore, fragmentMap.get("accountFragment"),
        "accountFragment");
    fragmentTransaction.add(R.id.flStore, fragmentMap.get("homeFragment"),
        "homeFragment");
    fragmentTransaction.add(R.id.flStore, fragmentMap.get("historyFragment"),
        "historyFragment");
    fragmentTransaction.add(R.id.flStore, fragmentMap.get("shippingFragment"),
        "shippingFragment");
    fragmentTransaction.commit();
  }

  private void restoreFragments() {
    for (String tag : new String[] {"shippingFragment", "homeFragment", "historyFragment",
        "accountFragment", "merchantListFragment", "moreDestinationsFragment"}) {
      Fragment fragment = fragmentManager.findFragmentByTag(tag);
      if (fragment != null) {
        fragmentMap.put(tag, fragment);
      }
    }
  }

  @Override
  public void onBackPressed() {
    if (currentFragment instanceof MerchantListFragment) {
      showHomeFragment();
    } else if (currentFragment instanceof DeliveryFragment) {
      boolean isAppBarGone =
          ((DeliveryFragment) currentFragment).getAppBarLayout().getVisibility() == View.GONE;
      if (isAppBarGone) {
        finish();
        super.onBackPressed();
      } else {
        ((DeliveryFragment) currentFragment).handleBackPress();
      }
    } else if (currentFragment instanceof MoreDestinationsFragment) {
      showShippingFragment();
    } else {
      // On the tab fragments other than delivery, back closes the activity.
      finish();
      super.onBackPressed();
    }
  }

  @Override
  public void onMerchantTypeSelected(int merchantTypeId, String tag) {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // Any earlier list is removed, so only one merchant list exists at a time, built for the new
    // type and the current destination.
    Fragment previousList = fragmentMap.get("merchantListFragment");
    if (previousList != null) {
      fragmentTransaction.remove(previousList);
    }
    fragmentMap.put("merchantListFragment",
        MerchantListFragment.newInstance(merchantTypeId, destination));
    fragmentTransaction.add(R.id.flStore, fragmentMap.get("merchantListFragment"),
        "merchantListFragment");
    fragmentTransaction.commit();

    // Showing the list needs a new transaction because the add above is already committed. Here
    // tag is the title text, not a fragment tag.
    switchFragment("merchantListFragment", fragmentManager.beginTransaction());
    showHeaderWithTitle(tag);
  }

  public final void showHeaderWithTitle(String tag) {
    ivBack.setVisibility(View.VISIBLE);
    appBarLayoutLocation.setVisibility(View.INVISIBLE);
    appBarLayout.setVisibility(View.VISIBLE);
    toolbarTitle.setText(tag);
  }

  // Shows the fragment stored under the tag and hides all the others
  public final void switchFragment(String tag, FragmentTransaction fragmentTransaction) {
    fragmentTransaction.show(fragmentMap.get(tag));

    for (Map.Entry<String, Fragment> entry : fragmentMap.entrySet()) {
      if (!entry.getKey().equals(tag)) {
        fragmentTransaction.hide(fragmentMap.get(entry.getKey()));
      }
    }

    // Set before commit, which runs later, so currentFragment names the target as soon as this
    // method returns.
    currentFragment = fragmentMap.get(tag);
    fragmentTransaction.commit();
  }

  @Override
  public void updateStoreFragment(boolean hasCoverage, String message) {
    StoreFragment storeFragment =
        (StoreFragment) fragmentMap.get("homeFragment");
    if (storeFragment != null && storeFragment.isAdded()) {
      // Only an attached store fragment receives the coverage result; results that arrive earlier
      // are not kept.
      storeFragment.showCoverageState(hasCoverage, message);
    }
  }

  @Override
  public void refreshStoreFragment(boolean isRestricted, String message) {
    StoreFragment storeFragment =
        (StoreFragment) fragmentMap.get("homeFragment");
    if (storeFragment != null && storeFragment.isAdded()) {
      storeFragment.setRestrictedState(isRestricted);
    }
  }

  @Override
  public void showUpdateDialog(boolean isMandatory) {
    try {
      FragmentTransaction ft = fragmentManager.beginTransaction();
      // Removing a dialog already shown under "dialog" keeps at most one update dialog on screen.
      Fragment prev = fragmentManager.findFragmentByTag("dialog");
      if (prev != null) {
        ft.remove(prev);
      }
      // Because the transaction is on the back stack, pressing back pops it and dismisses the
      // dialog.
      ft.addToBackStack(null);

      DialogUpdateApp.newInstance(isMandatory).show(ft, "dialog");
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    sessionManager.trackHomeView();
    NotificationManager notificationManager =
        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      // Clears every notification the app has posted each time the home screen resumes.
      notificationManager.cancelAll();
    }
  }

  @Override
  public void onDestroy() {
    sessionManager.release();
    // Stops updates so the provider no longer calls back into a destroyed activity.
    if (locationHelper != null) locationHelper.stop();
    super.onDestroy();
    mainPresenter.detachView();
  }

  @Override
  public void onTrackingUpdated(TrackingEntity tracking) {
    int orderId = tracking.getId();
    String orderJson = AppPreferences.getInstance(getApplicationContext()).getRateLastCompletedOrderStatus();
    // With nothing stored, the rating screen always opens. Otherwise it opens only when the stored
    // order_id equals the tracked id and rate_status is true. For example,
    // {"order_id":42,"rate_status":true} opens for order 42 but not for 43. Bad JSON or a missing
    // key prints the trace and opens nothing.
    if (orderJson.isEmpty()) {
      openRateCourier(tracking);
    } else {
      try {
        final JsonObject jsonElement = new JsonParser().parse(orderJson).getAsJsonObject();
        if (orderId == jsonElement.get("order_id").getAsInt()
            && jsonElement.get("rate_status").getAsBoolean()) {
          openRateCourier(tracking);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public final void openRateCourier(TrackingEntity tracking) {
    Intent i = new Intent(getApplicationContext(), RateCourierActivity.class);
    i.putExtra("makeOrder", tracking);
    startActivity(i);
  }

  @Override
  public void onDestinationsReady(ArrayList<DestinationEntity> destinations) {
    // The list must hold at least one destination. The first one becomes the main destination and
    // is removed from the caller's list, so [A, B, C] passes A and [B, C].
    DestinationEntity firstDestination = destinations.get(0);
    destinations.remove(0);

    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    Fragment previousDestinations = fragmentMap.get("moreDestinationsFragment");
    if (previousDestinations != null) {
      fragmentTransaction.remove(previousDestinations);
    }
    fragmentMap.put("moreDestinationsFragment",
        MoreDestinationsFragment.newInstance(destinations, firstDestination));
    fragmentTransaction.add(R.id.flStore, fragmentMap.get("moreDestinationsFragment"),
        "moreDestinationsFragment");
    fragmentTransaction.commit();

    switchFragment("moreDestinationsFragment", fragmentManager.beginTransaction());
    showTitleHeader(getString(R.string.add_more_destinies));
  }

  @Override
  public void onNotificationCountChanged(int count) {
    setNotificationBadge(count);
  }

  public final void showShippingFragment() {
    switchFragment("shippingFragment", fragmentManager.beginTransaction());
    hideAppBars();
  }

  public final void showHomeFragment() {
    switchFragment("homeFragment", fragmentManager.beginTransaction());
    showHomeHeader();
  }

  public final void showHomeHeader() {
    // The location bar stays visible until the store location loads, and the title bar is kept
    // INVISIBLE.
    appBarLayoutLocation.setVisibility(isLocationLoaded ? View.GONE : View.VISIBLE);
    appBarLayout.setVisibility(View.INVISIBLE);
  }

  public final void showTitleHeader(String title) {
    ivBack.setVisibility(View.VISIBLE);
    appBarLayoutLocation.setVisibility(View.INVISIBLE);
    appBarLayout.setVisibility(View.VISIBLE);
    toolbarTitle.setText(title);
  }
}
