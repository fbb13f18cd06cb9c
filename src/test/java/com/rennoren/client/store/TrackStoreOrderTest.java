/*
 * Robolectric tests that follow store orders on the tracking screen. The tests drive each order's
 * state on the server through Stub.admin and read the server's copy back through Shop.order. The
 * delivery test goes through checkout with an invoice, tracks four steps and then rates the
 * merchant. Pickup orders are created straight on the server by Shop.pickupOrder, paid from a
 * purse of S/ 200, and show three steps. Progress is read from tvSteps as "step/total".
 */
package com.rennoren.client.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.presentation.checkout.CheckoutActivity;
import com.rennoren.client.presentation.create_order.cancellation_dialog.CancellationDialog;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.rating_merchant.RateMerchantActivity;
import com.rennoren.client.presentation.rating_merchant.RateMerchantFragment;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserLocalDataSource;

@RunWith(RobolectricTestRunner.class)
public class TrackStoreOrderTest {

    @After
    public void close() {
        Shop.closeAll();
    }

    /**
     * Updates reach the screen asynchronously, so this waits until tvSteps reads exactly the given
     * text, such as "2/4".
     */
    private static void awaitStep(TrackingOrderActivity screen, String step) {
        Stub.await(() -> screen.tvSteps.getText().toString().equals(step));
    }

    @Test
    public void anInvoicedOrderIsTrackedUntilItIsDelivered() {
        String[] user = Shop.freshUser();
        // Opens merchant 8, adds the first product of its "Abarrotes" tab, goes to checkout and
        // waits for the delivery fee to show.
        CheckoutActivity checkout = Shop.checkout(8, "Abarrotes");
        // Tops the purse up to 200 and answers the payment screen's result with a PaymentMethod
        // whose backend is "purse".
        Shop.payWithPurse(checkout, user[0]);
        // Choosing a bill brings in the RUC and business name fields checked below.
        Shop.click(checkout.rbBill);
        // This RUC has 10 digits and is refused with invalid_field; the 11-digit value set later
        // passes.
        checkout.etRuc.setText("2050987654");
        checkout.etBusinessName.setText("Bodega Norte SAC");
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.invalid_field), checkout.tilRuc.getError());
        checkout.etRuc.setText("20509876542");
        // Taps order, waits for the confirmation view, and returns the OrderStoreEntity the
        // tracking intent carries under "makeOrder".
        OrderStoreEntity order = Shop.place(checkout);
        // Placing the order empties the cart kept on the device.
        assertTrue(new UserLocalDataSource().getCartProducts().isEmpty());
        JsonObject held = Shop.order(user[2], order.getId());
        // The bill is held on the server as a company invoice.
        assertEquals("company", held.get("invoice_type").getAsString());
        assertEquals(30.6, held.get("total").getAsDouble(), 0.001);

        // Opened with the full order, as checkout hands it over.
        TrackingOrderActivity screen = Shop.open(TrackingOrderActivity.class,
                new Intent().putExtra("makeOrder", order));
        // The title is the store_code text, a space, then the order's code.
        String title = screen.getString(R.string.store_code) + " " + order.getCode();
        Stub.await(() -> screen.toolbarTitle.getText().toString().equals(title));
        // A new delivery order starts at step 1 of 4.
        assertEquals("1/4", screen.tvSteps.getText().toString());

        // Each advance moves the order one step; at 2/4 the message starts with the merchant's
        // name.
        Stub.admin("store-orders/" + order.getId() + "/advance");
        awaitStep(screen, "2/4");
        assertEquals("Bodega Don Pepe " + screen.getString(R.string.preparing_order), screen.tvMessage.getText().toString());
        Stub.admin("store-orders/" + order.getId() + "/advance");
        awaitStep(screen, "3/4");
        assertEquals(screen.getString(R.string.order_ready), screen.tvMessage.getText().toString());

        // Completing the order straight from step 3 makes the screen start rating, with the order
        // id as a string extra.
        Stub.admin("store-orders/" + order.getId() + "/state?state=COMPLETED");
        Intent rate = Shop.started(RateMerchantActivity.class);
        assertEquals(String.valueOf(order.getId()), rate.getStringExtra("orderId"));

        // From tracking there is no courier page (rate_courier 0): the merchant's rating is kept, the courier's score stays.
        String courier = Shop.order(user[2], order.getId()).getAsJsonObject("courier").get("score").getAsString();
        // The rating screen is opened with the intent the tracking screen built.
        RateMerchantActivity rating = Shop.open(RateMerchantActivity.class, rate);
        RateMerchantFragment page = (RateMerchantFragment) rating.getSupportFragmentManager().getFragments().get(0);
        page.ratingBar.setRating(4);
        page.etExperience.setText("Todo bien");
        Shop.click(page.btSend);
        // Waits for the rating screen to finish before reading the server's copy.
        Stub.await(rating::isFinishing);
        JsonObject rated = Shop.order(user[2], order.getId());
        assertTrue(rated.get("has_rated").getAsBoolean());
        // A rating of 4 is held as the score "4.0".
        assertEquals("4.0", rated.get("score").getAsString());
        assertEquals("Todo bien", rated.get("score_description").getAsString());
        // The courier's score, read before rating, is unchanged.
        assertEquals(courier, rated.getAsJsonObject("courier").get("score").getAsString());
    }

    @Test
    public void aPickupOrderHasThreeStepsAndIsReadyInTheStore() {
        String[] user = Shop.freshUser();
        int id = Shop.pickupOrder(user);
        // As a notification opens it: the order id only.
        TrackingOrderActivity screen = Shop.open(TrackingOrderActivity.class,
                new Intent().putExtra("order_id", String.valueOf(id)));
        // A pickup order starts at step 1 of 3.
        awaitStep(screen, "1/3");
        // READY jumps the screen from 1/3 straight to 3/3, with the pickup wording.
        Stub.admin("store-orders/" + id + "/state?state=READY");
        awaitStep(screen, "3/3");
        assertEquals(screen.getString(R.string.order_ready_pickup), screen.tvMessage.getText().toString());
    }

    @Test
    public void aNewOrderIsCancelledByThePersonOrRejectedByTheMerchant() {
        String[] user = Shop.freshUser();
        int id = Shop.pickupOrder(user);
        TrackingOrderActivity screen = Shop.open(TrackingOrderActivity.class,
                new Intent().putExtra("order_id", String.valueOf(id)));
        awaitStep(screen, "1/3");
        // On a new order btExtra opens the cancellation dialog under the tag "dialog".
        Shop.click(screen.btExtra);
        CancellationDialog dialog = (CancellationDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        // Chooses the first reason before confirming.
        Shop.click(Shop.row(dialog.rvReasons, 0));
        Shop.click(dialog.btCancelOrder);
        Stub.await(() -> screen.getString(R.string.order_cancelled_success).equals(Shop.snackbar(screen)));
        assertEquals("CANCELLED", Shop.order(user[2], id).get("state").getAsString());
        // After cancelling, the app starts the home screen; this waits for that intent.
        Shop.started(HomeActivity.class);

        // A second pickup order for the same person, with the purse set back to 200 by
        // pickupOrder.
        int rejected = Shop.pickupOrder(user);
        TrackingOrderActivity second = Shop.open(TrackingOrderActivity.class,
                new Intent().putExtra("order_id", String.valueOf(rejected)));
        awaitStep(second, "1/3");
        Stub.admin("store-orders/" + rejected + "/state?state=CANCELLED_BY_MERCHANT");
        // When the merchant rejects the order, the stepper is hidden and the message names the
        // merchant.
        Stub.await(() -> second.stepper.getVisibility() == View.INVISIBLE);
        assertEquals("Lo sentimos Bodega Don Pepe no pudo aceptar tu orden, intentalo en otra ocasi\u00f3n",
                second.tvMessage.getText().toString());
    }
}
