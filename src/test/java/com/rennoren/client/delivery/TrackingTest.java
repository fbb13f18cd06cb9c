/*
 * Drives TrackingActivity against a running server. Each test logs in through Stub, creates an
 * order with Orders.create and moves it through statuses with Stub.admin paths. It then checks
 * what the screen shows, starts or sends. Orders.get re-reads the order with user[2], so
 * assertions compare the screen with the server's copy rather than with fixed text.
 */
package com.rennoren.client.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.presentation.create_order.cancellation_dialog.CancellationDialog;
import com.rennoren.client.presentation.rating_driver.RateCourierActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking.contact.SmsMessagesDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Following a courier order live; calling the courier, sharing the link, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * Runs after every test, failed ones included, so screens opened through Orders do not stay
     * open into the next test.
     */
    @After
    public void close() {
        Orders.closeAll();
    }

    @Test
    public void anAcceptedOrderIsFollowedLiveUntilItEndsAndTheCourierIsToBeRated() {
        String[] user = Stub.loggedIn();
        String id = Orders.create(user);
        // Accepting before the screen opens gives the server copy a courier object to compare with
        // the header fields.
        Stub.admin("orders/" + id + "/status?status=ACCEPTED");
        TrackingActivity t = Orders.tracking(id);
        JsonObject courier = Orders.get(user[2], id).getAsJsonObject("courier");
        assertEquals(courier.get("name").getAsString(), t.tvCourierName.getText().toString());
        assertEquals(courier.get("vehicle_plate").getAsString(), t.tvRegistrationPlate.getText().toString());
        assertEquals("Yendo a recoger", t.tvOrderStatus.getText().toString());
        // The estimate is the server's duration divided by 60 and rounded half up: a duration of
        // 450 gives 7.5 and shows "8".
        assertEquals(String.valueOf(Math.round(Orders.get(user[2], id).get("duration").getAsFloat() / 60f)), t.tvOrderEstimated.getText().toString());

        Stub.admin("orders/" + id + "/status?status=ARRIVED");
        // The waiting-time view appears only once the ARRIVED change reaches the screen, so the
        // test waits for it instead of asserting at once.
        Stub.await(() -> t.tvWaitingTime.getVisibility() == View.VISIBLE);
        Stub.admin("orders/" + id + "/status?status=ENDED");
        // ENDED makes the screen start RateCourierActivity, whose "makeOrder" extra must hold a
        // TrackingEntity with this order's id.
        Intent rate = Orders.started(RateCourierActivity.class);
        assertEquals(id, String.valueOf(((TrackingEntity) rate.getSerializableExtra("makeOrder")).getId()));
    }

    @Test
    public void aClosedTrackingScreenNoLongerFollowsTheOrder() {
        String[] user = Stub.loggedIn();
        String id = Orders.create(user);
        Stub.admin("orders/" + id + "/status?status=ACCEPTED");
        Orders.tracking(id);
        // Closing before ENDED is what is tested: the first test shows ENDED starts the rating
        // screen while tracking is open, so here nothing may start.
        Orders.closeAll();
        Stub.admin("orders/" + id + "/status?status=ENDED");
        assertFalse(Orders.wasStarted(RateCourierActivity.class));
    }

    @Test
    public void theCourierIsCalledTheShortLinkSharedAndTheOrderCancelled() throws Exception {
        String[] user = Stub.loggedIn();
        String id = Orders.create(user);
        Stub.admin("orders/" + id + "/status?status=ACCEPTED");
        TrackingActivity t = Orders.tracking(id);

        Orders.click(t.btnContact);
        Stub.settle();
        // Settling first lets the contact dialog be added before it is looked up by its
        // "smsDialog" tag.
        SmsMessagesDialog contact = (SmsMessagesDialog) t.getSupportFragmentManager().findFragmentByTag("smsDialog");
        Orders.click(contact.btCall);
        String phone = Orders.get(user[2], id).getAsJsonObject("courier").get("phone").getAsString();
        // Calling opens the dialer with a tel: URI built from the courier's phone as the server
        // holds it, rather than placing the call.
        assertEquals("tel:" + phone, Orders.started(Intent.ACTION_DIAL).getDataString());

        Orders.click(t.imgShare);
        Intent shared = Orders.started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        HttpURLConnection link = (HttpURLConnection) new URL(shared.getStringExtra(Intent.EXTRA_TEXT)).openConnection();
        // With redirects off, the test sees the short link's own 302 and can compare its Location
        // header with the order's "url" field.
        link.setInstanceFollowRedirects(false);
        assertEquals(302, link.getResponseCode());
        assertEquals(Orders.get(user[2], id).get("url").getAsString(), link.getHeaderField("Location"));

        Orders.click(t.cancelButton);
        Stub.settle();
        CancellationDialog cancel = (CancellationDialog) t.getSupportFragmentManager().findFragmentByTag("dialog");
        Orders.click(cancel.rvReasons.getChildAt(0));
        Orders.click(cancel.btCancelOrder);
        // The server status is read only once cancelling has finished the screen.
        Stub.await(t::isFinishing);
        JsonObject order = Orders.get(user[2], id);
        assertEquals("CANCELLED", order.get("status").getAsString());
        assertEquals(t.getResources().getStringArray(R.array.cancellation_options)[0], order.get("cancellation_reason").getAsString());
    }
}
