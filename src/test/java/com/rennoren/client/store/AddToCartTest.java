/*
 * Adds pizzeria and bodega products to the cart through the product dialog and checks counts,
 * totals, how lines group by options, the per-product quantity cap and the swap between merchants.
 * The Shop helper sets up a user, opens screens, clicks and reads snackbars, and the @After method
 * closes whatever the test opened.
 */
package com.rennoren.client.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.rennoren.client.R;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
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
public class AddToCartTest {

    /**
     * Runs after every test so that no screen from one test is left behind in the next.
     */
    @After
    public void close() {
        Shop.closeAll();
    }

    @Test
    public void aProductWithARequiredOptionIsAddedOnceTheOptionIsChosen() {
        // Each test starts from its own user, so item counts begin at zero.
        Shop.freshUser();
        MerchantDetailActivity screen = Shop.pizzeria();
        DialogProduct dialog = Shop.product(Shop.tab(screen, "Pizzas"), 0);
        assertEquals("Pizza Americana", dialog.tvTitle.getText().toString());

        // Adding before a required option is chosen only shows a snackbar and leaves the dialog
        // open.
        Shop.click(dialog.btAdd);
        assertEquals(screen.getString(R.string.at_least_one_option), Shop.snackbar(dialog.mainView));

        // Rows: Tamaño (Grande, Familiar), Extras (Queso extra, Jamón extra). Tamaño takes one size.
        Shop.click(Shop.row(dialog.rvOptions, 2));
        // Tamaño holds one size, so Grande (row 1) replaces the Familiar (row 2) clicked just
        // before it.
        Shop.click(Shop.row(dialog.rvOptions, 1));
        // Row 4 is Queso extra, since rows 0 and 3 are the group headers.
        Shop.click(Shop.row(dialog.rvOptions, 4));
        // The quantity goes from 1 to 2, and the price below is multiplied by it.
        Shop.click(dialog.btPlus);
        assertEquals("2", dialog.tvQuantity.getText().toString());
        Shop.click(dialog.btAdd);

        // A valid add dismisses the dialog.
        assertFalse(dialog.isAdded());
        // The count is units, not lines.
        assertEquals("2", screen.tvItemCount.getText().toString());
        // (24.90 + 4 Grande + 3 Queso extra) x 2
        assertEquals("S/ 63.80", screen.tvTotal.getText().toString());
        // The same pizza with other options is a line of its own. The dialog opens with the last choices
        // (Grande, Queso extra) and Familiar takes the size: 24.90 + 8 + 3. The same options again add to that line.
        DialogProduct other = Shop.product(Shop.tab(screen, "Pizzas"), 0);
        // Familiar replaces the remembered Grande, giving a line of 24.90 + 8 + 3 = 35.90.
        Shop.click(Shop.row(other.rvOptions, 2));
        Shop.click(other.btAdd);
        // This opens with Familiar and Queso extra again, so it raises that line to 2 units:
        // 71.80, and 63.80 + 71.80 = 135.60.
        Shop.click(Shop.product(Shop.tab(screen, "Pizzas"), 0).btAdd);
        assertEquals("S/ 135.60", screen.tvTotal.getText().toString());
        CartFragment cart = Shop.cart(screen);
        View line = Shop.row(cart.rvProducts, 0);
        // The chosen options are joined with a newline, in list order.
        assertEquals("Grande\nQueso extra", Shop.text(line, R.id.tvDescription));
        assertEquals("S/ 63.80", Shop.text(line, R.id.tvPrice));
        assertEquals("Familiar\nQueso extra", Shop.text(Shop.row(cart.rvProducts, 1), R.id.tvDescription));
        assertEquals("S/ 71.80", Shop.text(Shop.row(cart.rvProducts, 1), R.id.tvPrice));
        Shop.click(cart.getView().findViewById(R.id.btPay));
        ArrayList<CartProduct> lines = (ArrayList<CartProduct>) Shop.started(CheckoutActivity.class).getSerializableExtra("products");
        // There are two lines and four units, and the order holds one item per line.
        assertEquals(2, MakeOrderStoreEntity.toItems(lines).size());
    }

    @Test
    public void quantitiesStopAtTheProductsMaximum() {
        Shop.freshUser();
        MerchantDetailActivity screen = Shop.pizzeria();
        ProductFragment drinks = Shop.tab(screen, "Bebidas");
        DialogProduct dialog = Shop.product(drinks, 0);
        for (int i = 0; i < 8; i++) {
            // The method is called directly, not clicked, so no click handling is involved; after
            // 8 presses the quantity sits at the cap of 6.
            dialog.btPlus();
        }
        assertEquals("6", dialog.tvQuantity.getText().toString());
        // At the cap the plus button is made invisible, not removed from the layout.
        assertEquals(View.INVISIBLE, dialog.btPlus.getVisibility());
        Shop.click(dialog.btAdd);
        assertEquals("6", screen.tvItemCount.getText().toString());

        // The cart holds the maximum: the product no longer opens.
        assertNull(Shop.product(drinks, 0));
        // The cap message shows on the tab's own view, since no dialog opened.
        assertEquals(screen.getString(R.string.max_quantity_message), Shop.snackbar(drinks.getView()));
    }

    @Test
    public void addingFromAnotherMerchantAsksToEmptyTheCart() {
        Shop.freshUser();
        MerchantDetailActivity pizzeria = Shop.pizzeria();
        // The cart now holds a product from the pizzeria only.
        Shop.click(Shop.product(Shop.tab(pizzeria, "Bebidas"), 0).btAdd);
        assertEquals("1", pizzeria.tvItemCount.getText().toString());

        MerchantDetailActivity bodega = Shop.merchant(8);
        ProductFragment groceries = Shop.tab(bodega, "Abarrotes");
        // A product from another merchant opens a question instead of the product dialog, so no
        // dialog is returned.
        assertNull(Shop.product(groceries, 0));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Accepting the question empties the stored cart before anything is added.
        Shop.click(ask.findViewById(R.id.btAccept));
        assertTrue(new UserLocalDataSource().getCartProducts().isEmpty());

        Shop.click(Shop.product(groceries, 0).btAdd);
        // The new line belongs to merchant 8, the bodega.
        assertEquals(8, (int) new UserLocalDataSource().getCartProducts().get(0).getMerchant());
    }
}
