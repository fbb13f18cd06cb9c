package com.rennoren.client.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.presentation.checkout.CheckoutActivity;
import com.rennoren.client.presentation.home.fragment.shipping.DatePickerFragment;
import com.rennoren.client.presentation.home.fragment.shipping.TimePickerFragment;
import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;
import com.rennoren.client.presentation.type_of_order.TypeOfOrdersActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserLocalDataSource;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @After
    public void close() {
        Shop.closeAll();
    }

    /** Checkout of a cart with one product of a merchant, once the delivery fee shows. */
    private static CheckoutActivity checkout(int merchant, String tag) {
        MerchantDetailActivity screen = Shop.merchant(merchant);
        Shop.add(Shop.tab(screen, tag), 0);
        CheckoutActivity checkout = Shop.checkout(screen);
        Stub.await(() -> checkout.tvDeliveryCost.getVisibility() == View.VISIBLE);
        return checkout;
    }

    /** Places the order and returns it as the tracking screen gets it. */
    private static OrderStoreEntity order(CheckoutActivity checkout) {
        Shop.click(checkout.btOrder);
        Stub.await(() -> checkout.viewOrderConfirmation.getVisibility() == View.VISIBLE);
        return (OrderStoreEntity) Shop.started(TrackingOrderActivity.class).getSerializableExtra("makeOrder");
    }

    @Test
    public void anInvoiceNeedsAnElevenDigitRucAndCreatesTheOrder() {
        String[] user = Shop.freshUser();
        CheckoutActivity checkout = checkout(8, "Abarrotes");
        assertEquals("S/ 7.70", checkout.tvDeliveryCost.getText().toString());
        assertEquals("S/ 30.60", checkout.tvTotal.getText().toString());
        Shop.payWithPurse(checkout, user[0]);
        assertEquals(checkout.getString(R.string.rennoren_purse), checkout.tvPayment.getText().toString());

        Shop.click(checkout.rbBill);
        checkout.etRuc.setText("2060123456");
        checkout.etBusinessName.setText("Comercial Lima SAC");
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.invalid_field), checkout.tilRuc.getError());

        checkout.etRuc.setText("20601234565");
        OrderStoreEntity order = order(checkout);
        assertNull(checkout.tilRuc.getError());
        assertTrue(new UserLocalDataSource().getCartProducts().isEmpty());
        JsonObject held = Shop.order(user[2], order.getId());
        assertEquals("CREATED", held.get("state").getAsString());
        assertEquals("company", held.get("invoice_type").getAsString());
        assertEquals("delivery", held.get("type").getAsString());
        assertEquals(30.6, held.get("total").getAsDouble(), 0.001);
    }

    @Test
    public void billingFieldsAndThePaymentMethodAreCheckedBeforeOrdering() {
        String[] user = Shop.freshUser();
        CheckoutActivity checkout = checkout(7, "Medicamentos"); // the pharmacy asks for a document
        assertEquals(View.VISIBLE, checkout.tilDocument.getVisibility());
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.required_field), checkout.tilDocument.getError());
        checkout.etDocument.setText("1234567");
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.invalid_field), checkout.tilDocument.getError());
        checkout.etDocument.setText("45678912");
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.select_payment_method), Shop.snackbar(checkout));

        Shop.payWithPurse(checkout, user[0]);
        Shop.click(checkout.rbBill);
        assertEquals(View.GONE, checkout.tilDocument.getVisibility());
        checkout.etRuc.setText("20601234566");
        checkout.etBusinessName.setText("SAC");
        Shop.click(checkout.btOrder);
        assertEquals(checkout.getString(R.string.invalid_field), checkout.tilBusinessName.getError());

        // Eleven digits that are no RUC: the server's message shows.
        checkout.etBusinessName.setText("Farmacia Lima SAC");
        Shop.click(checkout.btOrder);
        Stub.await(() -> checkout.btOrder.getVisibility() == View.VISIBLE && Shop.snackbar(checkout) != null
                && !Shop.snackbar(checkout).equals(checkout.getString(R.string.select_payment_method)));
        assertEquals("RUC inválido", Shop.snackbar(checkout).trim());
    }

    @Test
    public void aProgrammedDeliveryIsAtLeastTwoHoursAheadAndPickupHasNoFee() {
        String[] user = Shop.freshUser();
        CheckoutActivity checkout = checkout(8, "Abarrotes");
        TypeOfOrdersActivity types = types(checkout);
        // Rows: delivery, pickup, programmed delivery (the merchant's shipping methods).
        Shop.click(Shop.row(types.rvTypeOfOrders, 2).findViewById(R.id.btnProgrammed));
        ProgrammedBottomDialog sheet = (ProgrammedBottomDialog) types.getSupportFragmentManager().findFragmentByTag("programmedDialog");
        pick(sheet, 1);
        assertEquals(types.getString(R.string.minimum_shop_hour_message), ShadowToast.getTextOfLatestToast());
        pick(sheet, 4);
        returnType(checkout, types);
        assertEquals(checkout.getString(R.string.express_programmed), checkout.tvShipmentType.getText().toString());
        Stub.await(() -> checkout.btOrder.getVisibility() == View.VISIBLE);
        Shop.payWithPurse(checkout, user[0]);
        JsonObject programmed = Shop.order(user[2], order(checkout).getId());
        assertEquals("delivery", programmed.get("type").getAsString());
        assertTrue(programmed.get("programmed_date").isJsonPrimitive());

        CheckoutActivity second = checkout(8, "Abarrotes");
        types = types(second);
        Shop.click(Shop.row(types.rvTypeOfOrders, 1));
        returnType(second, types);
        assertEquals(second.getString(R.string.pick_up), second.tvShipmentType.getText().toString());
        assertEquals("S/ 22.90", second.tvTotal.getText().toString());
        Shop.payWithPurse(second, user[0]);
        JsonObject pickup = Shop.order(user[2], order(second).getId());
        assertEquals("pickup", pickup.get("type").getAsString());
        assertEquals(22.9, pickup.get("total").getAsDouble(), 0.001);
    }

    /** The shipping types screen the checkout opens. */
    private static TypeOfOrdersActivity types(CheckoutActivity checkout) {
        Shop.click(checkout.btChangePickUp);
        return Shop.open(TypeOfOrdersActivity.class, shadowOf(checkout).peekNextStartedActivityForResult().intent);
    }

    private static void returnType(CheckoutActivity checkout, TypeOfOrdersActivity types) {
        assertTrue(types.isFinishing());
        ShadowActivity.IntentForResult asked = shadowOf(checkout).getNextStartedActivityForResult();
        shadowOf(checkout).receiveResult(asked.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        Shop.idle();
    }

    /** Picks the day and the hour (on the hour) that are some hours from now, and confirms. */
    private static void pick(ProgrammedBottomDialog sheet, int hours) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, hours);
        Shop.click(sheet.tvDate);
        DatePickerFragment date = (DatePickerFragment) sheet.getChildFragmentManager().findFragmentByTag("datePicker");
        date.datePicker.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        Shop.click(date.getView().findViewById(R.id.btConfirm));
        Shop.click(sheet.tvTime);
        TimePickerFragment time = (TimePickerFragment) sheet.getChildFragmentManager().findFragmentByTag("timePicker");
        time.timePicker.setHour(at.get(Calendar.HOUR_OF_DAY));
        time.minutePicker.setValue(0);
        Shop.click(time.getView().findViewById(R.id.btConfirm));
        Shop.click(sheet.getView().findViewById(R.id.btConfirm));
    }
}
