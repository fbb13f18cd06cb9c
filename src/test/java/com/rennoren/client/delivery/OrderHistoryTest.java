/*
 * Checks how the history tab splits the server's orders into its Active page (0) and Past page
 * (1), what an ended order's detail screen shows, and that reordering creates a new order copied
 * from a past one. Orders are created and moved between states on the server, then the screens are
 * read. The @After hook destroys every screen opened through Orders.
 */
package com.rennoren.client.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.home.fragment.order_history.OrderHistoryFragment;
import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Active and Past tabs of the history and an order's detail; reordering a past order. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    @After
    public void close() {
        Orders.closeAll();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds "name @ latlon; " for each stop in order, so two strings are equal only when the
     * stops and their order match.
     */
    static String stops(JsonObject order) {
        StringBuilder b = new StringBuilder();
        for (JsonElement stop : order.getAsJsonArray("destinations")) {
            b.append(stop.getAsJsonObject().get("name_destination").getAsString()).append(" @ ")
                    .append(stop.getAsJsonObject().get("latlon").getAsString()).append("; ");
        }
        return b.toString();
    }

    @Test
    public void aSearchingOrderIsActiveAndAnEndedOneIsPastWithItsDetail() {
        String[] user = Stub.loggedIn();
        // The first order stays SEARCHING and the second is moved to ENDED, so each page gets
        // exactly one row.
        JsonObject searching = Orders.get(user[2], Orders.create(user));
        String id = Orders.create(user);
        Stub.admin("orders/" + id + "/status?status=ENDED");
        JsonObject ended = Orders.get(user[2], id);

        OrderHistoryFragment history = Orders.history();
        RecyclerView active = Orders.page(history, 0), past = Orders.page(history, 1);
        Stub.await(() -> active.getChildCount() > 0 && past.getChildCount() > 0);
        assertEquals(1, active.getChildCount());
        assertEquals("ID: " + searching.get("code").getAsString(), text(active.getChildAt(0), R.id.tvOrderId));
        assertEquals(1, past.getChildCount());
        View row = past.getChildAt(0);
        assertEquals("ID: " + ended.get("code").getAsString(), text(row, R.id.tvOrderId));
        // ENDED is shown as "Entregado".
        assertEquals("Entregado", text(row, R.id.tvOrderStatus));

        Orders.click(row);
        OrderDetailActivity detail = Orders.open(OrderDetailActivity.class, Orders.started(OrderDetailActivity.class));
        Stub.settle();
        assertEquals(ended.get("code").getAsString(), detail.tvId.getText().toString());
        assertEquals("Entregado", detail.tvStatus.getText().toString());
        // The total keeps a trailing space after the amount.
        assertEquals("S/ " + ended.get("total_price").getAsDouble() + " ", detail.tvTotalPrice.getText().toString());
        JsonObject courier = ended.getAsJsonObject("courier");
        assertEquals(courier.get("name").getAsString() + " " + courier.get("last_name").getAsString(), detail.tvCourierName.getText().toString());
        // An ended order offers the courier rating.
        assertEquals(View.VISIBLE, detail.btRateCourier.getVisibility());
    }

    @Test
    public void aPastOrderIsOrderedAgain() {
        String[] user = Stub.loggedIn();
        String id = Orders.create(user);
        Stub.admin("orders/" + id + "/status?status=ENDED");
        JsonObject first = Orders.get(user[2], id);

        RecyclerView past = Orders.page(Orders.history(), 1);
        Stub.await(() -> past.getChildCount() > 0);
        // The reorder button opens the order screen filled in from this order.
        Orders.click(past.getChildAt(0).findViewById(R.id.btReorder));
        PreOrderDetailsActivity pre = Orders.open(PreOrderDetailsActivity.class, Orders.started(PreOrderDetailsActivity.class));
        // Tapping the row still opens the detail, and started() takes that intent off the queue.
        Orders.click(past.getChildAt(0));
        Orders.started(OrderDetailActivity.class);
        // A vehicle comes preselected, and the check icon shows that the description was copied.
        Stub.await(() -> pre.vehicleAdapter != null && pre.vehicleAdapter.getSelectedVehicle() != null);
        assertEquals(View.VISIBLE, pre.ivOrderDetailCheck.getVisibility());
        Orders.click(pre.btnSearchCourier);
        Stub.await(() -> pre.presenter.getOrderId() != null);

        JsonObject again = Orders.get(user[2], pre.presenter.getOrderId());
        // A new order with a new id whose description, vehicle type, stops and price equal the
        // first one's.
        assertNotEquals(first.get("id"), again.get("id"));
        assertEquals("SEARCHING", again.get("status").getAsString());
        assertEquals(first.get("description"), again.get("description"));
        assertEquals(first.getAsJsonObject("vehicle_type").get("id"), again.getAsJsonObject("vehicle_type").get("id"));
        assertEquals(stops(first), stops(again));
        assertEquals(first.get("price"), again.get("price"));
    }
}
