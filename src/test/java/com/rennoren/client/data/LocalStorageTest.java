/*
 * Checks what UserLocalDataSource and AppPreferences keep on the device: recent searches, cart
 * lines, the wipe on log-out and the preferences. Results come back through Answer proxies, which
 * record the callback method that ran, or through an inline SearchQueriesCallback that the
 * searches helper collects into a list.
 */
package com.rennoren.client.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.network.user.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;
import unnamed.CartProduct;
import unnamed.UserDataSource;
import unnamed.UserLocalDataSource;

/** What the app keeps on the device: recent searches, the cart, the log-out wipe and the preferences. */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own data source
     * object.
     */
    private final UserLocalDataSource local = new UserLocalDataSource();

    @Test
    public void recentSearchesKeepTheNewestFiveOnceEachIgnoringCase() throws Exception {
        // Eight queries are saved. Newest first they are Chifa, SUSHI, chifa, pollo, ceviche,
        // tacos, sushi, pizza. Dropping later duplicates while ignoring case leaves Chifa, SUSHI,
        // pollo, ceviche, tacos, pizza, and the cap of five cuts pizza. A repeated query keeps its
        // newest spelling.
        for (String query : new String[] {"pizza", "sushi", "tacos", "ceviche", "pollo", "chifa", "SUSHI", "Chifa"}) {
            local.saveLastSearch(query);
            Thread.sleep(2); // searches are ordered by the millisecond they were saved in
        }
        assertEquals(Arrays.asList("Chifa", "SUSHI", "pollo", "ceviche", "tacos"), searches());
    }

    @Test
    public void cartAddsReplacesTheSameLineDeletesOneAndClears() {
        local.saveCartProduct(line(401, 1, "sin sal"));
        local.saveCartProduct(line(402, 2, ""));
        CartProduct again = line(401, 3, "bien cocido");
        again.setLineId(local.getCartProducts().get(0).getLineId());
        local.saveCartProduct(again);
        List<CartProduct> cart = local.getCartProducts();
        assertEquals(2, cart.size());
        assertEquals(Integer.valueOf(401), cart.get(0).getId());
        assertEquals(3, cart.get(0).getQuantity());
        assertEquals("bien cocido", cart.get(0).getNote());

        // Deleting by line id removes only 401, which leaves 402 as the single line.
        local.deleteCartProduct(cart.get(0).getLineId());
        assertEquals(Integer.valueOf(402), local.getCartProducts().get(0).getId());
        assertEquals(1, local.getCartProducts().size());
        local.deleteCart();
        assertTrue(local.getCartProducts().isEmpty());
    }

    @Test
    public void logOutWipesTheUserSearchesPaymentMethodAndAddress() {
        User user = new User();
        user.setId("7");
        local.saveUser(user);
        local.saveLastSearch("pizza");
        PaymentMethod purse = new PaymentMethod();
        purse.backend = PaymentMethod.PURSE;
        local.savePaymentMethod(purse);
        Answer saved = new Answer();
        // The saved destination must confirm onSuccess before logging out, so the wipe has
        // something to remove.
        local.addDestination(saved.as(UserDataSource.SaveStoreAddressCallback.class), new DestinationEntity("Av. Arequipa 100", "-12.09,-77.03"));
        saved.get("onSuccess");

        Answer out = new Answer(), who = new Answer(), pay = new Answer(), address = new Answer();
        local.logOutUser(out.as(UserDataSource.LogOutUserCallback.class));
        out.get("onSuccess");
        local.getUser(who.as(UserDataSource.UserCallback.class));
        // After log-out, user and default payment method both answer onError.
        who.get("onError");
        assertTrue(searches().isEmpty());
        local.getDefaultPaymentMethod(pay.as(UserDataSource.DefaultPaymentMethodCallback.class));
        pay.get("onError");
        local.getStoredDestination(address.as(UserDataSource.StoreAddressCallback.class));
        // get returns null either when onEmpty has no arguments or when its first argument is
        // null, so this covers both cases.
        assertNull(address.get("onEmpty"));
    }

    @Test
    public void preferencesReadBackAsTheSplashAndRatingScreensUseThem() {
        AppPreferences.instance = null; // the singleton would keep an earlier test's application
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(preferences.isFirstOpen());
        preferences.setFirstOpen(false);
        preferences.setToken("abc");
        // The last rating date reads 0 before it has ever been set.
        assertEquals(0L, preferences.getLastRatingAppDate());
        preferences.setLastRatingAppDate(1_600_000_000_000L);
        preferences.setRateLastCompletedOrderStatus(42, true);
        // The pending rating is stored as JSON text with order_id and rate_status fields.
        JsonObject pending = new JsonParser().parse(preferences.getRateLastCompletedOrderStatus()).getAsJsonObject();
        assertEquals(42, pending.get("order_id").getAsInt());
        assertTrue(pending.get("rate_status").getAsBoolean());

        // resetRateOrderStatus clears only the rating status; token, first-open and rating date
        // are kept until clear empties the token.
        preferences.resetRateOrderStatus();
        assertEquals("", preferences.getRateLastCompletedOrderStatus());
        assertEquals("abc", preferences.getToken());
        assertFalse(preferences.isFirstOpen());
        assertEquals(1_600_000_000_000L, preferences.getLastRatingAppDate());
        preferences.clear();
        assertEquals("", preferences.getToken());
    }

    /**
     * Returns whatever the callback delivered before getLastSearches returned, so it depends on
     * that answer arriving synchronously; onError fails the test.
     */
    private List<String> searches() {
        List<String> queries = new ArrayList<>();
        local.getLastSearches(new UserDataSource.SearchQueriesCallback() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                queries.addAll(list);
            }

            @Override
            public void onError(String message) {
                fail(message);
            }
        });
        return queries;
    }

    private static CartProduct line(int id, int quantity, String note) {
        CartProduct product = new CartProduct();
        product.setId(id);
        product.setQuantity(quantity);
        product.setNote(note);
        return product;
    }
}
