/*
 * Tests the card form of AddNewCardActivity on its own and when started from
 * PaymentMethodsActivity. fill sets every field on each call, so each submission in the validation
 * test replaces the whole earlier input on the same activity. In the round-trip test the form's
 * result is handed back to the list screen by hand with receiveResult. A new list screen then
 * confirms the card is held by the server.
 */
package com.rennoren.client.payment;

import static com.rennoren.client.payment.Screens.click;
import static com.rennoren.client.payment.Screens.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.payment_method.add_credit_card.AddNewCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddNewCardTest {

    /**
     * One argument drives both of these fields: an empty name also empties the billing address,
     * and any other name gets a fixed address.
     */
    static void fill(AddNewCardActivity a, String number, String expiry, String cvv, String name) {
        a.tilCardNumber.getEditText().setText(number);
        a.tilMonthAndYear.getEditText().setText(expiry);
        a.tilCvv.getEditText().setText(cvv);
        a.tilName.getEditText().setText(name);
        a.tilBillingAddress.getEditText().setText(name.isEmpty() ? "" : "Av. Arequipa 100");
    }

    /** A card added from the payment methods comes back to their list, which the server now holds. */
    @Test
    public void addedCardAppearsInTheList() {
        Stub.loggedIn();
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get();
        Stub.await(() -> methods.nestedScrollView.getVisibility() == View.VISIBLE);
        click(methods.tvAddCard);
        Intent started = shadowOf(methods).getNextStartedActivity();
        // Built from the intent the list screen started, so the form receives whatever extras that
        // screen passes.
        AddNewCardActivity a = Robolectric.buildActivity(AddNewCardActivity.class, started).setup().get();

        fill(a, "4111111111111111", "1235", "123", "Ana Diaz");
        // The expiry is typed as four digits, and "1235" is shown as "12/35".
        assertEquals("12/35", a.tilMonthAndYear.getEditText().getText().toString());
        click(a.btAddNewCard);
        Stub.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // The result is delivered by hand. The list must then show the returned card and the
        // credit_card_added snackbar.
        shadowOf(methods).receiveResult(started, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals(1, methods.cardsAdapter.getItemCount());
        // A card is shown as four dots followed by its last four digits.
        assertEquals("••••1111", methods.cardsAdapter.getCards().get(0).getDisplayName());
        assertEquals(methods.getString(R.string.credit_card_added), snackbar(methods));
        // A fresh screen loads from the server, so a card kept only in the first screen's memory
        // would not count.
        PaymentMethodsActivity again = Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get();
        Stub.await(() -> again.cardsAdapter.getItemCount() == 1);
    }

    /** Card rules: cvv of exactly 3 digits, number of 14-20, expiry required; name and address don't block; server refusal shown. */
    @Test
    public void validatesTheFormAndShowsTheServerRefusal() {
        Stub.loggedIn();
        AddNewCardActivity a = Robolectric.buildActivity(AddNewCardActivity.class).setup().get();
        String required = a.getString(R.string.required_field);
        String invalid = a.getString(R.string.invalid_field);

        // Only the name is filled. The three card fields are flagged as required while the name
        // stays free of errors.
        fill(a, "", "", "", "Ana Diaz");
        click(a.btAddNewCard);
        assertEquals(required, a.tilCvv.getError());
        assertEquals(required, a.tilMonthAndYear.getError());
        assertEquals(required, a.tilCardNumber.getError());
        assertNull(a.tilName.getError());

        // The 12-digit number and 2-digit cvv are flagged as invalid rather than missing. The
        // empty name now flags both name and billing address as required.
        fill(a, "411111111111", "1235", "12", "");
        click(a.btAddNewCard);
        assertEquals(invalid, a.tilCvv.getError());
        assertEquals(invalid, a.tilCardNumber.getError());
        assertNull(a.tilMonthAndYear.getError());
        assertEquals(required, a.tilName.getError());
        assertEquals(required, a.tilBillingAddress.getError());
        assertEquals(View.VISIBLE, a.btAddNewCard.getVisibility());
        Stub.settle();
        assertFalse(a.isFinishing());

        // The 16-digit number and 3-digit cvv pass the local checks despite the empty name, so the
        // request reaches the server.
        fill(a, "4111111111111112", "1235", "123", "");
        click(a.btAddNewCard);
        Stub.await(() -> a.btAddNewCard.getVisibility() == View.VISIBLE);
        // The refusal text is the server's message, trimmed before comparing.
        assertEquals("Tarjeta inválida", snackbar(a).trim());
        assertFalse(a.isFinishing());
    }
}
