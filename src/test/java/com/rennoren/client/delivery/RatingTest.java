/*
 * Checks the rating flows against the server: a courier rating's stars and comment rules, the
 * prompt to rate the app after five stars, and a store order rated first for its courier and then
 * for its merchant. Orders are created and moved along with Orders and Stub.admin. Each rating
 * screen is reached the way the app reaches it, and the result is read back from the server.
 */
package com.rennoren.client.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity;
import com.rennoren.client.presentation.rating_app.DialogRateApp;
import com.rennoren.client.presentation.rating_driver.RateCourierActivity;
import com.rennoren.client.presentation.rating_driver.RateCourierFragment;
import com.rennoren.client.presentation.rating_merchant.RateMerchantActivity;
import com.rennoren.client.presentation.rating_merchant.RateMerchantFragment;
import com.rennoren.client.presentation.tracking.TrackingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;

/** Rating the courier; rating a store order; the prompt to rate the app. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @After
    public void close() {
        Orders.closeAll();
    }

    /** The rating screen of an ended order, opened from its detail (as the history does). */
    static RateCourierFragment rate(String[] user, String id) {
        JsonObject order = Orders.get(user[2], id);
        // The server's JSON is turned into a TrackingEntity with Gson and passed as "makeOrder",
        // which is the extra the detail screen reads.
        OrderDetailActivity detail = Orders.open(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailActivity.class).putExtra("makeOrder", new Gson().fromJson(order, TrackingEntity.class)));
        Orders.click(detail.btRateCourier);
        RateCourierActivity screen = Orders.open(RateCourierActivity.class, Orders.started(RateCourierActivity.class));
        // The rating form is the fragment in the flContainer slot.
        return (RateCourierFragment) screen.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    static String ended(String[] user) {
        String id = Orders.create(user);
        Stub.admin("orders/" + id + "/status?status=ENDED");
        return id;
    }

    @Test
    public void twoStarsNeedACommentAndAreThenSent() {
        String[] user = Stub.loggedIn();
        String id = ended(user);
        RateCourierFragment f = rate(user, id);
        // Sending with no stars shows the minimum-stars message.
        Orders.click(f.btSend);
        assertEquals(f.getString(R.string.minimum_number_of_stars), f.tvNeedComment.getText().toString());

        // Two stars without a comment are refused, and the server's has_rated stays false.
        f.ratingBar.setRating(2);
        Orders.click(f.btSend);
        Stub.settle();
        assertEquals(View.VISIBLE, f.tvNeedComment.getVisibility());
        assertEquals(f.getString(R.string.need_comment), f.tvNeedComment.getText().toString());
        assertFalse(Orders.get(user[2], id).get("has_rated").getAsBoolean());

        f.etExperience.setText("Llegó tarde");
        Orders.click(f.btSend);
        Stub.await(() -> f.requireActivity().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(f.requireActivity()).getResultCode());
        JsonObject order = Orders.get(user[2], id);
        // The server returns the score as "2.0".
        assertEquals("2.0", order.get("score").getAsString());
        assertEquals("Llegó tarde", order.get("score_description").getAsString());
    }

    @Test
    public void fiveStarsAskToRateTheAppAtMostOnceIn72Hours() {
        String[] user = Stub.loggedIn();
        RateCourierFragment f = rate(user, ended(user));
        f.ratingBar.setRating(5);
        Orders.click(f.btSend);
        // Five stars show the app-rating dialog as a child fragment.
        Stub.await(() -> f.getChildFragmentManager().findFragmentByTag("dialog") != null);
        DialogRateApp prompt = (DialogRateApp) f.getChildFragmentManager().findFragmentByTag("dialog");
        Orders.click(prompt.getView().findViewById(R.id.btPlayStore));
        // The store button opens a market URI for this package, finishes the screen and stores a
        // non-zero last-rating date.
        assertEquals("market://details?id=" + f.requireContext().getPackageName(), Orders.started(Intent.ACTION_VIEW).getDataString());
        assertTrue(f.requireActivity().isFinishing());
        assertNotEquals(0L, (long) AppPreferences.getInstance(f.requireContext()).getLastRatingAppDate());

        // A second five-star rating right after does not show the dialog again, and the screen
        // simply finishes.
        RateCourierFragment again = rate(user, ended(user));
        again.ratingBar.setRating(5);
        Orders.click(again.btSend);
        Stub.await(() -> again.requireActivity().isFinishing());
        assertNull(again.getChildFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void aDeliveredStoreOrderIsRatedCourierFirstThenMerchant() {
        String[] user = Stub.loggedIn();
        Stub.admin("users?email=" + user[0] + "&purse=100");
        // A store order is created through the order endpoint, with one item from merchant 8, paid
        // from the purse.
        String id = Orders.send("POST", "/api/order/create/", user[2], "{\"merchant\":8,\"type\":\"delivery\",\"items\":[{\"id\":401,"
                + "\"quantity\":1}],\"payment\":{\"backend\":\"purse\"},\"delivery\":{\"destination\":{\"name_destination\":\"Jr. Lima 200\","
                + "\"latlon\":\"-12.0900,-77.0300\"}}}").get("id").getAsString();
        // READY and then advance move the store order forward on the server before tracking opens.
        Stub.admin("store-orders/" + id + "/state?state=READY");
        Stub.admin("store-orders/" + id + "/advance");
        TrackingActivity tracking = Orders.open(TrackingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TrackingActivity.class).putExtra("order_id", id).putExtra("shop", true));
        // Tracking must have loaded both the merchant and the tracking data, and only then does
        // COMPLETED open the rating screen.
        Stub.await(() -> tracking.merchant != null && tracking.tracking != null);
        Stub.admin("store-orders/" + id + "/state?state=COMPLETED");
        RateMerchantActivity screen = Orders.open(RateMerchantActivity.class, Orders.started(RateMerchantActivity.class));

        RateCourierFragment courier = (RateCourierFragment) fragment(screen, RateCourierFragment.class);
        courier.ratingBar.setRating(3);
        Orders.click(courier.btSend);
        // Three stars also need a comment, and the pager stays on the courier page until one is
        // sent.
        assertEquals(courier.getString(R.string.need_comment), courier.tvNeedComment.getText().toString());
        assertEquals(0, screen.viewPager.getCurrentItem());
        courier.etExperience.setText("Demoró");
        Orders.click(courier.btSend);
        Stub.settle();
        // Once the courier rating is sent, the pager moves to the merchant page.
        assertEquals(1, screen.viewPager.getCurrentItem());

        RateMerchantFragment merchant = (RateMerchantFragment) fragment(screen, RateMerchantFragment.class);
        assertEquals("Bodega Don Pepe", merchant.tvName.getText().toString());
        merchant.ratingBar.setRating(4);
        merchant.etExperience.setText("Todo bien");
        Orders.click(merchant.btSend);
        Stub.await(screen::isFinishing);
        // Finishing the merchant rating opens Home.
        assertNotNull(Orders.started(HomeActivity.class));
        String again = "";
        // Rating again through the API must fail. send() turns the error response into an
        // AssertionError whose message carries the server's text.
        try {
            Orders.send("POST", "/api/client/order/rate/" + id + "/", user[2], "{\"rate_order\":5}");
        } catch (AssertionError e) {
            again = e.getMessage();
        }
        assertTrue(again, again.contains("Este pedido ya fue calificado."));
    }

    /**
     * Returns the first fragment of the given class on the screen, or null if there is none.
     */
    static Fragment fragment(FragmentActivity screen, Class<? extends Fragment> page) {
        Stub.settle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
