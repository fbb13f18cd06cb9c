/*
 * Builds a two-line bodega cart through the Shop helper and drives its controls: plus and minus
 * per line, the ask-before-remove dialog, editing a line in the product dialog and deleting the
 * whole cart. It checks the subtotal after each step and the extras the Pay button puts on the
 * checkout intent. cartOfTwo adds rice at row 0 and oil at row 1, and button re-lays out the list,
 * so row views are current after each change.
 */
package com.rennoren.client.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.rennoren.client.R;
import com.rennoren.client.presentation.cart.CartFragment;
import com.rennoren.client.presentation.checkout.CheckoutActivity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct;
import com.rennoren.client.presentation.merchant_detail.fragment.ProductFragment;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CartProduct;
import unnamed.UserLocalDataSource;

@RunWith(RobolectricTestRunner.class)
public class ManageCartTest {

    @After
    public void close() {
        // Closes what the test opened through Shop.
        Shop.closeAll();
    }

    /** The bodega's cart with rice (S/ 22.90) and oil (S/ 9.50), opened. */
    private static CartFragment cartOfTwo(MerchantDetailActivity screen) {
        ProductFragment groceries = Shop.tab(screen, "Abarrotes");
        Shop.add(groceries, 0);
        Shop.add(groceries, 1);
        return Shop.cart(screen);
    }

    private static View button(CartFragment cart, int row, int id) {
        // The row is fetched after a fresh layout, so a button is found in its current row view.
        return Shop.row(cart.rvProducts, row).findViewById(id);
    }

    @Test
    public void quantitiesChangeTheSubtotalAndPayOpensTheCheckout() {
        Shop.freshUser();
        MerchantDetailActivity screen = Shop.merchant(8);
        CartFragment cart = cartOfTwo(screen);
        // 22.90 + 9.50 = 32.40.
        assertEquals("S/ 32.40", cart.tvSubTotal.getText().toString());

        // The rice goes to 2 units: its line is 45.80, and 45.80 + 9.50 = 55.30.
        Shop.click(button(cart, 0, R.id.btPlus));
        assertEquals("S/ 55.30", cart.tvSubTotal.getText().toString());
        assertEquals("S/ 45.80", Shop.text(Shop.row(cart.rvProducts, 0), R.id.tvPrice));

        // One unit less than one asks first, then removes the line.
        Shop.click(button(cart, 1, R.id.btMinus));
        // The minus on a one-unit line opens a dialog instead of reaching zero.
        Dialog ask = ShadowDialog.getLatestDialog();
        Shop.click(ask.findViewById(R.id.btDelete));
        // Deleting removes the oil line, leaving rice at 45.80.
        assertEquals(1, cart.adapter.getItemCount());
        assertEquals("S/ 45.80", cart.tvSubTotal.getText().toString());

        Shop.click(cart.getView().findViewById(R.id.btPay));
        Intent checkout = Shop.started(CheckoutActivity.class);
        // The subtotal travels as the displayed string and the merchant id as a string.
        assertEquals("S/ 45.80", checkout.getStringExtra("subTotal"));
        assertEquals("8", checkout.getStringExtra("merchantId"));
        ArrayList<?> products = (ArrayList<?>) checkout.getSerializableExtra("products");
        // The line keeps the quantity of 2 set above.
        assertEquals(2, ((CartProduct) products.get(0)).getQuantity());
    }

    @Test
    public void aLineIsEditedAndTheWholeCartDeleted() {
        Shop.freshUser();
        MerchantDetailActivity screen = Shop.merchant(8);
        CartFragment cart = cartOfTwo(screen);

        // Tapping a line's foreground opens the product dialog for editing, under the tag
        // "productDialog".
        Shop.click(button(cart, 1, R.id.viewForeground));
        DialogProduct edit = (DialogProduct) cart.getChildFragmentManager().findFragmentByTag("productDialog");
        assertEquals(screen.getString(R.string.edit_text), edit.btAdd.getText().toString());
        Shop.click(edit.btPlus);
        Shop.click(edit.btPlus);
        // The oil goes from 1 to 3 units: 22.90 + 3 × 9.50 = 51.40.
        Shop.click(edit.btAdd);
        assertEquals("S/ 51.40", cart.tvSubTotal.getText().toString());
        // The edit is saved to the stored cart line, not only shown.
        assertEquals(3, (int) new UserLocalDataSource().getCartProducts().get(1).getQuantity());

        Shop.click(cart.getView().findViewById(R.id.ivDelete));
        // Confirming the delete empties the stored cart.
        Shop.click(ShadowDialog.getLatestDialog().findViewById(R.id.btDelete));
        assertTrue(new UserLocalDataSource().getCartProducts().isEmpty());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("CartFragment"));
        // With the cart gone, the bottom sheet's peek height drops to 0.
        assertEquals(0, screen.bottomSheetBehavior.getPeekHeight());
    }
}
