/*
 * Drives the checkout screen through its billing checks, the shipping type screen and payment,
 * then reads the placed order from the server. The helper types opens the shipping type screen
 * from the intent the checkout started for a result, only peeking at it. returnType needs that
 * screen to have finished, takes the same intent and feeds the result back. pick drives the date
 * and time pickers of the programmed delivery sheet to a whole hour some hours ahead. Orders are
 * looked up through Shop.order with user[2] and the checkout's place id.
 */
package com.rennoren.client.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.checkout.CheckoutActivity;
import com.rennoren.client.presentation.home.fragment.shipping.DatePickerFragment;
import com.rennoren.client.presentation.home.fragment.shipping.TimePickerFragment;
import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog;
import com.rennoren.client.presentation.type_of_order.TypeOfOrdersActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @After
    public void close() {
        // Closes every screen the test opened through Shop.
        Shop.closeAll();
    }

    @Test
    public void billingFieldsAndThePaymentMethodAreCheckedBeforeOrdering() {
        String[] user = Shop.freshUser();
        CheckoutActivity checkout = Shop.checkout(7, "Medicamentos"); // the pharmacy asks for a document
        assertEquals(View.VISIBLE, checkout.tilDocument.getVisibility());
        // An empty document fails as required before anything is sent.
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.required_field), checkout.tilDocument.getError());
        checkout.etDocument.setText("1234567");
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.invalid_field), checkout.tilDocument.getError());
        checkout.etDocument.setText("45678912");
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.select_payment_method), Shop.snackbar(checkout));

        Shop.payWithPurse(checkout, user[0]);
        // Choosing a bill hides the document field and brings up the RUC and business name fields.
        Shop.click(checkout.rbBill);
        assertEquals(View.GONE, checkout.tilDocument.getVisibility());
        checkout.etRuc.setText("20601234566");
        checkout.etBusinessName.setText("SAC");
        // "SAC" fails the local check on the business name, so no request is made.
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.invalid_field), checkout.tilBusinessName.getError());

        // Eleven digits that are no RUC: the server's message shows.
        checkout.etBusinessName.setText("Farmacia Lima SAC");
        // Both fields now pass locally, so the RUC is checked by the server.
        Shop.click(checkout.btOrder);
        // The wait ends once the button is back and the snackbar no longer holds the earlier
        // payment message, that is, once the server has answered.
        Stub.await(() -> checkout.btOrder.getVisibility() == View.VISIBLE && Shop.snackbar(checkout) != null
                && !Shop.snackbar(checkout).equals(checkout.getString(R.string.select_payment_method)));
        // The server's text is compared trimmed.
        assertEquals("RUC inválido", Shop.snackbar(checkout).trim());
    }

    @Test
    public void aProgrammedDeliveryIsAtLeastTwoHoursAheadAndPickupHasNoFee() {
        String[] user = Shop.freshUser();
        CheckoutActivity checkout = Shop.checkout(8, "Abarrotes");
        TypeOfOrdersActivity types = types(checkout);
        // Rows: delivery, pickup, programmed delivery (the merchant's shipping methods).
        Shop.click(Shop.row(types.rvTypeOfOrders, 2).findViewById(R.id.btnProgrammed));
        ProgrammedBottomDialog sheet = (ProgrammedBottomDialog) types.getSupportFragmentManager().findFragmentByTag("programmedDialog");
        // pick sets the minutes to 0, so one hour ahead can be much less. At 10:40, +1 gives
        // 11:00, only 20 minutes ahead, and that is refused with a toast.
        pick(sheet, 1);
        assertEquals(types.getString(R.string.minimum_shop_hour_message), ShadowToast.getTextOfLatestToast());
        // At 10:40, +4 gives 14:00, 3 h 20 ahead, which passes the two-hour minimum and closes the
        // types screen.
        pick(sheet, 4);
        returnType(checkout, types);
        assertEquals(checkout.getString(R.string.express_programmed), checkout.tvShipmentType.getText().toString());
        // The button shows again once the shipping change has been applied.
        Stub.await(() -> checkout.btOrder.getVisibility() == View.VISIBLE);
        Shop.payWithPurse(checkout, user[0]);
        JsonObject programmed = Shop.order(user[2], Shop.place(checkout).getId());
        assertEquals("delivery", programmed.get("type").getAsString());
        // A programmed order carries its date as a plain value.
        assertTrue(programmed.get("programmed_date").isJsonPrimitive());

        CheckoutActivity second = Shop.checkout(8, "Abarrotes");
        types = types(second);
        // Row 1 is pickup, which needs no date.
        Shop.click(Shop.row(types.rvTypeOfOrders, 1));
        returnType(second, types);
        assertEquals(second.getString(R.string.pick_up), second.tvShipmentType.getText().toString());
        // With pickup no delivery fee is added, so the total is the product alone.
        assertEquals("S/ 22.90", second.tvTotal.getText().toString());
        Shop.payWithPurse(second, user[0]);
        JsonObject pickup = Shop.order(user[2], Shop.place(second).getId());
        assertEquals("pickup", pickup.get("type").getAsString());
        assertEquals(22.9, pickup.get("total").getAsDouble(), 0.001);
    }

    /** The shipping types screen the checkout opens. */
    private static TypeOfOrdersActivity types(CheckoutActivity checkout) {
        // The button starts the shipping type screen for a result.
        Shop.click(checkout.btChangePickUp);
        // Peeking leaves the intent in the queue for returnType to take.
        return Shop.open(TypeOfOrdersActivity.class, shadowOf(checkout).peekNextStartedActivityForResult().intent);
    }

    private static void returnType(CheckoutActivity checkout, TypeOfOrdersActivity types) {
        // A pick must have finished the screen before its result can be read.
        assertTrue(types.isFinishing());
        ShadowActivity.IntentForResult asked = shadowOf(checkout).getNextStartedActivityForResult();
        // The result is delivered against the same intent that was started, and idling lets the
        // checkout apply it.
        shadowOf(checkout).receiveResult(asked.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        Shop.idle();
    }

    /** Picks the day and the hour (on the hour) that are some hours from now, and confirms. */
    private static void pick(ProgrammedBottomDialog sheet, int hours) {
        Calendar at = Calendar.getInstance();
        // Adding hours can roll over midnight, so the date below is also taken from this Calendar.
        at.add(Calendar.HOUR_OF_DAY, hours);
        Shop.click(sheet.tvDate);
        DatePickerFragment date = (DatePickerFragment) sheet.getChildFragmentManager().findFragmentByTag("datePicker");
        date.datePicker.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        Shop.click(date.getView().findViewById(R.id.btConfirm));
        Shop.click(sheet.tvTime);
        TimePickerFragment time = (TimePickerFragment) sheet.getChildFragmentManager().findFragmentByTag("timePicker");
        time.timePicker.setHour(at.get(Calendar.HOUR_OF_DAY));
        // The minute is fixed at 0, which makes the time "on the hour".
        time.minutePicker.setValue(0);
        Shop.click(time.getView().findViewById(R.id.btConfirm));
        // The sheet's own confirm sends the chosen date and time to the types screen.
        Shop.click(sheet.getView().findViewById(R.id.btConfirm));
    }
}
