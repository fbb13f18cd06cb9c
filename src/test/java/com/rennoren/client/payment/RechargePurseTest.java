/*
 * Drives the payment methods screen into the recharge screen, and from there into the add-card
 * screen. Each started intent is used to build the next activity, and results are handed back by
 * hand with receiveResult. The purse balance is checked on the server, on the screen and in the
 * movement list, and a recharge with a card deleted on the server is checked to fail.
 */
package com.rennoren.client.payment;

import static com.rennoren.client.payment.Screens.click;
import static com.rennoren.client.payment.Screens.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.payment_method.add_credit_card.AddNewCardActivity;
import com.rennoren.client.presentation.payment_method.purse_movement.PurseMovementFragment;
import com.rennoren.client.presentation.payment_method.recharge_purse.RechargePurseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargePurseTest {

    /**
     * With a card added on the recharge screen, 50 raises the purse by 50 and adds a movement; a card must be
     * chosen; a refused recharge (the card was deleted meanwhile) is reported.
     */
    @Test
    public void rechargeWithANewCardRaisesThePurseAndAddsAMovement() {
        String[] user = Stub.loggedIn();
        // The purse starts at 10 on the server, so a recharge of 50 must leave 60.
        Screens.server(user[0], "&purse=10");
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get();
        Stub.await(() -> methods.nestedScrollView.getVisibility() == View.VISIBLE);
        // With no recharge made yet, the movement link stays hidden.
        assertEquals(View.GONE, methods.tvPurseMovement.getVisibility());
        click(methods.tvRechargePurse);
        // The intent is kept, because the result at the end of the first recharge must be
        // delivered against this same intent.
        Intent started = shadowOf(methods).getNextStartedActivity();
        RechargePurseActivity a = Robolectric.buildActivity(RechargePurseActivity.class, started).setup().get();
        // With no card chosen, the recharge only shows a snackbar and sends nothing.
        click(a.tvRecharge);
        assertEquals(a.getString(R.string.select_a_credit_card), snackbar(a));

        click(a.tvAddCard);
        Intent addCard = shadowOf(a).getNextStartedActivity();
        AddNewCardActivity card = Robolectric.buildActivity(AddNewCardActivity.class, addCard).setup().get();
        AddNewCardTest.fill(card, "4111111111111111", "1235", "123", "Ana Diaz");
        click(card.btAddNewCard);
        Stub.await(card::isFinishing);
        // The two activities were built apart, so the add-card result has to be passed to the
        // recharge screen here for its card list to fill.
        shadowOf(a).receiveResult(addCard, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertEquals(1, a.cardsAdapter.getItemCount());

        Screens.clickRow(a.rvCards, 0, R.id.container);
        // Spinner position 1 is the 50 this test recharges.
        a.spinnerPurseAmounts.setSelection(1);
        click(a.tvRecharge);
        Stub.await(a::isFinishing);
        // An empty change reads the user without altering it: 10 + 50 = 60.
        assertEquals(60.0, Screens.server(user[0], "").get("purse").getAsDouble(), 0.001);

        shadowOf(methods).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // The methods screen takes the new balance from the returned result.
        assertEquals("S/ 60.0", methods.tvPurse.getText().toString());
        assertEquals(1, methods.cardsAdapter.getItemCount());
        assertEquals(methods.getString(R.string.recharge_purse_success), snackbar(methods));
        // The movement link shows only once a movement exists, and it appears asynchronously.
        Stub.await(() -> methods.tvPurseMovement.getVisibility() == View.VISIBLE);
        click(methods.tvPurseMovement);
        PurseMovementFragment movements = (PurseMovementFragment) methods.getSupportFragmentManager()
                .findFragmentByTag(PurseMovementFragment.class.getSimpleName());
        assertEquals(1, movements.adapter.getItemCount());
        View row = Screens.row(movements.rvPurseMovement, 0);
        // A row shows the movement's own amount (50), not the balance (60).
        assertEquals("S/ 50.0", ((TextView) row.findViewById(R.id.tvAmount)).getText().toString());

        // The card is deleted behind the app's back, so the app's list still holds it.
        Screens.deleteCard(methods.cardsAdapter.getCards().get(0).getBankCard());
        methods.onBackPressed();
        click(methods.tvRechargePurse);
        RechargePurseActivity b = Robolectric.buildActivity(RechargePurseActivity.class, shadowOf(methods).getNextStartedActivity()).setup().get();
        // Picks the first listed card, the one just deleted on the server.
        Screens.clickRow(b.rvCards, 0, R.id.container);
        click(b.tvRecharge);
        // The recharge button showing again marks the end of the refused request.
        Stub.await(() -> b.tvRecharge.getVisibility() == View.VISIBLE);
        assertEquals(b.getString(R.string.purse_recharge_error), snackbar(b));
        // Unlike a success, an error keeps the screen open.
        assertFalse(b.isFinishing());
    }
}
