/*
 * Shows live tracking of one delivery order on a map. The order id and a shop flag come from the
 * launching intent, and a presenter is asked to load tracking data on every resume. Results come
 * back through the view callbacks (showTracking, showCourier, showMerchant, the waiting timer).
 * Courier positions arrive from a location tracker and from a courier updater, and both go through
 * updateCourierMarker, which reframes the camera while autoZoom is on. Status events from the web
 * socket and from local broadcasts update the status label, reload tracking, or end the screen by
 * opening a rating, home or pre-order screen. The map loads asynchronously, so map code checks
 * googleMap for null, and onMapReady replays the destination markers if tracking arrived first.
 */
package com.rennoren.client.presentation.tracking;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PackageEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.data.network.socket.WebSocketManager;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.create_order.cancellation_dialog.CancellationDialog;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.rating_driver.RateCourierActivity;
import com.rennoren.client.presentation.rating_merchant.RateMerchantActivity;
import com.rennoren.client.presentation.tracking.contact.SmsMessagesDialog;
import com.rennoren.client.presentation.tracking_order.OrderContactDialog;
import com.rennoren.client.presentation.utils.url_shortener.TinyURL;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import unnamed.CourierLocationTracker;
import unnamed.CourierMarkerUpdater;
import unnamed.CourierUpdater;
import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.OrderCancelledAdminReceiver;
import unnamed.OrderCancelledCourierReceiver;
import unnamed.OrderTrackingReceiver;
import unnamed.OrderTrackingView;
import unnamed.ShareUrlCallback;
import unnamed.StatusAdapter;
import unnamed.TrackingPresenter;

/**
 * Implements the presenter's view interface plus listeners for courier location, the web socket,
 * the cancellation, SMS and contact dialogs, and the map; every callback reads or writes the
 * shared fields below, mostly on the main thread.
 */
public class TrackingActivity extends AppCompatActivity implements OrderTrackingView, CourierLocationTracker.Listener, SmsMessagesDialog.SmsActionListener,
        WebSocketManager.WebSocketListener, CancellationDialog.CancellationDialogListener, OrderContactDialog.OrderContactListener, CourierUpdater.Listener, OnMapReadyCallback {
    public ConstraintLayout ctlCourier;
    public ConstraintLayout mainContainer;
    public SupportMapFragment mapFragment;
    public Button cancelButton;
    public CircleImageView civMerchant;
    public ImageView ivArrow;
    public TextView tvMin;
    public TextView tvOrderEstimated;
    public TextView tvRegistrationPlate;
    public TextView tvVehicleModel;
    public TextView tvOrderStatus;
    public TextView tvWaitTimeText;
    public Button btnContact;
    public ConstraintLayout ctlStatusBody;
    public ConstraintLayout ctlStatusHeader;
    public RecyclerView rvStatus;
    public Chronometer tvWaitingTime;
    public TextView tvCourierName;
    public CircleImageView imgAvatar;
    public TextView tvRating;
    public ImageButton ibZoomOut;
    public ImageView imgShare;
    public ProgressBar progressBarShare;
    public LottieAnimationView lavLoading;
    /**
     * Markers now on the map for the order's destinations. addDestinationMarkers removes and
     * rebuilds them, and moveCameraToRoute uses their positions to frame the whole route when no
     * destination is current.
     */
    public ArrayList<Marker> destinationMarkers = new ArrayList<>();
    /**
     * True while the camera should follow the route. A map gesture sets it false and shows the
     * zoom-out button; ibZoomOut sets it back to true.
     */
    public boolean autoZoom = true;
    /**
     * Created once per activity, registered in onResume and unregistered in onPause, so these
     * broadcasts are only handled while the screen is in the foreground.
     */
    public BroadcastReceiver orderTrackingReceiver = new OrderTrackingReceiver(this);
    public BroadcastReceiver orderCancelledAdminReceiver = new OrderCancelledAdminReceiver(this);
    public BroadcastReceiver orderCancelledCourierReceiver = new OrderCancelledCourierReceiver(this);
    /**
     * Null until onMapReady runs, which is why every marker, camera and padding method checks it
     * first.
     */
    public GoogleMap googleMap;
    public CourierLocationTracker courierLocationTracker;
    public CourierUpdater courierUpdater;
    /**
     * Read from the "order_id" extra; web socket and broadcast events are compared against it so
     * that events for other orders are ignored.
     */
    public String orderId;
    /**
     * Set only by showCourier when the courier has a phone. call and sendSms read it.
     */
    public String courierPhone;
    /**
     * Null until the first courier position. CourierMarkerUpdater receives the current marker on
     * each update and its return value is kept here.
     */
    public Marker courierMarker;
    /**
     * Latest data from showTracking; null until the first load completes, so readers guard against
     * null.
     */
    public TrackingEntity tracking;
    public MerchantEntity merchant;
    public TrackingPresenter trackingPresenter;
    public String shareUrl;
    /**
     * From the "shop" extra. It picks loadShopTracking over loadTracking, hides the cancel button,
     * makes setWaiting do nothing, and sends order completion to merchant rating instead of
     * courier rating.
     */
    public boolean isShopOrder;
    public WebSocketManager webSocketManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);
        ButterKnife.bind(this);
        // The map loads asynchronously, so it is requested first; the marker code below tolerates
        // the map arriving before or after the tracking data.
        setupMap();
        orderId = getIntent().getStringExtra("order_id");
        isShopOrder = getIntent().getBooleanExtra("shop", false);
        // Must run before onResume, which calls trackingPresenter to load the order.
        initPresenter();
        courierLocationTracker = new CourierLocationTracker(this);
        webSocketManager = new WebSocketManager(this); //A client listen for any change into order status/status_id
        // Started with the application context; onDestroy unbinds this activity from it.
        webSocketManager.start(getApplicationContext());
    }

    public void setupMap() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapRennoren);
        mapFragment.getMapAsync(this);
    }

    /**
     * Creates the presenter and attaches this activity as its view; onDestroy detaches it.
     */
    public final void initPresenter(){
        trackingPresenter = new TrackingPresenter();
        trackingPresenter.attachView(this);
    }

    @Override
    public void onLocationUpdate(double latitude, double longitude, float heading) {
        // The float heading is turned into a String so both position sources share
        // updateCourierMarker. Positions that arrive before the map is ready are dropped, not
        // queued.
        if (googleMap != null) updateCourierMarker(new LatLng(latitude, longitude), String.valueOf(heading));
    }

    /*
     * Called with the courier's latest position
     * */
    @Override
    public void onCourierLocation(Double lat, Double lon, String heading) {
        // Same null guard as onLocationUpdate; positions that arrive before the map exists are
        // discarded.
        if (googleMap != null) updateCourierMarker(new LatLng(lat, lon), heading);
    }

    /*
     * This method is invoked when the map is initialized and ready to be used.
     * */

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Built-in map controls are turned off; the screen's own zoom-out button restores
        // automatic framing instead.
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Registered only once the map exists, so layout changes can apply padding to it.
        watchLayoutChanges();
        // If showTracking ran before the map was ready, addDestinationMarkers returned early; this
        // call places the markers now.
        if (tracking != null) addDestinationMarkers();
        googleMap.setOnCameraMoveStartedListener(i -> { //detect user gestures on map (reason 1)
            // Value 1 is GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE. Camera moves
            // started by this class come from animateCamera and use another reason, so only user
            // gestures turn auto zoom off.
            if (i == 1) {
                ibZoomOut.setVisibility(View.VISIBLE);
                autoZoom = false;
            }
        });
    }

    public final void adjustForMainContainer() {
        // Pads the bottom of the map by the panel's height so the framed route is not drawn under
        // the panel, and hides the zoom-out button because the camera is being framed again.
        updateMapPadding(mainContainer.getHeight());
        ibZoomOut.setVisibility(View.GONE);
    }

    public final void watchLayoutChanges() {
        mainContainer.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change in height counts. For example, a panel growing from 300 to 500 px
            // re-pads the map and reframes the route, while a pure horizontal shift does nothing.
            if (view.getHeight() != (oldBottom - oldTop))  {
                updateMapPadding(mainContainer.getHeight());
                moveCameraToRoute(tracking);
            }
        });
    }

    public final void showCourierPanel() {
        // Hides the loading animation and reveals the courier panel; error handling calls this
        // too, so the loader never stays on screen.
        lavLoading.setVisibility(View.GONE);
        ctlCourier.setVisibility(View.VISIBLE);
    }

    public final void initCourierUpdates() {
        // Needs a loaded order with a courier. The null check on courierUpdater starts it only
        // once, however often showTracking runs; onDestroy stops it.
        if (this.tracking != null && this.tracking.getCourier() != null) {
            if (courierUpdater == null) {
                courierUpdater = new CourierUpdater(this);
                courierUpdater.start(getApplicationContext(), this.tracking.getCourier().getId());
            }
        }
    }

    public final void openPreOrderDetails() {
        Intent intent = new Intent(getApplicationContext(), PreOrderDetailsActivity.class);
        // Passes the current tracking with an "orderFreed" flag; finish() removes this screen so
        // back does not return to it.
        intent.putExtra("orderFreed", true);
        intent.putExtra("tracking", tracking);
        startActivity(intent);
        finish();
    }

    @Override
    public void showRequestError(String value) {
        // Reveals the panel first so a failed load does not leave the loading animation showing.
        showCourierPanel();
        Snackbar.make(findViewById(android.R.id.content), value, Snackbar.LENGTH_LONG).show();
    }

    public final void addDestinationMarkers() {
        // Returns early when the map is not ready; onMapReady calls this again once it is.
        if (googleMap == null) return;
        // Old markers are removed before rebuilding, so repeated tracking loads do not stack
        // duplicate markers.
        for (Marker old : destinationMarkers) old.remove();
        destinationMarkers.clear();
        // More than two destinations switches to numbered icons. With 3 destinations each marker
        // gets an icon coded with its list index (0, 1, 2); with 2 or fewer, plain icons by task
        // are used.
        boolean asterisk = (tracking.getDestinations().size() > 2); //multiple destinations
        for (DestinationEntity destination : tracking.getDestinations()) {
            LatLng latlng = new LatLng(destination.getLatitude(), destination.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latlng);
            Marker marker = googleMap.addMarker(markerOptions);
            if (asterisk) {
                marker.setIcon(DestinationEntity.getIconCode(getApplicationContext(), destination.getTask(), tracking.getDestinations().indexOf(destination)));
            } else {
                marker.setIcon(DestinationEntity.getIcon(getApplicationContext(), destination.getTask()));
            }
            destinationMarkers.add(marker);
        }
    }

    private void initCourierMarker(LatLng latlng, String heading) {
        if (tracking != null) {
            // Falls back to the bicycle package type when the order has none, so a marker icon can
            // always be chosen.
            int type = tracking.getPackageType() != null ? tracking.getPackageType().getId() : PackageEntity.PackageType.BICYCLE.getValue();
            courierMarker = CourierMarkerUpdater.updateMarker(googleMap, courierMarker, this, type, latlng, heading);
            // Reframes on each position update only while the user has not taken over the camera.
            if (autoZoom) moveCameraToRoute(tracking);
        }
    }

    public final void updateCourierMarker(LatLng latlon, String heading) {
        // Map objects must be touched on the main thread, so the update is posted with
        // runOnUiThread whatever thread the listener calls from.
        runOnUiThread(() -> initCourierMarker(latlon, heading));
    }

    public final void moveCameraToRoute(TrackingEntity tracking) {
        if (googleMap != null && tracking != null) {
            int currentDestination = tracking.getCurrentDestinationNumber();
            LatLngBounds.Builder build = new LatLngBounds.Builder();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Padding is 18% of the screen width; on a 1080 px wide screen that is (int) 194.4 =
            // 194 px around the bounds.
            int padding = (int) (width * 0.18);
            // When a destination is current, the bounds cover the previous destination (index
            // current - 1) plus the courier. For example, current number 2 frames destination
            // index 1. When it is 0, every destination marker is framed.
            if (currentDestination != 0) {
                DestinationEntity originDestination = tracking.getDestinations().get(currentDestination - 1);
                LatLng originLatlng = new LatLng(originDestination.getLatitude(), originDestination.getLongitude());
                build.include(originLatlng);
            } else {
                for (Marker marker : destinationMarkers) {
                    build.include(marker.getPosition());
                }
            }
            // The courier's position is added whenever a marker exists, so the courier stays in
            // view.
            if (courierMarker != null) {
                LatLng courierLatlng = new LatLng(courierMarker.getPosition().latitude, courierMarker.getPosition().longitude);
                build.include(courierLatlng);
            }
            LatLngBounds bounds = build.build();
            // The overload with explicit width and height can be used before the map view is laid
            // out; the padding set by updateMapPadding further shrinks the area the bounds are
            // fitted into.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
        }
    }

    @Override
    public void call() {
        // Dials only when a non-empty courier phone was received from showCourier; otherwise a
        // snackbar says there is no phone.
        if (courierPhone != null && !courierPhone.isEmpty())
            dialPhone(courierPhone);
        else
            Snackbar.make(findViewById(android.R.id.content), R.string.courier_no_phone, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void callMerchant() {
        // Same check as call, using the merchant's phone and the same no-phone message.
        if (merchant.getPhone() != null && !merchant.getPhone().isEmpty())
            dialPhone(merchant.getPhone());
       else
            Snackbar.make(findViewById(android.R.id.content), R.string.courier_no_phone, Snackbar.LENGTH_LONG).show();
    }

    public void ivBack() {
        // When this is the only activity in the task, back opens Home first so the app does not
        // simply close.
        if (isTaskRoot()) {
            this.startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        ivBack();
    }

    public void btnCancel() {
        // The "dialog" tag is also looked up by onOrderClosed and onOrderCancelled to close this
        // dialog.
        FragmentManager ft = getSupportFragmentManager();
        // In the same transaction, any previous dialog with the tag is removed, and the
        // transaction goes on the back stack so back dismisses the dialog.
        FragmentTransaction trans = ft.beginTransaction();
        Fragment prev = ft.findFragmentByTag("dialog");
        if (prev != null)trans.remove(prev);
        trans.addToBackStack(null);
        CancellationDialog cancellationDialog = CancellationDialog.newInstance(R.string.cancel_tracking_message);
        cancellationDialog.show(trans, "dialog");
    }

    public void imgShare() {
        // Swaps the share icon for a progress bar while the URL is shortened; the result goes to
        // ShareUrlCallback.
        imgShare.setVisibility(View.INVISIBLE);
        progressBarShare.setVisibility(View.VISIBLE);
        TinyURL.shortenUrl(new ShareUrlCallback(this), shareUrl);
    }

    @Override
    public void update() {
        // Reloads on the main thread, using the shop or regular endpoint just as onResume does.
        runOnUiThread(() -> {
            if (isShopOrder) trackingPresenter.loadShopTracking(orderId);
                else trackingPresenter.loadTracking(orderId);
        });

    }

    @Override
    public void smsSend(String message) {
        try {
            // A SecurityException from starting the SMS intent is printed and swallowed, so the
            // screen stays open.
            sendSms(message);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void tvOrderStatus(){
        // Toggles the status list. The arrow is chosen after the toggle, from the new visibility:
        // ic_less when the list is open, ic_more when it is closed.
        ctlStatusBody.setVisibility(ctlStatusBody.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivArrow.setImageResource(ctlStatusBody.getVisibility() == View.VISIBLE ? R.drawable.ic_less : R.drawable.ic_more);
    }

    /*
    * Make a phone call
    * */

    public final void dialPhone(String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call
            // itself; any failure to start it is printed and swallowed.
            String uri = "tel:" + phone;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Send sms to order's phone courier
     * */
    public void sendSms(String message) {
        // The recipient is passed both in the smsto URI and in the "address" extra, and the text
        // goes in "sms_body".
        String uri = "smsto:" + courierPhone;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.putExtra("address", courierPhone);
        intent.putExtra("sms_body", message);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) intent.setType("vnd.android-dir/mms-sms");
        // The intent is started only if some app can handle it; otherwise nothing happens and no
        // error is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    //Open the merchant's Messenger chat
    @Override
    public void openFacebookChat() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/" + merchant.getFacebookNickname()))); //open app or browser
    }

    public void ibZoomOut() {
        // Turns automatic framing back on, reframes at once and hides the button until the next
        // user gesture.
        autoZoom = true;
        moveCameraToRoute(tracking);
        ibZoomOut.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each receiver registered in onResume is unregistered here, keeping registration paired
        // with the foreground lifecycle.
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(orderTrackingReceiver);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(orderCancelledAdminReceiver);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(orderCancelledCourierReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // courierUpdater exists only if a courier was ever loaded, hence the null check. The
        // socket and presenter are released from this activity.
        if (courierUpdater != null) courierUpdater.stop();
        webSocketManager.unBindView();
        trackingPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each receiver listens for one action string: tracking updates, cancellation by admin,
        // and cancellation by courier.
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(orderTrackingReceiver, new IntentFilter("order_tracking"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(orderCancelledAdminReceiver, new IntentFilter("order_cancelled_admin"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(orderCancelledCourierReceiver, new IntentFilter("order_cancelled_courier"));
        if (isShopOrder) {
            // Shop orders cannot be cancelled from this screen. Tracking is reloaded on every
            // resume, so data refreshes after returning from another screen.
            cancelButton.setVisibility(View.GONE);
            trackingPresenter.loadShopTracking(orderId);
        }
        else {
            cancelButton.setVisibility(View.VISIBLE);
            trackingPresenter.loadTracking(orderId);
        }
    }

    public void btnContact() {
        // Same dialog pattern as btnCancel, under the "smsDialog" tag.
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction trans = ft.beginTransaction();
        Fragment prev = ft.findFragmentByTag("smsDialog");
        if (prev != null) trans.remove(prev);
        trans.addToBackStack(null);
        SmsMessagesDialog smsMessagesDialog = new SmsMessagesDialog();
        smsMessagesDialog.show(trans, "smsDialog");
    }

    /**
     * Static entry point that forwards a status event to the given activity's handleStatusChange.
     */
    public static void dispatchOrderUpdate(TrackingActivity activity, String orderId, String statusName, String event) {
        activity.handleStatusChange(orderId, statusName, event);
    }

    public final void handleStatusChange(String orderID, String statusName, String event) {
        // Events for other orders are ignored. "order_completed" opens rating; pickup-arrived,
        // dropoff-arrived and dropoff events reload tracking; any other event only updates the
        // status label. Events are compared without regard to case.
        if (orderId.equals(orderID)) {
            tvOrderStatus.setText(statusName);
            if (event.equalsIgnoreCase("order_completed")) { // Show rating screen
                if (isShopOrder)
                    openRateMerchant();
                else
                    openRateCourier();
            } else if (event.equalsIgnoreCase("order_pickup_arrived") || event.equalsIgnoreCase("order_dropoff_arrived") || event.equalsIgnoreCase("order_dropoff")) {
               //reload tracking information
               if (isShopOrder) trackingPresenter.loadShopTracking(orderId);
                else trackingPresenter.loadTracking(orderId);
            }
        }
    }

    public static void returnHome(TrackingActivity activity) {
        activity.openHome();
    }

    public static void returnToPreOrderDetails(TrackingActivity activity) {
        activity.openPreOrderDetails();
    }

    public final void openHome() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so back from Home cannot return to tracking.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       /* Inflate the menu; this adds items to the action bar if it is present.*/
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    @Override
    public void receiveMessageFromWebSocket(String orderId, String statusName, String event) {
        // Filters by order first, then hops to the main thread to update views; handleStatusChange
        // repeats the id check.
        if (orderId.equals(this.orderId)) {
            runOnUiThread(() -> handleStatusChange(orderId, statusName, event));
        }
    }

    public static String getOrderId(TrackingActivity activity) {
        return activity.orderId;
    }

    @Override
    public void setWaiting(boolean status) {
        // Shop orders have no waiting state. With status true the chronometer and its label show,
        // the estimate is hidden and tvMin is visible in red. With status false the estimate shows
        // and tvMin turns black.
        if (!isShopOrder) {
            tvWaitingTime.setVisibility(status ? View.VISIBLE : View.GONE);
            tvOrderEstimated.setVisibility(status ? View.INVISIBLE : View.VISIBLE);
            tvWaitTimeText.setVisibility(status ? View.VISIBLE : View.GONE);
            // Hides tvMin together with the estimate; the next check makes it visible again
            // whenever status is true.
            if (tvOrderEstimated.getVisibility() == View.INVISIBLE)
                tvMin.setVisibility(View.INVISIBLE);
            if (status)
                tvMin.setVisibility(View.VISIBLE);
            tvMin.setTextColor(status ? ContextCompat.getColor(getApplicationContext(), android.R.color.holo_red_dark) : ContextCompat.getColor(getApplicationContext(), android.R.color.black));
        }
    }

    @Override
    public void showEstimatedMinutes(String time) {
        // An empty estimate hides both the value and its minutes label rather than showing a blank
        // number.
        if (time.isEmpty()) {
            tvOrderEstimated.setVisibility(View.INVISIBLE);
            tvMin.setVisibility(View.INVISIBLE);
        }
        else {
            tvOrderEstimated.setVisibility(View.VISIBLE);
            tvMin.setVisibility(View.VISIBLE);
            tvOrderEstimated.setText(String.format("%s", time));
        }
    }

    @Override
    public void onOrderClosed(String statusLabel) {
        // Closes the cancellation dialog opened by btnCancel, if it is showing, before leaving.
        DialogFragment cancellationDialog = (CancellationDialog) getSupportFragmentManager().findFragmentByTag("dialog");
        if (cancellationDialog != null) cancellationDialog.dismiss();
        if (isTaskRoot()) { //If current activity is the only one in the task stack open Home.
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // When another activity started this one, the caller gets RESULT_CANCELED with
            // "cancelledOrder" set to true.
            Intent intent = new Intent();
            intent.putExtra("cancelledOrder", true);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    @Override
    public void onOrderCancelled(String message) {
        // The message is shown before finishing, so it may only flash briefly.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        DialogFragment cancellationDialog = (CancellationDialog) getSupportFragmentManager().findFragmentByTag("dialog");
        if (cancellationDialog != null) cancellationDialog.dismiss();
        // Unlike onOrderClosed, Home is opened here without clearing the task. finish() runs on both
        // paths.
        if (isTaskRoot()) { //If current activity is the only one in the task stack open Home.
            this.startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        }else {
            Intent intent = new Intent();
            intent.putExtra("cancelledOrder", true);
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    @Override
    public void showTracking(TrackingEntity tracking) {
        showCourierPanel();
        // Stored before the calls below, because addDestinationMarkers, initCourierUpdates and
        // setupStatusList all read this field.
        this.tracking = tracking;
        shareUrl = tracking.getUrl();
        tvOrderStatus.setText(tracking.getCurrentDestinationLabel());
        addDestinationMarkers();
        initCourierUpdates();
        // With a courier, live positions start. Without one, the order goes back to pre-order
        // details and this screen finishes, though the list and panel below are still set up.
        if (tracking.getCourier() != null) {
            courierLocationTracker.startTracking(tracking.getCourier().getId());
        }else
            openPreOrderDetails();
        setupStatusList();
        showMainContainer();
    }

    /*
    * Fills the tracking status list
    * */
    public final void setupStatusList() {
        // A new adapter and layout manager are made on each call, so the list is rebuilt from the
        // latest tracking data every time.
        StatusAdapter statusAdapter = new StatusAdapter();
        rvStatus.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvStatus.setAdapter(statusAdapter);
        statusAdapter.clear();
        statusAdapter.setDestinations(tracking.getDestinations());
        statusAdapter.setStatus(tracking.getStatus(), tracking);
    }

    @Override
    public void showCourier(CourierEntity courier) {
        setTextIfPresent(tvRegistrationPlate, courier.getVehiclePlate());
        setTextIfPresent(tvVehicleModel, courier.getVehicleModel());
        setTextIfPresent(tvCourierName, courier.getName());
        // The score is parsed and reprinted as a float, for example "4.50" becomes "4.5" and "5"
        // becomes "5.0"; a null score shows "N/A".
        String score = courier.getScore() != null ? "" + Float.parseFloat(courier.getScore()) : "N/A";
        tvRating.setText(score);
        if (courier.getPhoto() == null) imgAvatar.setImageResource(R.drawable.default_avatar);
        else ImageLoader.load(getApplicationContext(), courier.getPhoto(), imgAvatar);
        // The phone is replaced only when present, so a later update without one keeps the earlier
        // number.
        if (courier.getPhone() != null)courierPhone = courier.getPhone();
    }

    public final void setTextIfPresent(TextView textView, String text) {
        // Null or empty values leave the view's existing text untouched.
        if (text != null && !text.isEmpty()) textView.setText(text);
    }

    @Override
    public void startWaitingTimer(int warningTimer, String date) {
        // The base is moved back by the time already elapsed since the given date, so with 90000
        // ms elapsed the chronometer starts at 01:30.
        tvWaitingTime.setBase(SystemClock.elapsedRealtime() - DateFormatter.elapsedMillis(date));
        if (!tvWaitingTime.isActivated()) {
            tvWaitingTime.start();
            tvWaitingTime.setOnChronometerTickListener(chronometer -> {
                long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                // warningTimer is in seconds; with warningTimer 300, the timer text turns red once
                // 5 minutes have passed.
                double elapsedSeconds = (int) elapsedMillis / 1000.0;
                if (elapsedSeconds >= warningTimer) {
                    tvWaitingTime.setTextColor(ContextCompat.getColor(getApplicationContext(), android.R.color.holo_red_dark));
                }
            });
        }
    }

    @Override
    public void showMerchant(MerchantEntity merchant) {
        // Kept for callMerchant, openFacebookChat, openRateMerchant and civMerchant, which read it
        // after this call.
        this.merchant = merchant;
        civMerchant.setVisibility(View.VISIBLE);
        ImageLoader.load(getApplicationContext(), merchant.getLogo(), civMerchant);
    }

    @Override
    public void openRateCourier() {
        // Opens courier rating only when tracking is loaded and the order has not been rated yet;
        // otherwise the screen stays open.
        if (this.tracking != null && !this.tracking.getHasRated()) {
            Intent intent = new Intent(getApplicationContext(), RateCourierActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("historyOrders", true);
            intent.putExtra("makeOrder", this.tracking);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void openRateMerchant() {
        // Clears the task like openRateCourier and passes the merchant's logo and trade name along
        // with the order.
        Intent intent = new Intent(getApplicationContext(), RateMerchantActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("orderId", orderId);
        intent.putExtra("makeOrder", tracking);
        intent.putExtra("photo", merchant.getLogo());
        intent.putExtra("name", merchant.getTradename());
        intent.putExtra("historyOrders", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCancelReasonSelected(String reason) {
        // The chosen reason goes to the presenter; the outcome comes back through onOrderCancelled
        // or onOrderClosed.
        trackingPresenter.cancelOrder(orderId, reason);
    }

    public void civMerchant() {
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction trans = ft.beginTransaction();
        Fragment prev = ft.findFragmentByTag("contactDialog");
        if (prev != null) trans.remove(prev);
        trans.addToBackStack(null);
        // The dialog receives whether the merchant's chat link is active, plus its trade name.
        OrderContactDialog orderContactDialog = OrderContactDialog.newInstance(merchant.isFacebookActive(), merchant.getTradename());
        orderContactDialog.show(trans, "contactDialog");
    }

    public final void showMainContainer() {
        // Runs only while the panel is INVISIBLE, so the slide-in and padding happen on the first
        // show; later calls do nothing.
        if (mainContainer.getVisibility() == View.INVISIBLE) {
            Animation showMainContainer = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
            mainContainer.startAnimation(showMainContainer);
            mainContainer.setVisibility(View.VISIBLE);
            adjustForMainContainer();
        }
    }

    public final void updateMapPadding(int value) {
        if (googleMap != null) {
            // The bottom padding is the panel height plus a margin; for example, a 600 px panel
            // with a 24 px margin gives 624 px.
            int top = (int) getResources().getDimension(R.dimen.dimen_8x5);
            int left = 0;
            int right= 0;
            int bottom = (int) getResources().getDimension(R.dimen.medium_margin);
            //left, top, right and bottom means the rectangle of padding
            googleMap.setPadding(left, top, right, value + bottom);
        }
    }
}
