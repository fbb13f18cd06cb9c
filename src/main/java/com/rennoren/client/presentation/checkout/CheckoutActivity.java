/*
 * Runs the checkout screen: it shows the subtotal, delivery cost, total, shipment type, address,
 * payment method and billing fields, and sends the order through CheckoutPresenter. onCreate reads
 * the intent extras and builds the shipment pair through the presenter. refreshShipmentType then
 * picks a display routine; the delivery routines ask the presenter for a delivery price, and the
 * answer comes back through showDeliveryPrice, then calculateTotal, then showTotal. btOrder checks
 * the payment method and the destination, and submitOrder asks the presenter to validate billing;
 * the presenter answers with placeOrder or a field error, and a created order opens tracking. The
 * child screens return through onActivityResult and change the shared fields destination,
 * shipment, paymentMethod and coupon.
 */
package com.rennoren.client.presentation.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;
import com.rennoren.client.presentation.type_of_order.TypeOfOrdersActivity;
import com.rennoren.client.presentation.utils.LocationPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AddressResolver;
import unnamed.CartProduct;
import unnamed.CheckoutPresenter;
import unnamed.CheckoutView;
import androidx.core.content.ContextCompat;
import unnamed.DateFormatter;
import unnamed.KeyboardUtils;
import unnamed.LocationProvider;
import unnamed.OrderType2;
import unnamed.PermissionChecker;
import unnamed.CheckoutAddressListener;

/**
 * Implements CheckoutView so the presenter can push prices, totals, errors and the
 * billing-validation outcome back into these widgets.
 */
public class CheckoutActivity extends AppCompatActivity implements CheckoutView {

    /**
     * The view fields from here to ivAddress are assigned by CheckoutActivity_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind. They can only be used between those two
     * calls.
     */
    public TextView tvSubTotal;

    public TextView tvTotal;

    public TextView tvDeliveryCost;

    public Toolbar toolbar;

    public TextView toolbarTitle;

    public Button btChangePickUp;

    public ImageView ivShipmentMethod;

    public TextView tvAddress;

    public TextView tvAddressType;

    public TextView tvShipmentType;

    public TextView tvShipmentAddress;

    public TextView tvPayment;

    public ImageView ivPayment;

    public ProgressBar progressBarDeliveryPrice;

    public Button btChangeAddress;

    public Button btOrder;

    public View viewOrderConfirmation;

    public TextView tvInteriorWarning;

    public ProgressBar progressBar;

    public RadioGroup rgBilling;

    public TextInputLayout tilDocument;

    public EditText etDocument;

    public TextInputLayout tilBusinessName;

    public EditText etBusinessName;

    public TextInputLayout tilRuc;

    public EditText etRuc;

    public RadioButton rbBill;

    public ScrollView scroll;

    public ImageView ivAddress;

    /**
     * Created in onCreate before any intent data is read, because loadShipment already calls it.
     * It is detached in onDestroy.
     */
    public CheckoutPresenter presenter;

    /**
     * Stays null unless no destination came in and location permissions were already granted when
     * initLocation ran, hence the null check in onDestroy.
     */
    public LocationProvider locationProvider;
    /**
     * The last device fix, written by the location callback and handed to addressResolver.
     */
    public LatLng latLng;
    public AddressResolver addressResolver;
    /**
     * Set only from a payment-screen result flagged couponSelection; its text then replaces the
     * payment method label.
     */
    public String coupon;
    /**
     * Null until the payment screen or the presenter supplies one; btOrder refuses to submit while
     * it is null.
     */
    public PaymentMethod paymentMethod;

    /**
     * first is the raw list of order type names from the "shipment" extra. second is the
     * OrderType2 currently selected. A result from the order type screen replaces only second.
     */
    public Pair<ArrayList<String>, OrderType2> shipment;
    /**
     * Written by showDeliveryPrice, forced to 0 in btOrder for pickup, and sent as a string in
     * MakeOrderStoreEntity.
     */
    public float deliveryPrice;
    public String merchantId;
    public String storeAddress;
    public String storeLocation;
    public ArrayList<CartProduct> products;
    /**
     * Comes from the "userLocation" extra, is replaced by the address search result, or is set
     * through setDestination. While it is null, no price is requested and btOrder will not submit.
     */
    public DestinationEntity destination;

    /**
     * Read from "merchantRequireDocument" (default false). It controls whether the document field
     * shows for ticket billing and is passed to validateBilling.
     */
    public boolean requireDocument = false;

    /**
     * Sends the available type names and the current selection to the order type screen; its
     * answer arrives under 456 in onActivityResult.
     */
    public void btChangePickUp() {
        final Intent intent = new Intent(getApplicationContext(), TypeOfOrdersActivity.class);
        intent.putExtra("shop", true);
        intent.putExtra("storeAddress", storeAddress);
        intent.putExtra("orderTypeViewSelected", shipment.second);
        intent.putStringArrayListExtra("typeOfOrders", shipment.first);
        startActivityForResult(intent, 456);
    }

    /**
     * Seeds the search with the current destination's coordinates when one exists; the result
     * under 112 replaces destination and requests a new price.
     */
    public void btChangeAddress() {
        final Intent intent = new Intent(getApplicationContext(), DeliveryAddressActivity.class);
        intent.putExtra("searchAddressTitle", getString(R.string.delivery_address));

        if (destination != null) {
            intent.putExtra("address", new LatLng(destination.getLatitude(), destination.getLongitude()));
        }

        startActivityForResult(intent, 112);
    }

    /**
     * Payment is checked before destination, so with both missing only the payment message
     * appears. A destination is required even for pickup.
     */
    public void btOrder() {
        if (paymentMethod != null) {
            if (destination != null) {

                deliveryPrice = shipment.second.getTypeName().equalsIgnoreCase(OrderType2.OrderTypeValue.pickup.name()) ? 0 : deliveryPrice;
                submitOrder();
            } else {
                Snackbar.make(findViewById(android.R.id.content), R.string.select_a_valid_location, Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(findViewById(android.R.id.content), R.string.select_payment_method, Snackbar.LENGTH_LONG).show();
        }
    }

    public void ivBack() {
        onBackPressed();
    }

    /**
     * The ticket button hides the business name and the other tax field and shows the document
     * only if requireDocument is set; the bill button does the opposite. Afterwards the keyboard
     * is hidden and the form scrolls to its bottom one second later.
     */
    public void rgBilling(RadioButton radioButton) {
        if (radioButton.getId() == R.id.rbTicket) {
            tilBusinessName.setVisibility(View.GONE);
            tilRuc.setVisibility(View.GONE);
            tilDocument.setVisibility(requireDocument ? View.VISIBLE : View.GONE);
        } else {
            tilBusinessName.setVisibility(View.VISIBLE);
            tilRuc.setVisibility(View.VISIBLE);
            tilDocument.setVisibility(View.GONE);
        }
        KeyboardUtils.hideKeyboard(this);
        scroll.postDelayed(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN), 1000);
    }

    public void tvPayment() {
        Intent intent = new Intent(getApplicationContext(), PaymentMethodsActivity.class);
        intent.putExtra("paymentMethodSelected", paymentMethod);
        intent.putExtra("storeSelectPayment", true);
        // Only the "S/" prefix is removed, so a total of "S/ 25.00" is sent as " 25.00", with the
        // leading space kept.
        intent.putExtra("storeAmount", tvTotal.getText().toString().replace("S/", ""));

        startActivityForResult(intent, 990);
    }

    /**
     * The order of steps matters here. shipment must be loaded before refreshShipmentType and
     * updatePickUpButton use it, and storeAddress and storeLocation must be set first because the
     * pickup display and the price request read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);

        // region INSTANTIATE PRESENTER FOR VIEW IN MVP PATTERN
        presenter = new CheckoutPresenter();
        presenter.attachView(this);
        presenter.start();
        // endregion

        // region INSTANTIATE ATTRIBUTES WITH RESPECTIVE DATA
        destination = (DestinationEntity) getIntent().getSerializableExtra("userLocation");
        storeAddress = getIntent().getStringExtra("storeAddress");
        storeLocation = getIntent().getStringExtra("storeLocation");
        loadShipment();
        merchantId = getIntent().getStringExtra("merchantId");
        requireDocument = getIntent().getBooleanExtra("merchantRequireDocument", false);
        products = (ArrayList<CartProduct>) getIntent().getSerializableExtra("products");
        // endregion

        // region SETUP INITIAL VIEW AND DATA
        toolbarTitle.setText(R.string.pay);
        // May already start a delivery price request, which needs destination from the intent
        // extra read above.
        refreshShipmentType();
        updatePickUpButton();
        initLocation();
        setupBilling();
        // endregion
    }

    /**
     * Detaches from the presenter and stops location updates if a provider was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (locationProvider != null) locationProvider.stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, and each request code maps to one branch below.
        if (resultCode == RESULT_OK) {
            if (requestCode == 112) {
                applyDestinationResult(data);
                requestDeliveryPrice();
            }

            if (requestCode == 990) {
                // This flag decides whether the result carries a coupon or a payment method.
                boolean couponSelection = data.getBooleanExtra("couponSelection", false);
                if (couponSelection) {
                    coupon = data.getStringExtra("coupon");
                    tvPayment.setText(coupon);
                    ivPayment.setImageResource(R.drawable.ic_trophy);
                } else {
                    paymentMethod = (PaymentMethod) data.getSerializableExtra("paymentMethod");
                    updatePaymentView();
                }
            }

            if (requestCode == 456) {
                if (data != null) {
                    OrderType2 orderTypeView = (OrderType2) data.getSerializableExtra("orderTypeViewSelected");
                    // Keeps the list of available types and replaces only the selection, then
                    // redraws; a delivery selection requests a price again.
                    shipment = new Pair<>(shipment.first, orderTypeView);
                    refreshShipmentType();
                }
            }
        }
    }

    /**
     * Also shows the order button again, which requestDeliveryPrice hid.
     */
    @Override
    public void showTotal(String grandTotal) {
        tvTotal.setText(grandTotal);
        btOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentSelected(String nonce, PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        updatePaymentView();
    }

    @Override
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        updatePaymentView();
    }

    /**
     * Stores the cost, formats it with two decimals in the default locale (5 becomes "S/ 5.00"
     * where the decimal mark is a dot), then has the presenter recompute the total from the
     * subtotal text, which arrives back through showTotal.
     */
    @Override
    public void showDeliveryPrice(float deliveryCost) {
        this.deliveryPrice = deliveryCost;
        progressBarDeliveryPrice.setVisibility(View.GONE);
        tvDeliveryCost.setText(String.format(Locale.getDefault(), "S/ %.02f", deliveryCost));
        tvDeliveryCost.setVisibility(View.VISIBLE);
        presenter.calculateTotal(tvSubTotal.getText().toString());
    }

    /**
     * Shows "-" as the cost and turns the order button grey, disabled and labelled with the
     * no-coverage text through setOrderButtonState(false).
     */
    @Override
    public void showNoCoverage() {

        progressBarDeliveryPrice.setVisibility(View.INVISIBLE);
        btOrder.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tvDeliveryCost.setText("-");
        tvDeliveryCost.setVisibility(View.VISIBLE);
        setOrderButtonState(false);
    }

    @Override
    public void showNoStock() {
        Snackbar.make(findViewById(android.R.id.content), R.string.no_stock, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Restores the order button that placeOrder hid and hides the progress spinner.
     */
    @Override
    public void showOrderError(String error) {
        progressBar.setVisibility(View.GONE);
        btOrder.setVisibility(View.VISIBLE);
        Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the confirmation view, then after 2000 ms opens tracking, which also finishes this
     * screen. Handler() binds to the calling thread's looper, the main thread here.
     */
    @Override
    public void onOrderCreated(OrderStoreEntity order) {
        progressBar.setVisibility(View.GONE);
        btOrder.setVisibility(View.VISIBLE);
        viewOrderConfirmation.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> openTrackingOrder(order), 2000);
    }

    /**
     * Returns the order button to its enabled green state, undoing a previous showNoCoverage.
     */
    @Override
    public void showDeliveryPriceLoading() {
        progressBar.setVisibility(View.GONE);
        tvDeliveryCost.setVisibility(View.INVISIBLE);
        progressBarDeliveryPrice.setVisibility(View.VISIBLE);

        setOrderButtonState(true);
    }

    @Override
    public void showMaxQuantityError() {
        Snackbar.make(findViewById(android.R.id.content), R.string.max_quantity_message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Leaves the order button hidden until a later price or total shows it again.
     */
    @Override
    public void showDeliveryError(String error) {
        Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
        tvDeliveryCost.setVisibility(View.VISIBLE);
        btOrder.setVisibility(View.GONE);
        progressBarDeliveryPrice.setVisibility(View.GONE);
    }

    @Override
    public void showSelectPaymentMethod() {
        progressBar.setVisibility(View.GONE);
        btOrder.setVisibility(View.VISIBLE);
        Snackbar.make(findViewById(android.R.id.content), R.string.select_payment_method, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showError(String error) {
        Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sets the document field's starting visibility from requireDocument; rgBilling changes it
     * later.
     */
    public final void setupBilling() {
        if (requireDocument) {
            tilDocument.setVisibility(View.VISIBLE);
        } else {
            tilDocument.setVisibility(View.GONE);
        }

        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Builds "day month, time" from the scheduled Calendar, passing the zero-based MONTH value to
     * DateFormatter. With no scheduled date it falls back to the plain delivery display, which
     * still requests a price.
     */
    public final void showProgrammedShipment() {
        tvShipmentType.setText(R.string.express_programmed);
        ivShipmentMethod.setImageResource(R.drawable.ic_clock);
        tvAddressType.setText(R.string.delivery_address);
        btChangeAddress.setVisibility(View.VISIBLE);

        Calendar calendar = shipment.second.getScheduledDate();

        if (calendar != null) {
            String day = String.format("%s %s", calendar.get(Calendar.DATE), DateFormatter.getMonthName(calendar.get(Calendar.MONTH)));
            String time = DateFormatter.formatTime(calendar);

            tvShipmentAddress.setText(String.format("%s, %s", day, time));

            updateAddressView();
            updateInteriorWarning();
            requestDeliveryPrice();
        } else {
            showDeliveryShipment();
        }
    }

    /**
     * Shows the as-soon-as-possible delivery labels, refreshes the address and interior warning,
     * and requests a price.
     */
    public final void showDeliveryShipment() {
        tvShipmentType.setText(R.string.delivery);
        ivShipmentMethod.setImageResource(R.drawable.ic_flash);
        tvAddressType.setText(R.string.delivery_address);
        btChangeAddress.setVisibility(View.VISIBLE);

        tvShipmentAddress.setText(R.string.fast_as_posible);

        updateAddressView();
        updateInteriorWarning();
        requestDeliveryPrice();
    }

    /**
     * No price request happens here. It shows the store address and a zero cost, resets the
     * presenter's price, recomputes the total from the subtotal and enables the order button.
     */
    public final void showPickUpShipment() {
        tvShipmentType.setText(R.string.pick_up);
        ivShipmentMethod.setImageResource(R.drawable.ic_store);
        tvAddressType.setText(R.string.pick_up_address);
        btChangeAddress.setVisibility(View.GONE);

        tvShipmentAddress.setText(R.string.in_store);
        tvAddress.setText(storeAddress);
        tvDeliveryCost.setText("S/ 0.0");

        tvInteriorWarning.setVisibility(View.GONE);

        presenter.resetDeliveryPrice();
        presenter.calculateTotal(tvSubTotal.getText().toString());
        setOrderButtonState(true);
    }

    /**
     * The change button appears only when more than one order type is available; INVISIBLE keeps
     * its space in the layout.
     */
    public final void updatePickUpButton() {
        if (shipment.first.size() > 1) {
            btChangePickUp.setVisibility(View.VISIBLE);
        } else {
            btChangePickUp.setVisibility(View.INVISIBLE);
        }
    }

    public final void refreshShipmentType() {
        // Resets the subtotal text from the intent each time, because the total is always
        // recomputed from this text.
        this.tvSubTotal.setText(getIntent().getStringExtra("subTotal"));

        final OrderType2.OrderTypeValue type = shipment.second.getTypeValue();

        switch (type) {
            case delivery:
                showDeliveryShipment();
                break;
            case programmed_delivery:
                showProgrammedShipment();
                break;
            case pickup:
                showPickUpShipment();
                break;
            // Any other type value is displayed as plain delivery.
            default:
                showDeliveryShipment();
                break;
        }
    }

    /**
     * With a destination, it hides the order button, shows both spinners and asks the presenter
     * for a price. The answer comes through showDeliveryPrice, showNoCoverage or
     * showDeliveryError. Without one, it only shows a message and leaves the order button as it
     * was.
     */
    public final void requestDeliveryPrice() {
        if (destination != null) {
            btOrder.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBarDeliveryPrice.setVisibility(View.VISIBLE);
            tvDeliveryCost.setVisibility(View.INVISIBLE);
            presenter.calculateDeliveryPrice(storeLocation, destination.getLatlon());
            updateInteriorWarning();
        } else {
            progressBarDeliveryPrice.setVisibility(View.GONE);
            tvDeliveryCost.setVisibility(View.VISIBLE);
            Snackbar.make(findViewById(android.R.id.content), R.string.empty_address_delivery, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * nameDestination wins over name when both are set, and the text is empty when both are null.
     * For a null destination only the warning is hidden, but the delivery paths call
     * updateInteriorWarning right after, which shows it again.
     */
    public final void updateAddressView() {
        if (destination != null) {
            String address = "";

            if (destination.getName() != null) {
                address = destination.getName();
            }

            if (destination.getNameDestination() != null) {
                address = destination.getNameDestination();
            }

            tvAddress.setText(String.format("%s", address.trim()));
            ivAddress.setImageResource(destination.checkAlias(getApplicationContext()));
        } else {
            tvInteriorWarning.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a non-null paymentMethod. A backend value other than the four cases leaves the row
     * unchanged. An exception while loading a card icon is printed, and the previous icon stays.
     */
    public final void updatePaymentView() {
        switch (paymentMethod.getBackend()) {
            case "purse":
                tvPayment.setText(R.string.rennoren_purse);
                ivPayment.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_wallet));
                break;

            case "card":
                tvPayment.setText(paymentMethod.getDisplay());
                try {
                    ivPayment.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), paymentMethod.getDrawable()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "credit":
                tvPayment.setText(R.string.tv_credit);
                ivPayment.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), PaymentMethod.PaymentMethodDrawable.CREDIT.getDrawable()));
                break;

            case "":
                tvPayment.setText(R.string.select_payment_method);
                ivPayment.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_wallet));
                break;
        }

    }

    /**
     * Runs only when no destination came in, and only if location permissions are already granted;
     * it does not ask for them. Each fix is resolved to an address by a resolver whose listener is
     * CheckoutAddressListener.
     */
    public void initLocation() {
        if (destination == null) {
            addressResolver = new AddressResolver(new CheckoutAddressListener(this), getApplicationContext());

            if (PermissionChecker.hasPermissions(getApplicationContext(), LocationPermission.PERMISSIONS)) {
                if (locationProvider == null) {
                    locationProvider = new LocationProvider(getApplicationContext(), location -> {
                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        addressResolver.resolveAddress(latLng);
                    }, this);
                }
                locationProvider.startUpdates(1);

            }
        }
    }

    /**
     * The presenter turns the raw list of names into the selected OrderType2 returned by
     * getOrderTypes.
     */
    public final void loadShipment() {
        final ArrayList<String> shipments = getIntent().getStringArrayListExtra("shipment");
        presenter.setOrderTypes(shipments);
        shipment = new Pair<>(shipments, presenter.getOrderTypes());
    }

    /**
     * The warning shows when there is no destination or when its interior value is null or empty.
     */
    public final void updateInteriorWarning() {

        if (destination != null) {
            if (destination.getInterior() == null || destination.getInterior().isEmpty()) {
                tvInteriorWarning.setVisibility(View.VISIBLE);
            } else {
                tvInteriorWarning.setVisibility(View.GONE);
            }
        } else {
            tvInteriorWarning.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike updateAddressView, this shows only nameDestination and does not fall back to name.
     */
    public final void applyDestinationResult(Intent data) {
        destination = getSearchedDestination(data);

        tvAddress.setText(String.format("%s", destination.getNameDestination()));
        ivAddress.setImageResource(destination.checkAlias(getApplicationContext()));
        updateInteriorWarning();
    }

    public final void openTrackingOrder(OrderStoreEntity makeOrder) {
        Intent intent = new Intent();
        intent.putExtra("makeOrder", makeOrder);
        intent.setClass(getApplicationContext(), TrackingOrderActivity.class);
        startActivity(intent);
        // Finishing means Back from tracking does not return to this checkout.
        finish();
    }

    /**
     * true gives a green, enabled button with the finish-and-pay text; false gives a grey,
     * disabled button with the no-coverage message.
     */
    public final void setOrderButtonState(boolean state) {
        btOrder.setBackground(state ?
                ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_button_green) :
                ContextCompat.getDrawable(getApplicationContext(), R.color.light_grey));
        btOrder.setText(state ? R.string.finish_and_pay : R.string.no_coverage_message);
        btOrder.setEnabled(state);
    }

    public final DestinationEntity getSearchedDestination(Intent data) {
        return (DestinationEntity) data.getSerializableExtra("searchPlace");
    }

    /**
     * Clears the errors from a previous attempt so only the current validation's errors show. The
     * presenter then calls placeOrder or one of the show*Error methods. The fields go in the order
     * document, second tax field, business name.
     */
    public final void submitOrder() {
        tilRuc.setError(null);
        tilRuc.setErrorEnabled(false);
        tilDocument.setError(null);
        tilDocument.setErrorEnabled(false);
        tilBusinessName.setError(null);
        tilBusinessName.setErrorEnabled(false);
        String[] fields = new String[]{
                etDocument.getText().toString(),
                etRuc.getText().toString(),
                etBusinessName.getText().toString()
        };

        presenter.validateBilling(requireDocument, rbBill.isChecked(), fields);
    }

    @Override
    public void placeOrder() {
        // For a bill the data is [tax field, business name]; otherwise it is [document, null].
        final String[] data = rbBill.isChecked() ?
                new String[]{etRuc.getText().toString(), etBusinessName.getText().toString()} :
                new String[]{etDocument.getText().toString(), null};

        // Hides the button while the request runs; onOrderCreated, showOrderError or
        // showSelectPaymentMethod shows it again.
        progressBar.setVisibility(View.VISIBLE);
        btOrder.setVisibility(View.INVISIBLE);

        presenter.makeOrder(
                destination,
                paymentMethod,
                new MakeOrderStoreEntity(
                        merchantId,
                        String.valueOf(deliveryPrice),
                        MakeOrderStoreEntity.toItems(products)
                ),
                rbBill.isChecked(), shipment.second,
                data
        );
    }

    @Override
    public void showRucError(boolean required) {
        // The required flag chooses between the required-field message and the invalid-field
        // message.
        if (required) {
            tilRuc.setError(getString(R.string.required_field));
        } else {
            tilRuc.setError(getString(R.string.invalid_field));
        }
    }

    @Override
    public void showDocumentError(boolean required) {
        if (required) {
            tilDocument.setError(getString(R.string.required_field));
        } else {
            tilDocument.setError(getString(R.string.invalid_field));
        }
    }

    @Override
    public void showBusinessNameError(boolean required) {
        if (required) {
            tilBusinessName.setError(getString(R.string.required_field));
        } else {
            tilBusinessName.setError(getString(R.string.invalid_field));
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    // Accessors for CheckoutAddressListener.
    public static void setDestination(CheckoutActivity activity, DestinationEntity destination) {
        // Writes destination without refreshing the view; the caller uses the refresh helpers
        // below for that.
        activity.destination = destination;
    }

    public static DestinationEntity getDestination(CheckoutActivity activity) {
        return activity.destination;
    }

    /**
     * Recomputes the interior warning for the current destination.
     */
    public static void refreshInteriorWarning(CheckoutActivity activity) {
        activity.updateInteriorWarning();
    }

    /**
     * Requests a price for the current destination, or shows the empty-address message when it is
     * null.
     */
    public static void refreshDeliveryCost(CheckoutActivity activity) {
        activity.requestDeliveryPrice();
    }

}
