package com.rennoren.client.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.network.merchant.MerchantRestDataSource;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.presentation.cart.CartFragment;
import com.rennoren.client.presentation.checkout.CheckoutActivity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct;
import com.rennoren.client.presentation.merchant_detail.fragment.ProductFragment;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

import io.realm.Realm;
import io.realm.RealmModel;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DestinationMapper;
import unnamed.DestinationRecord;
import unnamed.EntityRecord;
import unnamed.MerchantDataSource;
import unnamed.PaymentMethodRecord;
import unnamed.SearchRecord;

/** Helpers of the store tests: the device's store data, screens opened (closed after the test), rows and snackbars. */
final class Shop {

    /** A point in Lima that the 24/7 merchants 7 and 8 reach. */
    static final String LIMA = "-12.09,-77.035";

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Shop() {
    }

    /** A fresh logged-in person with an empty cart, no recent searches, payment method or store address on the device. */
    static String[] freshUser() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (Class<? extends RealmModel> c : List.of(EntityRecord.class, SearchRecord.class,
                    PaymentMethodRecord.class, DestinationRecord.class)) {
                r.where(c).findAll().deleteAllFromRealm();
            }
        });
        return Stub.loggedIn();
    }

    /** The store address kept on the device, as a former session leaves it. */
    static void storedAddress() {
        DestinationEntity place = new DestinationEntity("Casa", LIMA);
        place.setNameDestination("Av. Arequipa 2450, Lince");
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(DestinationMapper.toRecord(place)));
    }

    /** A store order as the server holds it for its owner. */
    static JsonObject order(String token, Object id) {
        return call(token, "/api/client/order/" + id + "/", null);
    }

    /** A pickup order of a bag of bread at the bodega, placed with the server and paid from the purse: its id. */
    static int pickupOrder(String[] user) {
        Stub.admin("users?email=" + user[0] + "&purse=200");
        String order = "{\"merchant\":8,\"type\":\"pickup\",\"items\":[{\"id\":404,\"quantity\":1}],\"payment\":{\"backend\":\"purse\"}}";
        return call(user[2], "/api/order/create/", order).get("id").getAsInt();
    }

    private static JsonObject call(String token, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("rennoren.server") + path).openConnection();
            c.setRequestProperty("Authorization", "JWT " + token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            return new JsonParser().parse(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        OPEN.clear();
    }

    /** Waits for the app to start the given screen; returns its intent (others started meanwhile are dropped). */
    static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        Stub.await(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The merchant screen as a store banner or the store home opens it (the merchant loads from the server). */
    static MerchantDetailActivity merchant(int id) {
        Intent intent = new Intent().putExtra("merchantId", id).putExtra("userLocation", new DestinationEntity("Casa", LIMA));
        MerchantDetailActivity screen = open(MerchantDetailActivity.class, intent);
        Stub.await(() -> screen.merchantEntity != null);
        return screen;
    }

    /**
     * The pizzeria (merchant 5) as the store lists open it, with its products. It opens 11 to 23 in Lima: outside those
     * hours it is shown as open all the same, since adding to the cart happens on the device only.
     */
    static MerchantDetailActivity pizzeria() {
        MerchantEntity[] found = new MerchantEntity[1];
        new MerchantRestDataSource().getMerchantDetail(new MerchantDataSource.MerchantDetailCallback() {
            @Override
            public void onSuccess(MerchantEntity merchant) {
                found[0] = merchant;
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        }, 5);
        Stub.await(() -> found[0] != null);
        found[0].setOpen(true);
        Intent intent = new Intent().putExtra("merchant", found[0]).putExtra("userLocation", new DestinationEntity("Casa", LIMA));
        return open(MerchantDetailActivity.class, intent);
    }

    /** The product dialog that a tap on a product row opens. */
    static DialogProduct product(ProductFragment page, int position) {
        click(row(page.rvProducts, position));
        return (DialogProduct) page.getChildFragmentManager().findFragmentByTag("productDialog");
    }

    /** Adds a product with no options as the product dialog offers it (one unit). */
    static void add(ProductFragment page, int position) {
        click(product(page, position).btAdd);
    }

    /** Opens the cart from the merchant screen's bottom sheet. */
    static CartFragment cart(MerchantDetailActivity screen) {
        click(screen.bottomSheet);
        return (CartFragment) screen.getSupportFragmentManager().findFragmentByTag("CartFragment");
    }

    /** Pays the cart from its sheet: the checkout screen that opens. */
    static CheckoutActivity checkout(MerchantDetailActivity screen) {
        click(cart(screen).getView().findViewById(R.id.btPay));
        return open(CheckoutActivity.class, started(CheckoutActivity.class));
    }

    /** Checkout of a cart with one product of a merchant, once the delivery fee shows. */
    static CheckoutActivity checkout(int merchant, String tag) {
        MerchantDetailActivity screen = merchant(merchant);
        add(tab(screen, tag), 0);
        CheckoutActivity checkout = checkout(screen);
        Stub.await(() -> checkout.tvDeliveryCost.getVisibility() == View.VISIBLE);
        return checkout;
    }

    /** Places the order: the order as the tracking screen, opened next, gets it. */
    static OrderStoreEntity place(CheckoutActivity checkout) {
        click(checkout.btOrder);
        Stub.await(() -> checkout.viewOrderConfirmation.getVisibility() == View.VISIBLE);
        return (OrderStoreEntity) started(TrackingOrderActivity.class).getSerializableExtra("makeOrder");
    }

    /** Picks the purse on the payment screen the checkout opens (the person gets S/ 200 in it first). */
    static void payWithPurse(CheckoutActivity checkout, String email) {
        Stub.admin("users?email=" + email + "&purse=200");
        click(checkout.findViewById(R.id.llPaymentMethods));
        ShadowActivity.IntentForResult asked = shadowOf(checkout).getNextStartedActivityForResult();
        PaymentMethod purse = new PaymentMethod();
        purse.setBackend("purse");
        shadowOf(checkout).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("paymentMethod", purse));
    }

    /** The product page of a tag of the merchant screen, once it lists its products. */
    static ProductFragment tab(MerchantDetailActivity screen, String tag) {
        ProductFragment[] page = new ProductFragment[1];
        Stub.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProductFragment && tag.equals(((ProductFragment) f).tag)
                        && ((ProductFragment) f).productAdapter != null && ((ProductFragment) f).productAdapter.getItemCount() > 0) {
                    page[0] = (ProductFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** The row view at a position of a list, once the list shows it. */
    static View row(RecyclerView list, int position) {
        View[] row = new View[1];
        Stub.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    /** Clicks a view as a person does, then lets the screen handle it. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar shown now over a screen (or a view of a dialog), or null. */
    static String snackbar(Activity activity) {
        return snackbar(activity.getWindow().getDecorView());
    }

    static String snackbar(View root) {
        TextView text = root.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
