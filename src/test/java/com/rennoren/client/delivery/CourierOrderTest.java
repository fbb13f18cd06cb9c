/*
 * Drives the courier-order screens under Robolectric and checks each rule both on the widgets and
 * on the order the server stores. Each test logs in through Stub and opens screens with
 * Orders.open, so the @After hook can destroy them. Robolectric only records the activities the
 * app starts, so the test reads each intent back and answers it with receiveResult, standing in
 * for the address search, order types and payment screens. Server state is set with Stub.admin and
 * read back through Orders.get with the token in user[2]. Shared steps such as choose, search and
 * preOrder keep the tests in the order the app expects.
 */
package com.rennoren.client.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonObject;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.CouponEntity;
import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.multi_destination.MoreDestinationsFragment;
import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.search_address.SearchAddressActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.type_of_order.TypeOfOrdersActivity;
import com.rennoren.client.presentation.type_of_order.dialog.DeliveryWindowsBottomDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateFormatter;
import unnamed.OrderType2;

/** A multi-stop courier order from the Delivery tab to the courier search, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class CourierOrderTest {

    @After
    public void close() {
        // Destroys every screen this test opened so that looper work and open screens do not reach
        // the next test.
        Orders.closeAll();
    }

    /** Answers the SearchAddress screen the fragment just opened, as that screen does. */
    static void choose(HomeActivity home, String latlon, String address) {
        // Reading the intent also takes it off Robolectric's started-activities queue, so the next
        // started() call waits for a newer screen.
        Intent search = Orders.started(SearchAddressActivity.class);
        // lastCode comes back as the place's code. Orders.place makes code 0 a pickup and any
        // other code a dropoff, and an absent extra counts as 0.
        DestinationEntity place = Orders.place(latlon, address, search.getIntExtra("lastCode", 0));
        // Passing the original request intent makes the result carry the request code the search
        // was started with.
        shadowOf(home).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("searchPlace", place));
    }

    static DeliveryFragment deliveryTab(HomeActivity home) {
        // The await holds every tap until the fragment's map field is set.
        DeliveryFragment f = (DeliveryFragment) home.getSupportFragmentManager().findFragmentByTag("shippingFragment");
        Stub.await(() -> f.map != null);
        return f;
    }

    @Test
    public void anOriginAndTwoStopsArePricedCreatedAndFindACourier() {
        // In these tests index 0 of the returned array is the email used in admin calls and index
        // 2 is the API token.
        String[] user = Stub.loggedIn();
        // Credits the purse with 100 so that the order created below can be paid.
        Stub.admin("users?email=" + user[0] + "&purse=100");
        HomeActivity home = Orders.open(HomeActivity.class, null);
        DeliveryFragment f = deliveryTab(home);
        Orders.click(f.rlPickupAddress);
        // Each tap-and-choose pair fills one slot: the pickup first, then the first stop, then a
        // second stop through the more-destinations row.
        choose(home, "-12.100,-77.030", "Av. Arequipa 100");
        Orders.click(f.rlDestinationAddress);
        choose(home, "-12.110,-77.020", "Jr. Lima 200");
        Orders.click(f.ctlMoreDestinations);
        choose(home, "-12.090,-77.050", "Av. Brasil 300");
        // With two stops the destination row shows a count, not an address.
        assertEquals("2 " + home.getString(R.string.delivery_addresses), f.edtDestinationTitle.getText().toString());

        Orders.click(f.btnNextStep);
        PreOrderDetailsActivity pre = Orders.open(PreOrderDetailsActivity.class, Orders.started(PreOrderDetailsActivity.class));
        Stub.await(() -> pre.vehicleAdapter != null && pre.rcvVehicles.getChildCount() > 0);
        // With no vehicle chosen, the tap only raises a snackbar and no order is created, as the
        // null id confirms.
        Orders.click(pre.btnSearchCourier);
        assertEquals(pre.getString(R.string.vehicle_selection_required), snackbar(pre));
        assertNull(pre.presenter.getOrderId());
        String id = search(pre);
        assertEquals(View.VISIBLE, pre.layoutRequestingOrder.getVisibility());
        Stub.settle();
        // The pattern accepts 04:00 through 05:00, which leaves room for the time settle() takes
        // after the countdown starts.
        assertTrue(pre.tvCountDownTimer.getText().toString().matches("04:[0-5][0-9]|05:00"));
        JsonObject order = Orders.get(user[2], id);
        assertEquals("SEARCHING", order.get("status").getAsString());
        // Three destinations: the pickup plus the two stops.
        assertEquals(3, order.getAsJsonArray("destinations").size());
        assertEquals("Documentos", order.get("description").getAsString());
        // Row 1 is the vehicle that search() picked, and its label must be the server's price
        // prefixed with "S/ ".
        assertEquals("S/ " + order.get("price").getAsString(), ((TextView) pre.rcvVehicles.getChildAt(1).findViewById(R.id.tvVehiclePrice)).getText().toString());

        // Moving the order to ACCEPTED on the server makes the app open tracking for this same id.
        Stub.admin("orders/" + id + "/status?status=ACCEPTED");
        assertEquals(id, Orders.started(TrackingActivity.class).getStringExtra("order_id"));
    }


    /** Picks the second vehicle, describes the order in the details panel and searches a courier; the new order's id. */
    static String search(PreOrderDetailsActivity pre) {
        // Row 1 is the vehicle used by every caller of this helper.
        Orders.click(pre.rcvVehicles.getChildAt(1));
        // This tap comes before any description exists. The details field is filled and confirmed
        // next.
        Orders.click(pre.btnSearchCourier);
        ((TextView) pre.findViewById(R.id.etOrderDetail)).setText("Documentos");
        Orders.click(pre.findViewById(R.id.btNext));
        // The check icon marks the description as accepted, and only after it appears does the
        // next tap create the order.
        Stub.await(() -> pre.ivOrderDetailCheck.getVisibility() == View.VISIBLE);
        Orders.click(pre.btnSearchCourier);
        // The id arrives only once the server answers, so it is polled for.
        Stub.await(() -> pre.presenter.getOrderId() != null);
        return pre.presenter.getOrderId();
    }

    /** The order screen for an origin and two stops, Express, as the Delivery tab opens it. */
    static PreOrderDetailsActivity preOrder() {
        // Type 1 is the one the tests call Express, and the server body in Orders.create uses the
        // same value.
        OrderType2 express = new OrderType2();
        express.setType(1);
        // Code 0 is the origin and codes 1 and 2 are the stops, the same codes choose() would get
        // from the screen.
        ArrayList<DestinationEntity> stops = new ArrayList<>(Arrays.asList(Orders.place("-12.100,-77.030", "Origen", 0),
                Orders.place("-12.110,-77.020", "Jr. Lima 200", 1), Orders.place("-12.090,-77.050", "Av. Brasil 300", 2)));
        // Opens the screen with the extras the Delivery tab sends, without going through the tab.
        PreOrderDetailsActivity pre = Orders.open(PreOrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PreOrderDetailsActivity.class).putExtra("destinations", stops).putExtra("orderTypeSelected", express));
        // Vehicle rows appear only after prices load, so callers get a screen that is already
        // priced.
        Stub.await(() -> pre.rcvVehicles.getChildCount() > 0);
        return pre;
    }

    @Test
    public void tenStopsArePricedAndAnEleventhIsRefused() {
        Stub.loggedIn();
        HomeActivity home = Orders.open(HomeActivity.class, null);
        DeliveryFragment f = deliveryTab(home);
        Orders.click(f.rlPickupAddress);
        choose(home, "-12.100,-77.030", "Origen");
        // For i = 1 the first destination row is used and after that the more-destinations row.
        // For example, i = 3 picks the point "-12.13,-77.02" named "Calle 3".
        for (int i = 1; i <= 10; i++) {
            Orders.click(i == 1 ? f.rlDestinationAddress : f.ctlMoreDestinations);
            choose(home, "-12.1" + i + ",-77.02", "Calle " + i);
        }
        // All ten stops are kept.
        assertEquals("10 " + home.getString(R.string.delivery_addresses), f.edtDestinationTitle.getText().toString());
        Orders.click(f.ctlMoreDestinations);
        // The eleventh tap is refused with a snackbar. wasStarted then confirms that no search
        // screen opened, and it also drains the queue.
        assertEquals("No puedes agregar m\u00e1s destinos", snackbar(home));
        assertFalse(Orders.wasStarted(SearchAddressActivity.class));
        Orders.click(f.btnNextStep);
        PreOrderDetailsActivity pre = Orders.open(PreOrderDetailsActivity.class, Orders.started(PreOrderDetailsActivity.class));
        // Ten stops are still priced.
        Stub.await(() -> pre.rcvVehicles.getChildCount() > 0);
    }

    @Test
    public void optimisingTheRouteReordersTheStopsSentToTheOrder() {
        Stub.loggedIn();
        HomeActivity home = Orders.open(HomeActivity.class, null);
        DeliveryFragment f = deliveryTab(home);
        Orders.click(f.rlPickupAddress);
        // The stops are entered far, near, middle, seen from the origin: Lejos is about 0.1 and
        // 0.07 degrees off, Medio 0.05 and 0.03, and Cerca 0.005 and 0.005.
        choose(home, "-12.100,-77.030", "Origen");
        Orders.click(f.rlDestinationAddress);
        choose(home, "-12.000,-77.100", "Lejos");
        Orders.click(f.ctlMoreDestinations);
        choose(home, "-12.105,-77.035", "Cerca");
        Orders.click(f.ctlMoreDestinations);
        choose(home, "-12.050,-77.060", "Medio");

        // With several stops, tapping the destination row opens the editable list of stops.
        Orders.click(f.rlDestinationAddress);
        Stub.settle();
        MoreDestinationsFragment list = (MoreDestinationsFragment) home.getSupportFragmentManager().findFragmentByTag("moreDestinationsFragment");
        assertEquals("Lejos Cerca Medio", names(list.adapter.getItems()));
        Orders.click(list.fabOptimizeRoute);
        // The progress bar turning GONE marks the end of the optimisation request. After it the
        // stops are expected nearest first.
        Stub.await(() -> list.progressBar.getVisibility() == View.GONE);
        assertEquals("Cerca Medio Lejos", names(list.adapter.getItems()));
        // Editing stop 0 replaces it in place, and the optimised order stays.
        list.onDestinationClick(0);
        choose(home, "-12.106,-77.036", "Cerca dos");
        assertEquals("Cerca dos Medio Lejos", names(list.adapter.getItems()));
        Orders.click(list.getView().findViewById(R.id.btContinue));
        Stub.settle();

        Orders.click(f.btnNextStep);
        // The intent's list starts with the origin, followed by the edited, optimised stops.
        ArrayList<DestinationEntity> sent = (ArrayList<DestinationEntity>) Orders.started(PreOrderDetailsActivity.class).getSerializableExtra("destinations");
        assertEquals("Origen Cerca dos Medio Lejos", names(sent));
    }

    /**
     * Joins stop names with single spaces, so an empty list gives "".
     */
    static String names(List<DestinationEntity> stops) {
        StringBuilder b = new StringBuilder();
        for (DestinationEntity d : stops) {
            // The separator depends on the builder already holding text, so there is never a
            // leading space.
            b.append(b.length() == 0 ? "" : " ").append(d.getNameDestination());
        }
        return b.toString();
    }

    @Test
    public void aProgrammedTimeLessThanAnHourAheadIsRefused() {
        Stub.loggedIn();
        HomeActivity home = Orders.open(HomeActivity.class, null);
        DeliveryFragment f = deliveryTab(home);
        // The switch opens the order-types screen, whose intent is kept so its result can be
        // handed back to home later.
        Orders.click(f.switchOrderType);
        Intent request = Orders.started(TypeOfOrdersActivity.class);
        TypeOfOrdersActivity types = Orders.open(TypeOfOrdersActivity.class, request);
        Stub.await(() -> types.rvTypeOfOrders.getChildCount() > 0);
        // Row 0's programmed button opens the date-and-time sheet.
        Orders.click(types.rvTypeOfOrders.getChildAt(0).findViewById(R.id.btnProgrammed));
        Stub.settle();
        ProgrammedBottomDialog dialog = (ProgrammedBottomDialog) types.getSupportFragmentManager().findFragmentByTag("programmedDialog");

        // Thirty minutes ahead is under the one-hour minimum. Confirming shows a toast, keeps the
        // screen open and clears programmedDate.
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 30);
        dialog.onDateSelected(soon);
        dialog.onTimeSelected(soon);
        Orders.click(dialog.getView().findViewById(R.id.btConfirm));
        assertEquals(types.getString(R.string.minimum_hour_message), ShadowToast.getTextOfLatestToast());
        assertFalse(types.isFinishing());
        assertNull(dialog.programmedDate); // closing the sheet now reports no date

        Calendar later = Calendar.getInstance();
        // Three hours ahead clears the minimum, so confirm finishes the screen.
        later.add(Calendar.HOUR_OF_DAY, 3);
        dialog.onDateSelected(later);
        dialog.onTimeSelected(later);
        Stub.settle();
        Orders.click(dialog.getView().findViewById(R.id.btConfirm));
        Stub.await(types::isFinishing);
        // The types screen's result is delivered to home as the answer to its original request.
        shadowOf(home).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // Expected label: "Express, " then the day, the month name and the time from
        // DateFormatter, the same parts used below without the prefix.
        assertEquals(String.format("Express, %s %s, %s", later.get(Calendar.DAY_OF_MONTH),
                DateFormatter.monthName(later.get(Calendar.MONTH)), DateFormatter.formatTime(later)), f.tvProgrammedExpress.getText().toString());
        PreOrderDetailsActivity pre = preOrder();
        // The same result intent, given to the order screen, shows only the date and time.
        pre.bindOrderType((OrderType2) shadowOf(types).getResultIntent().getSerializableExtra("orderTypeViewSelected"));
        assertEquals(String.format("%s %s, %s", later.get(Calendar.DAY_OF_MONTH), DateFormatter.monthName(later.get(Calendar.MONTH)),
                DateFormatter.formatTime(later)), pre.tvDateProgrammed.getText().toString());
    }

    @Test
    public void theUsersCouponLowersThePricesAndAnExpiredOneIsRefused() {
        String[] user = Stub.loggedIn();
        // The coupon is registered on the server before the order screen opens, so it is applied
        // when the prices load.
        Orders.send("POST", "/api/client/coupon_registrations/", user[2], "{\"code\":\"BIENVENIDA\"}");
        PreOrderDetailsActivity pre = preOrder();
        assertEquals("BIENVENIDA", pre.tvCoupon.getText().toString());
        double price = Double.parseDouble(pre.vehicleAdapter.getVehicles().get(1).getPrice());
        View moto = pre.rcvVehicles.getChildAt(1);
        // 20% off, rounded to one decimal: a price of 13 gives 13*80/100 = 10.4, times 10 gives
        // 104, which rounds to 104, over 10.0 gives 10.4. The second field shows the server price
        // itself.
        assertEquals("S/ " + Math.round(price * 80 / 100 * 10) / 10.0, ((TextView) moto.findViewById(R.id.tvVehiclePrice)).getText().toString());
        assertEquals("S/ " + price, ((TextView) moto.findViewById(R.id.tvVehicleDiscountedPrice)).getText().toString());

        Orders.click(pre.ctlPaymentMethods);
        CouponInfoEntity expired = new CouponInfoEntity();
        expired.coupon = new CouponEntity();
        expired.coupon.setCode("VERANO2020");
        // A coupon chosen on the payment screen comes back in the "coupon" extra.
        shadowOf(pre).receiveResult(Orders.started(PaymentMethodsActivity.class), Activity.RESULT_OK, new Intent().putExtra("coupon", expired));
        // A snackbar shown before leaves first: wait for the refusal's.
        Stub.await(() -> "Cup\u00f3n inv\u00e1lido".equals(snackbar(pre)));
        // A refused coupon hides its label and leaves the presenter with an empty code.
        assertEquals(View.GONE, pre.tvCoupon.getVisibility());
        assertEquals("", pre.presenter.getCoupon());
    }

    @Test
    public void aDeliveryWindowMustBeChosenAndReachesTheOrder() {
        String[] user = Stub.loggedIn();
        Stub.admin("users?email=" + user[0] + "&purse=100");
        // The screen opens as Express, and the order type is changed from it.
        PreOrderDetailsActivity pre = preOrder();
        Orders.click(pre.ctlTypeOfOrder);
        Intent request = Orders.started(TypeOfOrdersActivity.class);
        TypeOfOrdersActivity types = Orders.open(TypeOfOrdersActivity.class, request);
        Stub.await(() -> types.rvTypeOfOrders.getChildCount() > 0);
        int row = 0;
        // Scans for id 3. If no such type is listed, get() throws and the test fails.
        while (types.adapter.getItems().get(row).getId() != 3) { // the next-day type has windows at any hour
            row++;
        }
        Orders.click(types.rvTypeOfOrders.getChildAt(row));
        DeliveryWindowsBottomDialog dialog = (DeliveryWindowsBottomDialog) types.getSupportFragmentManager().findFragmentByTag("deliveryWindowsDialog");
        LocalDate limaTomorrow = LocalDate.now(ZoneId.of("America/Lima")).plusDays(1); // the server counts days in Lima
        Calendar tomorrow = Calendar.getInstance();
        // Calendar months start at 0, hence the -1. Noon keeps the time well inside the day.
        tomorrow.set(limaTomorrow.getYear(), limaTomorrow.getMonthValue() - 1, limaTomorrow.getDayOfMonth(), 12, 0);
        dialog.onDateSelected(tomorrow);
        Stub.await(() -> dialog.chipGroup.getChildCount() > 0);
        // Confirming with no chip selected shows a toast and leaves the screen open.
        Orders.click(dialog.btConfirm);
        assertEquals(types.getString(R.string.select_delivery_window), ShadowToast.getTextOfLatestToast());
        assertFalse(types.isFinishing());

        Chip window = (Chip) dialog.chipGroup.getChildAt(0);
        Orders.click(window);
        Calendar monthLater = (Calendar) tomorrow.clone();
        monthLater.add(Calendar.DAY_OF_MONTH, 30); // no windows are served that far ahead
        dialog.onDateSelected(monthLater);
        // For a date with no windows, confirm does not finish the screen, even though a chip was
        // tapped for the earlier date.
        Stub.await(() -> dialog.getString(R.string.no_time_windows_for_date).equals(dialog.tvTime.getText().toString()));
        Orders.click(dialog.btConfirm);
        assertFalse(types.isFinishing());
        dialog.onDateSelected(tomorrow);
        Stub.await(() -> dialog.chipGroup.getChildCount() > 0);
        // Selecting the date again rebuilds the chips, so the first one is looked up anew.
        window = (Chip) dialog.chipGroup.getChildAt(0);
        Orders.click(window);
        Orders.click(dialog.btConfirm);
        Stub.await(types::isFinishing);
        // The adapter is kept so that a new one shows the prices were reloaded for the new type.
        Object expressPrices = pre.vehicleAdapter;
        shadowOf(pre).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // The programmed label starts with the chosen window's text, followed by ", ".
        assertTrue(pre.tvDateProgrammed.getText().toString().startsWith(window.getText() + ", "));
        Stub.await(() -> pre.vehicleAdapter != expressPrices && pre.rcvVehicles.getChildCount() > 0);
        JsonObject order = Orders.get(user[2], search(pre));
        assertEquals("Programado", order.get("status_label").getAsString());
        // The server stores the window as starting on tomorrow's date, compared in yyyy-MM-dd
        // form.
        assertTrue(order.get("delivery_window_from").getAsString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime())));
        assertEquals(View.VISIBLE, pre.tvDateProgrammed.getVisibility());
    }

    /**
     * Settles first so a pending snackbar is on screen. Returns null if none is shown.
     */
    static String snackbar(Activity a) {
        Stub.settle();
        TextView t = a.findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }
}
