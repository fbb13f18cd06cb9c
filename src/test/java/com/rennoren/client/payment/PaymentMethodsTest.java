/*
 * Drives PaymentMethodsActivity against server state prepared through Screens. Screens.server sets
 * a user's purse, credit or virtual points, and Screens.addCard saves a card. Opened plainly, the
 * screen lists methods and keeps a choice for the next visit. Opened through Screens.forResult, it
 * returns the chosen method, coupon and points in its result intent. Every test goes through
 * loaded before touching the screen, so lists and rows are read only after they have been filled.
 */
package com.rennoren.client.payment;

import static com.rennoren.client.payment.Screens.click;
import static com.rennoren.client.payment.Screens.forResult;
import static com.rennoren.client.payment.Screens.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.presentation.crisp_chat.CrispChatActivity;
import com.rennoren.client.presentation.payment_method.DialogYape;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    /**
     * A visible scroll view marks the screen as loaded; the lists are read and rows clicked only
     * after this.
     */
    private static PaymentMethodsActivity loaded(PaymentMethodsActivity a) {
        Stub.await(() -> a.nestedScrollView.getVisibility() == View.VISIBLE);
        return a;
    }

    /** The methods the server holds are shown; a choice made outside an order is kept for the next visit. */
    @Test
    public void showsCardsPurseAndCreditAndKeepsTheChosenMethod() {
        String[] user = Stub.loggedIn();
        // Gives the user named by user[0] a purse of 30 and credit, passed as extra query text.
        Screens.server(user[0], "&purse=30&credit=true");
        Screens.addCard();
        PaymentMethodsActivity a = loaded(Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get());
        // The purse of 30 is shown as "S/ 30.0", with one decimal after the currency prefix.
        assertEquals("S/ 30.0", a.tvPurse.getText().toString());
        assertEquals(1, a.cardsAdapter.getItemCount());
        assertEquals("••••1111", a.cardsAdapter.getCards().get(0).getDisplayName());
        assertEquals(View.VISIBLE, a.ctlCredit.getVisibility());
        assertEquals(View.VISIBLE, a.bottomSheet.getVisibility());

        click(a.ctlPurse);
        PaymentMethodsActivity again = loaded(Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get());
        // A purse chosen outside an order is kept, so a new screen shows its check once loaded.
        Stub.await(() -> again.imgCheckWallet.getVisibility() == View.VISIBLE);
    }

    /** Started for an order, the chosen card goes back to the caller. */
    @Test
    public void returnsTheChosenCardToTheOrder() {
        Stub.loggedIn();
        String cardId = Screens.addCard();
        // Opened for a result with an empty intent, the screen shows btContinue to hand a choice
        // back.
        PaymentMethodsActivity a = loaded(forResult(PaymentMethodsActivity.class, new Intent()));
        assertEquals(View.VISIBLE, a.btContinue.getVisibility());
        // Credit stays hidden; this user was given no credit through Screens.server.
        assertEquals(View.GONE, a.ctlCredit.getVisibility());

        // Clicks the R.id.container view inside the first card row, the view that takes the
        // selection.
        Screens.clickRow(a.rvCards, 0, R.id.container);
        click(a.btContinue);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        PaymentMethod chosen = (PaymentMethod) shadowOf(a).getResultIntent().getSerializableExtra("paymentMethod");
        assertEquals("card", chosen.getBackend());
        // The bankcard id in the result must equal the id Screens.addCard returned.
        assertEquals(cardId, String.valueOf(chosen.getPaymentMethodArgs().getBankcard()));
    }

    /** Store mode: the purse is taken only when it covers the store amount; credit, coupons and recharge are hidden. */
    @Test
    public void storeModeTakesThePurseOnlyWhenItCoversTheAmount() {
        String[] user = Stub.loggedIn();
        Screens.server(user[0], "&purse=30&credit=true");
        // storeAmount is passed as text: 30.50 is more than the purse of 30.
        Intent intent = new Intent().putExtra("storeSelectPayment", true).putExtra("storeAmount", "30.50");
        PaymentMethodsActivity a = loaded(forResult(PaymentMethodsActivity.class, intent));
        assertEquals(View.GONE, a.ctlCredit.getVisibility());
        assertEquals(View.GONE, a.ctlCoupon.getVisibility());
        assertEquals(View.GONE, a.tvRechargePurse.getVisibility());

        click(a.ctlPurse);
        // 30.50 to cover with 30 in the purse: the purse is refused with not_enough_purse, and the
        // screen stays open.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_enough_purse), snackbar(a));
        assertFalse(a.isFinishing());

        // The same intent with storeAmount 30: an equal amount is enough, so the purse is accepted
        // and returned as "purse".
        PaymentMethodsActivity b = loaded(forResult(PaymentMethodsActivity.class, intent.putExtra("storeAmount", "30")));
        click(b.ctlPurse);
        assertTrue(b.isFinishing());
        assertEquals("purse", ((PaymentMethod) shadowOf(b).getResultIntent().getSerializableExtra("paymentMethod")).getBackend());
    }

    /** A long press on a card offers to delete it; the server drops it and the list reloads without it. */
    @Test
    public void deletesACardAfterConfirming() {
        Stub.loggedIn();
        Screens.addCard();
        PaymentMethodsActivity a = loaded(Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get());
        // A long press on the first card opens deleteCardDialog showing that card's display name.
        Screens.row(a.rvCards, 0).performLongClick();
        assertEquals("••••1111", a.deleteCardDialog.tvCreditCard.getText().toString());
        click(a.deleteCardDialog.btDelete);
        // The list empties after deleting, and a new screen confirms the server no longer has the
        // card.
        Stub.await(() -> a.cardsAdapter.getItemCount() == 0);
        PaymentMethodsActivity again = loaded(Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get());
        assertEquals(0, again.cardsAdapter.getItemCount());
    }

    /** An invitation code gives virtual points, shown and checked for the order; a code is required and used once. */
    @Test
    public void redeemsAnInvitationCodeOnce() {
        Stub.loggedIn();
        PaymentMethodsActivity a = loaded(forResult(PaymentMethodsActivity.class, new Intent()));
        assertEquals(View.GONE, a.ctlVirtualPoints.getVisibility());
        click(a.findViewById(R.id.tvAddReferCode));
        // A code of only spaces counts as missing and gets required_field.
        a.referCodeDialog.etCode.setText("  ");
        click(a.referCodeDialog.btAdd);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.required_field), a.referCodeDialog.tilCode.getError());

        a.referCodeDialog.etCode.setText("DEMO01");
        click(a.referCodeDialog.btAdd);
        Stub.await(() -> a.ctlVirtualPoints.getVisibility() == View.VISIBLE);
        // DEMO01 gives 10.0 points, and the points are selected at once.
        assertEquals("10.0", a.tvVirtualCoins.getText().toString());
        assertEquals(View.VISIBLE, a.imgCheckVirtualPoints.getVisibility());

        click(a.findViewById(R.id.tvAddReferCode));
        a.referCodeDialog.etCode.setText("DEMO01");
        // Redeeming the same code again is refused with "Código inválido", and the points row is
        // hidden again.
        click(a.referCodeDialog.btAdd);
        Stub.await(() -> a.ctlVirtualPoints.getVisibility() == View.GONE);
        assertEquals("Código inválido", snackbar(a).trim());
    }

    /** A coupon code is registered and listed; a code is required and the server's refusal is shown. */
    @Test
    public void addsACoupon() {
        Stub.loggedIn();
        PaymentMethodsActivity a = loaded(Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get());
        click(a.tvAddCoupon);
        // Submitting an empty field gets required_field before any request is made.
        click(a.addCouponDialog.btAdd);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.required_field), a.addCouponDialog.tilCode.getError());

        a.addCouponDialog.etCode.setText("DESC5");
        click(a.addCouponDialog.btAdd);
        Stub.await(() -> a.couponsAdapter.getItemCount() == 1);
        assertEquals("DESC5", a.couponsAdapter.coupons.get(0).getCoupon().getCode());
        assertEquals(View.VISIBLE, a.tvDiscountDate.getVisibility());
        // A registered coupon shows its discount date and closes the dialog.
        assertFalse(a.addCouponDialog.getDialog().isShowing());

        click(a.tvAddCoupon);
        a.addCouponDialog.etCode.setText("VERANO2020");
        click(a.addCouponDialog.btAdd);
        // VERANO2020 is refused, and the list keeps its single coupon.
        assertEquals("Cupón inválido", snackbar(a).trim());
        assertEquals(1, a.couponsAdapter.getItemCount());
        PaymentMethodsActivity again = loaded(Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get());
        // A new screen still lists one coupon, so the refused code was not stored.
        Stub.await(() -> again.couponsAdapter.getItemCount() == 1);
    }

    /** For an order, virtual points and a coupon exclude each other, and credit excludes a coupon. */
    @Test
    public void couponExcludesVirtualPointsAndCredit() {
        String[] user = Stub.loggedIn();
        Screens.server(user[0], "&virtual_points=10&credit=true");
        Screens.addCard();
        // These extras preselect coupon DESC5 and virtual points together for the order screen
        // opened below.
        Intent intent = new Intent().putExtra("couponSelected", "DESC5").putExtra("virtualPointsSelected", true);
        // DESC5 is registered first through a plain screen, so the order screen finds it in its
        // coupon list.
        PaymentMethodsActivity first = loaded(Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get());
        click(first.tvAddCoupon);
        first.addCouponDialog.etCode.setText("DESC5");
        click(first.addCouponDialog.btAdd);
        Stub.await(() -> first.couponsAdapter.getItemCount() == 1);

        PaymentMethodsActivity a = loaded(forResult(PaymentMethodsActivity.class, intent));
        // Both the coupon list and the points row must be ready before the preselection is
        // checked.
        Stub.await(() -> a.couponsAdapter.getItemCount() == 1 && a.ctlVirtualPoints.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.imgCheckVirtualPoints.getVisibility());
        assertEquals("DESC5", a.couponsAdapter.getSelectedCoupon().getCoupon().getCode());

        // Choosing points clears the coupon. Choosing the coupon again makes the points check
        // INVISIBLE, which keeps its space in the layout, unlike GONE.
        click(a.ctlVirtualPoints);
        assertEquals(null, a.couponsAdapter.getSelectedCoupon());
        Screens.clickRow(a.rvCoupons, 0, R.id.container);
        assertEquals(View.INVISIBLE, a.imgCheckVirtualPoints.getVisibility());
        assertEquals("DESC5", a.couponsAdapter.getSelectedCoupon().getCoupon().getCode());

        // Choosing credit clears the coupon. A coupon tapped while credit is chosen is refused
        // with coupon_validation and stays unselected.
        click(a.ctlCredit);
        assertEquals(null, a.couponsAdapter.getSelectedCoupon());
        Screens.clickRow(a.rvCoupons, 0, R.id.container);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.coupon_validation), snackbar(a));
        assertEquals(null, a.couponsAdapter.getSelectedCoupon());

        // Choosing the card first lets the coupon be selected again. The result carries DESC5 and
        // no "virtualPoints" extra, because the points were deselected when the coupon was chosen.
        Screens.clickRow(a.rvCards, 0, R.id.container);
        Screens.clickRow(a.rvCoupons, 0, R.id.container);
        click(a.btContinue);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("DESC5", ((com.rennoren.client.data.entity.CouponInfoEntity) result.getSerializableExtra("coupon")).getCoupon().getCode());
        assertFalse(result.hasExtra("virtualPoints"));
    }

    /** The Yape sheet opens Yape's store page, the new-contact form with the company's Yape number, and the chat. */
    @Test
    public void yapeSheetOpensYapeContactsAndChat() {
        Stub.loggedIn();
        PaymentMethodsActivity a = loaded(Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bcp.innovacxion.yapeapp"));
        Intent contact = new Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.RawContacts.CONTENT_TYPE);
        // Gives the shadow package manager an activity for each of the two intents, so both
        // resolve as they would on a device with handlers installed.
        for (Intent handled : new Intent[] {market, contact}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "other.app";
            info.activityInfo.name = "other.app.Main";
            shadowOf(a.getPackageManager()).addResolveInfoForIntent(handled, info);
        }
        click(a.bottomSheet);
        // Clicking bottomSheet shows the DialogYape sheet under the "dialog" tag.
        DialogYape sheet = (DialogYape) a.getSupportFragmentManager().findFragmentByTag("dialog");
        View v = sheet.getView();

        click(v.findViewById(R.id.btYape));
        // Only the data URI of the started intent is compared.
        assertEquals(market.getData(), shadowOf(a).getNextStartedActivity().getData());
        click(v.findViewById(R.id.btAddToContacts));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, started.getAction());
        // The phone extra must equal R.string.yape_phone.
        assertEquals(a.getString(R.string.yape_phone), started.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        click(v.findViewById(R.id.btChat));
        assertEquals(CrispChatActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After the chat button, the sheet is either being removed or already detached; either
        // state passes.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }
}
