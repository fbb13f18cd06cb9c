/*
 * Robolectric tests of the merchant screen opened by id, as a store banner opens it. Shop.merchant
 * waits until the screen has loaded the merchant from the server. Merchant 8 is open and lists its
 * products on one tab per tag, merchant 9 is closed, and id 999 is unknown.
 */
package com.rennoren.client.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogSchedules;
import com.rennoren.client.presentation.merchant_detail.fragment.ProductFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewMerchantTest {

    @After
    public void close() {
        Shop.closeAll();
    }

    @Test
    public void merchantShowsItsDataAndItsProductsByTag() {
        Shop.freshUser();
        MerchantDetailActivity screen = Shop.merchant(8);
        assertEquals("Bodega Don Pepe", screen.tvMerchantName.getText().toString());
        // The merchant's tags are joined with " • ".
        assertEquals("Abarrotes \u2022 Bebidas", screen.tvMerchantTags.getText().toString());
        assertEquals(screen.getString(R.string.open), screen.tvStatus.getText().toString());
        // Three tabs, one per tag; index 2, the third, is Panadería.
        assertEquals(3, screen.pagerAdapter.getCount());
        assertEquals("Panadería", screen.pagerAdapter.getPageTitle(2));

        // Shop.tab waits until the "Lácteos" page's adapter has products, since the page can exist
        // before they load.
        ProductFragment dairy = Shop.tab(screen, "Lácteos");
        View row = Shop.row(dairy.rvProducts, 0);
        assertEquals("Leche evaporada x 6", Shop.text(row, R.id.tvProductName));
        // The row shows the discounted price, S/ 19.00, beside the -10% discount.
        assertEquals("S/ 19.00", Shop.text(row, R.id.tvDiscountedPrice));
        assertEquals("-10%", Shop.text(row, R.id.tvDiscountPercentage));
    }

    @Test
    public void aClosedMerchantShowsItsSchedulesAndTakesNoOrders() {
        Shop.freshUser();
        MerchantDetailActivity screen = Shop.merchant(9);
        assertEquals(screen.getString(R.string.close), screen.tvStatus.getText().toString());
        // A closed merchant offers its schedules in place of opening hours.
        assertEquals(screen.getString(R.string.show_schedules), screen.tvSchedule.getText().toString());

        // Tapping a product of a closed merchant opens no product dialog.
        Shop.click(Shop.row(Shop.tab(screen, "Helados").rvProducts, 0));
        assertNull(Shop.tab(screen, "Helados").getChildFragmentManager().findFragmentByTag("productDialog"));

        // The info icon opens the schedules dialog under the tag "dialog".
        Shop.click(screen.ivInfo);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals(DialogSchedules.class, screen.getSupportFragmentManager().findFragmentByTag("dialog").getClass());
    }

    @Test
    public void anUnknownMerchantShowsAnError() {
        Shop.freshUser();
        MerchantDetailActivity screen = Shop.open(MerchantDetailActivity.class,
                new android.content.Intent().putExtra("merchantId", 999));
        // The failed load shows the unknown_error snackbar, and the chat menu item stays hidden.
        Stub.await(() -> Shop.snackbar(screen) != null);
        assertEquals(screen.getString(R.string.unknown_error), Shop.snackbar(screen));
        assertFalse(screen.toolbar.getMenu().findItem(R.id.action_chat).isVisible());
    }
}
