/*
 * Robolectric tests of the merchant search screen, opened as Home opens it with the store address
 * at Shop.LIMA. Each test first calls Shop.freshUser, which deletes the device's cart, recent
 * searches, payment method and stored address in Realm and logs a person in. As a result, the
 * recent-search list starts empty. A search is typed into searchView and submitted with the
 * keyboard's search action. Results arrive asynchronously, so the checks wait through Stub.await
 * before asserting.
 */
package com.rennoren.client.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.search_merchant.SearchMerchantActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchStoresTest {

    @After
    public void close() {
        // Destroys every screen still alive that Shop.open built and empties the static list, so
        // no screen of one test outlives it.
        Shop.closeAll();
    }

    /** The search screen as Home opens it, with the store address. */
    private static SearchMerchantActivity open() {
        Intent intent = new Intent().putExtra("place", new DestinationEntity("Casa", Shop.LIMA));
        // Shop.open runs setup() (create, start, resume) and records the controller for closeAll.
        return Shop.open(SearchMerchantActivity.class, intent);
    }

    private static void search(SearchMerchantActivity screen, String text) throws InterruptedException {
        screen.searchView.setText(text);
        // Setting the text alone starts no search; the IME search action submits it as the
        // keyboard's search key would.
        screen.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The expected order of recent searches in the second test depends on each search coming
        // after the one before.
        Thread.sleep(2); // searches a person makes are apart in time
    }

    @Test
    public void searchFindsAMerchantByItsProductsAndOpensIt() throws Exception {
        Shop.freshUser();
        SearchMerchantActivity screen = open();
        search(screen, "pizza");
        Stub.await(() -> screen.resultsAdapter.getItemCount() > 0);
        // Exactly one merchant matches "pizza": the pizzeria, merchant 5.
        assertEquals(1, screen.resultsAdapter.getItemCount());
        // Shop.row measures and lays the list out 1080 px wide, so a row for position 0 exists to
        // read.
        View row = Shop.row(screen.rvSearchResults, 0);
        assertEquals("Pizzería Don Lucho", Shop.text(row, R.id.tvMerchantName));

        Shop.click(row);
        // Shop.started drops any other started intents until it finds the merchant screen's
        // intent.
        Intent detail = Shop.started(MerchantDetailActivity.class);
        assertEquals(5, (int) ((MerchantEntity) detail.getSerializableExtra("merchant")).getId());
    }

    @Test
    public void blankQueriesAreIgnoredAndOnlyTheFiveNewestSearchesAreKept() throws Exception {
        Shop.freshUser();
        SearchMerchantActivity screen = open();
        search(screen, "   ");
        // Lets pending work finish, so the checks below that nothing happened are not made too
        // early.
        Stub.settle();
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(0, screen.queriesAdapter.getItemCount());

        // Six searches go in; only five are kept, so the oldest, "pan", drops out.
        for (String text : new String[] {"pan", "pizza", "ceviche", "zapatos", "cafe", "arroz"}) {
            search(screen, text);
        }
        // Waits for the last search to end either way: the no-results message or result rows.
        Stub.await(() -> screen.tvMessage.getText().toString().equals(screen.getString(R.string.no_search_result))
                || screen.resultsAdapter.getItemCount() > 0);
        // This differs from "ceviche" only in case. The expected list shows one entry, "CEVICHE",
        // first: after the six searches the list is arroz, cafe, zapatos, ceviche, pizza, and the
        // repeat replaces ceviche and moves to the front.
        search(screen, "CEVICHE");
        Stub.settle();

        // A second screen reads the recent searches kept on the device, not the first screen's
        // adapter.
        SearchMerchantActivity again = open();
        assertEquals(Arrays.asList("CEVICHE", "arroz", "cafe", "zapatos", "pizza"), again.queriesAdapter.queries);
        // A recent search runs again when tapped.
        Shop.click(Shop.row(again.rvSearchQueries, 3));
        Stub.await(() -> again.tvMessage.getText().toString().equals(again.getString(R.string.no_search_result)));
        assertTrue(again.resultsAdapter.getItemCount() == 0);
    }
}
