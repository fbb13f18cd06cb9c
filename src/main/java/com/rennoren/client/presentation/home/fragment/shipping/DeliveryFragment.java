/*
 * Drives the map screen where a user builds a delivery: one pickup origin plus numbered
 * destinations, each shown as a map marker, then an order type, before the order details step.
 * Markers live in the inherited markers map, keyed by code; key 0 is the origin and higher keys
 * are destinations. Each marker's tag carries its DestinationEntity. Addresses come back from
 * SearchAddressActivity through onActivityResult, or from the pin at the camera centre, which is
 * reverse-geocoded when the camera stops. The DeliveryPresenter is attached in onCreateView and
 * detached in onDestroyView; it receives the visible region for quotes, and the shouldRequestQuote
 * flag lets only one quote request run at a time.
 */
package com.rennoren.client.presentation.home.fragment.shipping;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Address;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CourierPositionEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.crisp_chat.CrispChatActivity;
import com.rennoren.client.presentation.search_address.SearchAddressActivity;
import com.rennoren.client.presentation.type_of_order.TypeOfOrdersActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;

import unnamed.AddressGeocoder;
import unnamed.AddressLookupCallback;
import unnamed.DateFormatter;
import unnamed.DeliveryPresenter;
import unnamed.DeliveryView;
import unnamed.ImageLoader;
import unnamed.LoadingState;
import unnamed.MapFragmentBase;
import unnamed.OrderType2;
import unnamed.OrderTypeCollapseListener;
import unnamed.OrderTypeHideListener;
import unnamed.SwitchTrackTextDrawable;

public class DeliveryFragment extends MapFragmentBase implements
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener,
    DeliveryView {

  /**
   * Request code for PreOrderDetailsActivity; a RESULT_OK reply resets the screen for a new order.
   */
  private static final int PRE_ORDER_DETAILS_CODE = 753;
  /**
   * Request code for TypeOfOrdersActivity, used by both the switch and the tvOrderType entry
   * point.
   */
  private static final int REQ_SUCCESS_ORDER_TYPES = 456;
  /**
   * Origin and destination codes double as request codes and as addressIndex values. Code 0 also
   * matches the origin's marker key, so a search result can be routed by requestCode alone.
   */
  private static final int REQ_CENTER_ORIGIN_ADDRESS = 0;
  private static final int REQ_CENTER_DESTINATION_ADDRESS = 1;
  public FloatingActionButton fabIntercom;
  public ConstraintLayout rlPickupAddress;
  public Button btnNextStep;
  public ProgressBar progressBar;
  public TextView edtOriginTitle;
  public TextView edtOriginSubtitle;
  public ImageView imgLocationOrigin;
  public ImageView imgLocationOriginCheck;
  public ImageView ivAddress;
  public TextView tvProgrammedExpress;
  public ConstraintLayout rlDestinationAddress;
  public TextView edtDestinationTitle;
  public TextView edtDestinationSubtitle;
  public TextView toolbarTitle;
  public ConstraintLayout ctlOrderType;
  public ImageView imgLocationDestinationCheck;
  public ProgressBar progressBarDest;
  public ConstraintLayout ctlMoreDestinations;
  public ImageView imgLocationDestination;
  public ImageView ivOrderType;
  public ProgressBar progressBarAddress;
  public Button btnConfirmAddress;
  public ConstraintLayout mainView;
  public AppBarLayout appBarLayout;
  public ConstraintLayout ivBack;
  public Switch switchOrderType;
  public LinearLayout llAddresses;
  /**
   * Created lazily by ensureAddressPin and kept until the fragment goes; resetToPickupState only
   * resets it.
   */
  public LoadingState pinHelper;
  public ShippingFragmentListener shippingListener;
  /**
   * Last reverse-geocoded pin address, written through the static setSelectedAddress and read by
   * btnConfirmAddress.
   */
  public Address selectedAddress;
  public AddressGeocoder addressGeocoder;
  /**
   * Cleared when a quote request is sent, and set again on courier results or load errors, so
   * requestQuote sends nothing while a request is pending.
   */
  public boolean shouldRequestQuote = true;
  /**
   * True while the user picks an address by moving the map under the fixed pin. It comes from the
   * "addressInMap" result extra and enables geocoding in onCameraIdle.
   */
  public boolean addressInMap;
  /**
   * 0 when the pin picks the origin, otherwise a destination; btnConfirmAddress uses it as its
   * request code.
   */
  public int addressIndex;

  public static DeliveryFragment newInstance() {
    return new DeliveryFragment();
  }

  /**
   * Static entry point that starts the circular hide animation on the given fragment.
   */
  public static void hideOrderType(DeliveryFragment fragment) {
    fragment.revealOrderTypeOut();
  }

  /**
   * Indefinite snackbar whose help action opens the chat screen and then dismisses itself.
   */
  @Override
  public void showUnpaidOrdersSnackbar() {
    Snackbar snackbar = Snackbar.make(mainView, R.string.unpaid_orders, Snackbar.LENGTH_INDEFINITE);
    snackbar.setAction(R.string.help, v -> {
      startActivity(new Intent(getContext(), CrispChatActivity.class));
      snackbar.dismiss();
    });
    snackbar.show();
  }

  /**
   * Frames every marker on screen, with padding of 18% of the screen width; on a 1080-pixel-wide
   * screen that is 194 pixels. The bounds height is the screen height minus 300 pixels.
   */
  public final void fitMapToDestinations() {
    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    int width = getResources().getDisplayMetrics().widthPixels;
    int top = getResources().getDisplayMetrics().heightPixels;
    int padding = (int) (width * 0.18); // offset from edges of the map in pixels

    for (Map.Entry<Integer, Marker> entry : super.markers.entrySet()) {
      boundsBuilder.include(entry.getValue().getPosition());
    }
    // With no map, the bounds are built but never applied.
    if (super.map != null) {
      LatLngBounds bounds = boundsBuilder.build();
      int bottomOffset = top - 300;
      map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, bottomOffset, padding));
      // One marker gives degenerate bounds, so the camera is set to zoom 15 and then centred on
      // the origin marker, if one exists.
      if(markers.size() < 2){
        map.moveCamera(CameraUpdateFactory.zoomTo(15f));
        Marker marker = markers.get(0);
        if(marker != null && marker.getPosition() != null) {
          map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
      }
    }
  }

  /**
   * The extra-destinations control appears once an origin and at least one destination exist, that
   * is, two or more markers.
   */
  public final void updateMoreDestinationsVisibility(){
      if (super.markers.size() >= 2){
          ctlMoreDestinations.setVisibility(View.VISIBLE);
      } else {
          ctlMoreDestinations.setVisibility(View.INVISIBLE);
      }
  }



  /**
   * Resets only while progressBarAddress is INVISIBLE, so back is ignored while the address
   * spinner shows.
   */
  public void handleBackPress() {
    if (progressBarAddress.getVisibility() == View.INVISIBLE) {
      resetToPickupState();
    }
  }

  /**
   * Stacks the custom track drawable under a text drawable that shows the express and programmed
   * labels. Clearing the transformation method removes the Switch's own text transformation.
   */
  public final void setupSwitchTrack() {
    SwitchTrackTextDrawable programmedText = new SwitchTrackTextDrawable(requireContext(), R.string.express_text, R.string.programmed);
    Drawable[] layers = new Drawable[] {
        getResources().getDrawable(R.drawable.switch_custom_track),
        programmedText
    };

    LayerDrawable layerDrawable = new LayerDrawable(layers);
    switchOrderType.setTrackDrawable(layerDrawable);
    switchOrderType.setTransformationMethod(null);
  }

  public AppBarLayout getAppBarLayout() {
    return appBarLayout;
  }

  /**
   * Reads the visible region before checking the flag, so the map must already exist. The
   * presenter is asked for a quote only when no request is pending.
   */
  public final void requestQuote() {
      VisibleRegion request = map.getProjection().getVisibleRegion();
      if (shouldRequestQuote) {
          shouldRequestQuote = false;
          deliveryPresenter.update(request);
      }
  }

  /**
   * Returns one past the highest marker key; for example, keys {0, 1, 3} give 4. With no markers
   * it returns 1, the first destination code.
   */
  public final int nextDestinationIndex() {
      Map.Entry<Integer, Marker> lastMarker = super.markers.lastEntry();
      if (lastMarker != null) {
          return lastMarker.getKey() + 1;
      }
      return 1;
  }

  public void fabIntercom() {
    startActivity(new Intent(getContext(), CrispChatActivity.class));
  }

  public void fabLocation() {
    clickOverlay();
  }

  /**
   * Shrinks the order type panel with a circular animation, from half its width down to 0. The
   * guard matters because a circular reveal cannot start on a view that is not attached to a
   * window.
   */
  public final void revealOrderTypeOut() {
    if (isAdded() && ViewCompat.isAttachedToWindow(ctlOrderType)) {
      int centerX = ctlOrderType.getMeasuredWidth() / 2;
      int centerY =
          ctlOrderType.getMeasuredHeight() / 2;      // Order Type centered
      int radius = ctlOrderType.getWidth() / 2;      // Half the width of Order Type
      Animator anim =
          ViewAnimationUtils.createCircularReveal(ctlOrderType, centerX, centerY, radius, 0);
      anim.addListener(new OrderTypeHideListener(this));
      anim.start();
    }
  }

  /**
   * Returns the screen to its starting pickup state: the order type panel is shown again, the
   * switch is unchecked, and every marker is dropped. The host is told that address mode has
   * ended. A NullPointerException, such as one from unbound views, is printed, and any steps after
   * it are skipped.
   */
  public final void resetToPickupState() {
    try {
      fabIntercom.show();
      appBarLayout.setVisibility(View.GONE);
      switchOrderType.setVisibility(View.VISIBLE);
      switchOrderType.setChecked(false);
      addressInMap = false;
      revealOrderTypeIn();
      ivOrderType.setVisibility(View.VISIBLE);
      btnNextStep.setVisibility(View.INVISIBLE);
      btnConfirmAddress.setVisibility(View.INVISIBLE);
      edtOriginTitle.setText(getString(R.string.text_edittext_order_destination_pickup_origin));
      edtOriginSubtitle.setVisibility(View.GONE);
      edtOriginSubtitle.setText("");
      rlDestinationAddress.setVisibility(View.INVISIBLE);
      ctlMoreDestinations.setVisibility(View.INVISIBLE);
      edtDestinationTitle.setText("");
      edtDestinationTitle.setHint(getString(R.string.text_edittext_order_destination_pickup_destination));
      edtDestinationSubtitle.setVisibility(View.GONE);
      edtDestinationSubtitle.setText("");
      // Clears both the code-keyed marker map and the marker helper, so no stale origin or
      // destination is left for fitMapToDestinations or onClick.
      super.markers.clear();
      markerHelper.clear();
      ivAddress.setVisibility(View.INVISIBLE);
       if(pinHelper != null ){
           pinHelper.reset();
       }


      this.shippingListener.onAddressModeChanged(false);
      // Sends a fresh quote for the empty map if no request is pending.
      requestQuote();
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the pin's LoadingState once, tying the pin image, address spinner and confirm button
   * together; later calls reuse it.
   */
  public final void ensureAddressPin() {
    if (pinHelper == null) {
      pinHelper = new LoadingState(ivAddress, progressBarAddress, btnConfirmAddress);
    }
  }

  /**
   * Wraps the last visible bounds, recorded in onCameraIdle, under "userLatLong" so the search
   * screen can bias its results toward the visible area.
   */
  public final Bundle buildLocationBundle() {
      Bundle locationBundle = new Bundle();
      locationBundle.putParcelable("userLatLong", super.bounds);
    return locationBundle;
  }

  /**
   * Hides the toolbar title and the switch, then slides the order type panel up by its own Y over
   * 500 ms. For example, Y = 240 animates translationY to -240. The listener receives the starting
   * Y and elevation so it can work from them when the slide ends. The app bar is shown at once,
   * without waiting for the animation.
   */
  public final void collapseOrderType() {
    toolbarTitle.setVisibility(View.INVISIBLE);
    float initialYPosition = ctlOrderType.getY();
    float initialElevation = ctlOrderType.getElevation();
    switchOrderType.setVisibility(View.GONE);

    ObjectAnimator hideOrderTypeAnimation =
        ObjectAnimator.ofFloat(ctlOrderType, "translationY", -initialYPosition);

    hideOrderTypeAnimation.setInterpolator(new FastOutSlowInInterpolator());
    hideOrderTypeAnimation.setDuration(500);
    hideOrderTypeAnimation.addListener(new OrderTypeCollapseListener(this, initialElevation, initialYPosition));
    hideOrderTypeAnimation.start();

    appBarLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Grows the panel from radius 0 to half its larger side; a 600x200 panel reaches 300. Visibility
   * is set before start so the reveal is drawn from its first frame.
   */
  public final void revealOrderTypeIn() {
    if (isAdded() && ctlOrderType.isAttachedToWindow()) {
      int centerX = ctlOrderType.getMeasuredWidth() / 2;
      int centerY = ctlOrderType.getMeasuredHeight() / 2;
      int radius =
          Math.max(ctlOrderType.getWidth(), ctlOrderType.getHeight())
              / 2;  // Half the biggest of Width and Height of Order Type
      Animator anim =
          ViewAnimationUtils.createCircularReveal(ctlOrderType, centerX, centerY, 0, radius);
      ctlOrderType.setVisibility(View.VISIBLE);
      anim.start();
    }
  }

  /**
   * The pin uses the pickup icon for the origin and the drop-off icon for a destination.
   * Destination text fields are shown only in the destination case.
   */
  public final void showAddressPin(boolean isPickup) {
    ivAddress.setVisibility(View.VISIBLE);
    ivAddress.setImageResource(isPickup ? R.drawable.ic_pickup : R.drawable.ic_dropoff);
    edtOriginTitle.setVisibility(View.VISIBLE);
    edtOriginSubtitle.setVisibility(View.VISIBLE);
    ensureAddressPin();

    if(!isPickup){
      edtDestinationTitle.setVisibility(View.VISIBLE);
      edtDestinationSubtitle.setVisibility(View.VISIBLE);
    }
  }


  /**
   * Does nothing until a geocoded address exists. It then fills the origin labels from marker 0
   * and packages the pin address as a DestinationEntity with a "lat,lng" string. Finally it
   * reopens the search screen to confirm the address.
   */
  public void btnConfirmAddress() {
    if (selectedAddress != null) {
      Marker origin = super.markers.get(0);
      if(origin != null) {
        DestinationEntity originAddress = (DestinationEntity) origin.getTag();
        edtOriginTitle.setText(originAddress.getNameDestination());
        edtOriginSubtitle.setText(originAddress.getName());
      }

      DestinationEntity destinationEntity =
          new DestinationEntity("empty", selectedAddress.getLatitude() + "," + selectedAddress.getLongitude());

      // A second address line, when present, becomes the entity's name; the first line is always
      // used as its destination name.
      if(selectedAddress.getMaxAddressLineIndex() >= 1){
        destinationEntity.setName(selectedAddress.getAddressLine(1));
      } else {
        destinationEntity.setNameDestination(selectedAddress.getAddressLine(0));
      }
      destinationEntity.setNameDestination(selectedAddress.getAddressLine(0));

      Intent intent = new Intent();
      intent.setClass(requireContext(), SearchAddressActivity.class);

      // The origin keeps code 0. A destination gets the next free code, one past the highest
      // marker key.
      if (addressIndex == 0) {
        intent.putExtra("searchAddressTitle", getString(R.string.title_origin_address));
        intent.putExtra("lastCode", 0);
      } else {
        intent.putExtra("searchAddressTitle", getString(R.string.title_destination_address));
        intent.putExtra("lastCode", nextDestinationIndex());
      }

      intent.putExtra("userLocationBounds", buildLocationBundle());
      intent.putExtra("address", destinationEntity);
      // addressIndex is the request code, so the reply returns to the origin or destination branch
      // of onActivityResult.
      startActivityForResult(intent, addressIndex);
    }
  }

  @Override
  public void onCourierPositionsUpdated(List<CourierPositionEntity> couriers) {
    // Courier results end the pending quote, so the next camera stop can request another.
    shouldRequestQuote = true;
    markerHelper.showCouriers(couriers);
  }

  @Override
  public void onCameraMove() {
    // While in pin mode, dragging the map puts the pin into its loading state.
    if (pinHelper != null & addressInMap) {
      pinHelper.startLoading();
    }
  }

  @Override
  public void onCameraIdle() {
    // The visible bounds are saved on every stop, so buildLocationBundle always sends where the
    // user is looking.
    super.bounds = super.map.getProjection().getVisibleRegion().latLngBounds;
      if (addressInMap) {
          // In pin mode, the address under the camera target is looked up; AddressLookupCallback
          // receives the result.
          LatLng latLng = super.map.getCameraPosition().target;
          setLoading(true);
          addressGeocoder.getAddress(latLng, new AddressLookupCallback(this));
          if (pinHelper != null) {
              pinHelper.stopLoading();
          }
      }

      // A quote is requested on every camera stop, but it goes out only if no request is pending.
      requestQuote();


  }

  public void ivBack() {
    handleBackPress();
  }

    /**
     * Returns the entity tagged on the marker with this key, or null when that key has no marker.
     */
    public final DestinationEntity getDestinationEntity(int index){
      if(super.markers.containsKey(index) && super.markers.get(index) != null){
        return (DestinationEntity) super.markers.get(index).getTag();
      }
      return null;
    }

  /**
   * Enters pin mode for the given address slot: the step buttons and destination rows are hidden,
   * the pin and confirm button are shown, and the camera zooms to 16. A NullPointerException is
   * printed, and any later steps are skipped.
   */
  public final void showAddressInput(final int addressIndex) {
    try{
      this.addressIndex = addressIndex;
      btnNextStep.setVisibility(View.INVISIBLE);
      rlDestinationAddress.setVisibility(View.INVISIBLE);
      ctlMoreDestinations.setVisibility(View.INVISIBLE);
      showAddressPin(addressIndex == 0);
      btnConfirmAddress.setVisibility(View.VISIBLE);
      zoomTo(16);
    } catch (NullPointerException e){
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Results can arrive after the map was released, so it is rebuilt first.
      if (super.map == null){
          initMapFragment();
      }

    if (data != null) {
      addressInMap = data.getBooleanExtra("addressInMap", false);

          // The search screen asked to pick on the map instead, so the request code is reused as
          // the address slot. The method returns before routing the result.
          if (addressInMap) {
            collapseOrderType();
            showAddressInput(requestCode);
            return;
          } else {
            btnConfirmAddress.setVisibility(View.INVISIBLE);
            ivAddress.setVisibility(View.INVISIBLE);
            ctlMoreDestinations.setVisibility(View.INVISIBLE);
          }
        } else {
          // A null intent, such as from a cancelled search, always leaves pin mode.
          addressInMap = false;
        }

    switch (requestCode) {
        case REQ_CENTER_ORIGIN_ADDRESS:
        if(resultCode == Activity.RESULT_OK && data != null){
          // A confirmed origin also collapses the order type panel, because the user has moved
          // past choosing a type.
          handleSearchResult(data, true);
          collapseOrderType();
        }
        break;

      case REQ_CENTER_DESTINATION_ADDRESS:
        if(resultCode == Activity.RESULT_OK && data != null){
          handleSearchResult(data, false);
          }
        break;

        case PRE_ORDER_DETAILS_CODE:
          if(resultCode == Activity.RESULT_OK) {
            resetToPickupState();
          }
            break;

      case REQ_SUCCESS_ORDER_TYPES:
          if (data != null){
              OrderType2 orderType =
                      (OrderType2) data.getSerializableExtra("orderTypeViewSelected");

              // Type 1 unchecks the switch. Any other type sets the tag to false first, so
              // onTypeOfOrderChanged ignores the programmatic check and does not reopen the
              // picker. The tag is set back to true afterwards, so later user toggles work again.
              if (orderType.getType() == 1){
                  switchOrderType.setChecked(false);
              } else {
                  switchOrderType.setTag(false);
                  switchOrderType.setChecked(true);
              }

              // Applied after the switch change, so a reset triggered by unchecking cannot
              // overwrite the chosen type.
              deliveryPresenter.setOrderType(orderType);
              onOrderTypeSelected(orderType);
              switchOrderType.setTag(true);
          }
          break;
    }
  }

  /**
   * The host activity must implement ShippingFragmentListener. Otherwise attaching fails with a
   * ClassCastException that names the activity class.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      shippingListener = (ShippingFragmentListener) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(
          Objects.requireNonNull(getActivity()).getLocalClassName()
              + " must implement ShippingFragmentListener");
    }
  }

  /**
   * Sends every marker's entity to the order details screen in ascending key order, with the
   * origin first, along with the presenter's current order type.
   */
  public void onClick() {
    Intent intent = new Intent(getContext(), PreOrderDetailsActivity.class);

    ArrayList<DestinationEntity> destinations = new ArrayList<>();
    for (Marker marker : super.markers.values()) {
      destinations.add((DestinationEntity) marker.getTag());
    }

    intent.putExtra("destinations", destinations);
    intent.putExtra("orderTypeSelected", deliveryPresenter.getOrderType());
    startActivityForResult(intent, PRE_ORDER_DETAILS_CODE);
  }

  public void onClickRlPickupAddress() {
      Intent intent = new Intent(getContext(), SearchAddressActivity.class);
      intent.putExtra("searchAddressTitle", getString(R.string.title_origin_address));
      intent.putExtra("userLocationBounds", buildLocationBundle());
      intent.putExtra("address", getDestinationEntity(0));
      intent.putExtra("lastCode", 0);
      startActivityForResult(intent, REQ_CENTER_ORIGIN_ADDRESS);
  }

  /**
   * With more than two markers, meaning two or more destinations, the list goes to the host to
   * edit. Otherwise, destination 1 is searched again, keeping its code, or the next free code if
   * it does not exist yet.
   */
  public void onClickRlPickupDestination() {
      if(markers.size() > 2){
              ArrayList<DestinationEntity> destinationsBundle = deliveryPresenter.getDestinations(markers);
              shippingListener.onDestinationsReady(destinationsBundle);
          } else {
            Intent intent = new Intent(getContext(), SearchAddressActivity.class);
            intent.putExtra("searchAddressTitle", getString(R.string.title_destination_address));
            intent.putExtra("userLocationBounds", buildLocationBundle());
            DestinationEntity destinationEntity = getDestinationEntity(1);
            intent.putExtra("address", destinationEntity);
            if (destinationEntity != null) {
              intent.putExtra("lastCode", destinationEntity.getCode());
            } else {
              intent.putExtra("lastCode", nextDestinationIndex());
            }
            startActivityForResult(intent, REQ_CENTER_DESTINATION_ADDRESS);
          }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addressGeocoder = new AddressGeocoder(getContext());

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Views are bound before the map and presenter are set up, because the presenter may call back
    // into view methods as soon as it is attached.
    View v = inflater.inflate(R.layout.fragment_delivery, container, false);
    ButterKnife.bind(this, v);
      initMapFragment();
      super.deliveryPresenter = new DeliveryPresenter();
      deliveryPresenter.attachView(this);
    setupSwitchTrack();

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
      deliveryPresenter.detachView();
  }

  /**
   * A null or true tag marks a user change. Checking opens the order type picker, and unchecking
   * calls deliveryPresenter.resetOrderType().
   */
  public void onTypeOfOrderChanged(
      CompoundButton buttonView, boolean isChecked) {

      // A tag that is not Boolean would throw here. Only null or Boolean values are ever set on
      // this switch.
      if (switchOrderType.getTag() == null || (Boolean) switchOrderType.getTag()) {
          if (isChecked) {
              Intent intent = new Intent(getContext(), TypeOfOrdersActivity.class);
              intent.putExtra("orderTypeViewSelected", deliveryPresenter.getOrderType());
              startActivityForResult(intent, REQ_SUCCESS_ORDER_TYPES);
          } else {
              deliveryPresenter.resetOrderType();
          }
      }
  }

  @Override public void showError(String message) {
    Snackbar.make(mainView, message, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showUnpaidInvoicesSnackbar() {
    Snackbar snackbar = Snackbar.make(mainView, R.string.unpaid_invoices, Snackbar.LENGTH_INDEFINITE);
    snackbar.setAction(R.string.help, view -> {
      startActivity(new Intent(getContext(), CrispChatActivity.class));
      snackbar.dismiss();
    });
    snackbar.show();
  }

  /**
   * Opens the order type picker directly, without going through the switch, preselecting the
   * current type.
   */
  public void tvOrderType() {
    Intent intent = new Intent(getContext(), TypeOfOrdersActivity.class);

    intent.putExtra("orderTypeViewSelected", deliveryPresenter.getOrderType());
    startActivityForResult(intent, REQ_SUCCESS_ORDER_TYPES);
  }

    /**
     * A failed load ends the pending quote so the next camera stop can retry. The error is logged
     * only while the fragment has an activity.
     */
    @Override
    public void onLoadError(String errorMessage) {
        shouldRequestQuote = true;
        if (getActivity() != null) {
            Log.e(DeliveryFragment.class.getName(), errorMessage);
        }

    }

    /**
     * Adds a destination while there are at most 10 markers, so an origin plus up to 10
     * destinations can exist. Beyond that, a fixed Spanish snackbar says that no more destinations
     * can be added.
     */
    public void setCtlMoreDestinations(){
        if(markers.size() <= 10){
            Intent intent = new Intent(getContext(), SearchAddressActivity.class);
            intent.putExtra("searchAddressTitle", getString(R.string.title_destination_address));
            intent.putExtra("userLocationBounds", buildLocationBundle());
            intent.putExtra("lastCode", nextDestinationIndex());
            startActivityForResult(intent, REQ_CENTER_DESTINATION_ADDRESS);
        } else {
            Snackbar.make(requireActivity().findViewById(android.R.id.content),
                "No puedes agregar m\u00e1s destinos",
                Snackbar.LENGTH_LONG).show();
        }
    }

  /**
   * Static setter used from outside the fragment; it returns the address it stores.
   */
  public static Address setSelectedAddress(DeliveryFragment fragment, Address address) {
    return fragment.selectedAddress = address;
  }

  public static void showLoading(DeliveryFragment fragment, boolean visible) {
    fragment.setLoading(visible);
  }

  /**
   * Host callbacks: onDestinationsReady receives the full destination list for editing, and
   * onAddressModeChanged reports entering or leaving address mode.
   */
  public interface ShippingFragmentListener {
    void onDestinationsReady(ArrayList<DestinationEntity> destinations);

    void onAddressModeChanged(boolean isActive);
  }

  /**
   * Places the searched entity under its own code. If the map is gone, the map is rebuilt and this
   * result is not placed. The origin result fills the origin labels; a destination result
   * refreshes the destination summary.
   */
  public final void handleSearchResult(Intent data, boolean isOrigin){
      DestinationEntity destinationEntity = getSearchPlace(data);
      if (super.map != null){
          putDestination(destinationEntity.getCode(), destinationEntity);
      } else {
          initMapFragment();
      }

      updateMoreDestinationsVisibility();
   if(isOrigin){
       rlDestinationAddress.setVisibility(View.VISIBLE);
      edtOriginTitle.setText(destinationEntity.getNameDestination());
      edtOriginSubtitle.setVisibility(View.VISIBLE);
      edtOriginSubtitle.setText(destinationEntity.getName());
    } else {
       rlDestinationAddress.setVisibility(View.VISIBLE);
       showDestinationSummary(destinationEntity);
    }
  }

    /**
     * Beyond one destination, the row shows a count: four markers give "3" followed by the
     * delivery_addresses text. Otherwise it shows the single destination's names.
     */
    public final void showDestinationSummary(DestinationEntity destinationEntity){
      btnNextStep.setVisibility(View.VISIBLE);
      if(markers.size() > 2){
          edtDestinationTitle.setText(String.format("%s %s", markers.size() - 1,
                  getString(R.string.delivery_addresses)));
          edtDestinationSubtitle.setText("");
          edtDestinationSubtitle.setVisibility(View.GONE);
      } else {
          edtDestinationTitle.setText(destinationEntity.getNameDestination());
          edtDestinationSubtitle.setVisibility(View.VISIBLE);
          edtDestinationSubtitle.setText(destinationEntity.getName());
      }
  }

  public final DestinationEntity getSearchPlace(Intent data){
      return (DestinationEntity) data.getSerializableExtra("searchPlace");
  }

  /**
   * Reuses the marker already at this code and only moves it, so each code has at most one marker.
   * A missing marker is created at the entity's coordinates.
   */
  public final void putDestination(int index, DestinationEntity destinationEntity){

      Marker marker = super.markers.get(index);

      if(marker == null ){
          marker = super.map.addMarker(
              new MarkerOptions().position(
                  new LatLng(destinationEntity.getLatitude(), destinationEntity.getLongitude())));

          // The first marker gets a plain task icon. Later markers get a numbered icon, and the
          // marker with key 1 is redrawn with its numbered icon so all destinations match.
          if(super.markers.size() < 2){
              marker.setIcon(DestinationEntity.getIcon(requireContext(), destinationEntity.getTask()));
          } else {
              marker.setIcon(DestinationEntity.getIconCode(requireContext(), destinationEntity.getTask(), index));
              Marker firstDestination = super.markers.get(REQ_CENTER_DESTINATION_ADDRESS);

              if(firstDestination != null){
                  firstDestination.setIcon(DestinationEntity.getIconCode(requireContext(), ((DestinationEntity) firstDestination.getTag()).getTask(), REQ_CENTER_DESTINATION_ADDRESS));
              }
          }
      } else {
         marker.setPosition(new LatLng(destinationEntity.getLatitude(), destinationEntity.getLongitude()));
      }
      // The tag is what getDestinationEntity, onClick and restoreDestinations read back, so it
      // must stay a DestinationEntity.
      marker.setTag(destinationEntity);
      marker.setTitle(destinationEntity.getName());
      super.markers.put(index, marker);
      fitMapToDestinations();
  }

  /**
   * The spinner, the location icon and the confirm button swap visibility together, so confirm
   * cannot be pressed while a lookup runs.
   */
  public final void setLoading(boolean visible){
      progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
      imgLocationOrigin.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
      btnConfirmAddress.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
  }

  /**
   * Replaces every destination with the given map. The current origin is first copied into that
   * map, changing the caller's map, so it survives the clear. The markers and map are cleared,
   * then every entity is re-added in key order. The summary shown at the end comes from the last
   * entity placed.
   */
  public void restoreDestinations(NavigableMap<Integer, DestinationEntity> map) {
    Marker originEntry = super.markers.get(0);

    if (originEntry != null){
        map.put(0, (DestinationEntity) Objects.requireNonNull(originEntry.getTag()));
    }
    super.markers.clear();
    super.map.clear();

      for (DestinationEntity destinationEntity : map.values()) {
          putDestination(destinationEntity.getCode(), destinationEntity);
          showDestinationSummary(destinationEntity);
      }
  }


  /**
   * Shows the chosen type's schedule text, loads its icon only while attached to an activity, and
   * reveals the panel again.
   */
  @Override public void onOrderTypeSelected(OrderType2 item) {
    formatScheduleText(item, tvProgrammedExpress);
    if (isAdded()) {
      ImageLoader.load(getContext(), item.getIcon(), ivOrderType);
    }
    revealOrderTypeIn();
  }

  /**
   * Picks the first field that is set. A programmed date gives the title, day, month name and
   * time, for example "Express, 5 <month>, <time>". A delivery window gives the title, the window
   * and its start time. With neither, only the title is shown.
   */
  public final void formatScheduleText(OrderType2 item, TextView tv) {
    if (item.getProgrammedDate() != null) {
      Calendar selectedDate = item.getProgrammedDate();
      String dateTime =
              String.format("%s %s", selectedDate.get(Calendar.DAY_OF_MONTH),
                      DateFormatter.monthName(selectedDate.get(Calendar.MONTH)));
      String minutes = DateFormatter.formatTime(selectedDate);
      tv.setText(String.format("%s, %s, %s", item.getTitle(), dateTime, minutes));
    } else if (item.getDeliveryWindow() != null) {
      String startTime = DateFormatter.formatDeliveryFrom(item.getDeliveryWindow().getDeliveryFrom());
      tv.setText(String.format("%s, %s, %s", item.getTitle(), item.getDeliveryWindow().getTimeWindow(), startTime));
    } else {
      tv.setText(String.format("%s", item.getTitle()));
    }
  }

}
