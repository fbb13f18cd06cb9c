/*
 * Walks the store tab of the home screen from its category row, through a category's merchant
 * list, into a merchant's detail. It also checks that a place whose only shop is closed shows the
 * server's message and lets another place be chosen. The fragments are reached through the home
 * screen's fragmentMap keys, and loading is waited on with Stub.await, because categories and
 * merchants arrive asynchronously.
 */
package com.rennoren.client.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.address.FavoriteAddressesTest;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.fragment.store.StoreFragment;
import com.rennoren.client.presentation.home.fragment.store.merchant_list.MerchantListFragment;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.search_merchant.SearchMerchantActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseStoresTest {

    @After
    public void close() {
        // Closes the screens opened through Shop, so each test starts with none.
        Shop.closeAll();
    }

    @Test
    public void storeTabListsTheCategoriesAndACategoryItsMerchants() {
        Shop.freshUser();
        Shop.storedAddress();
        HomeActivity home = Shop.open(HomeActivity.class, new Intent());
        // The store tab's fragment is kept under the key "homeFragment".
        StoreFragment store = (StoreFragment) home.fragmentMap.get("homeFragment");
        home.bottomNavigationView.setSelectedItemId(R.id.action_store);
        // Idling runs the pending fragment transaction, after which the store fragment is shown.
        Shop.idle();
        assertFalse(store.isHidden());
        Stub.await(() -> store.categoriesAdapter.getItemCount() > 0);

        // The row starts with the search entry, which opens the store search at the stored place.
        View search = Shop.row(store.rvCategories, 0);
        assertEquals(home.getString(R.string.store_search), Shop.text(search, R.id.tvText));
        Shop.click(search);
        // The search is started with the current place as a serializable extra.
        assertNotNull(Shop.started(SearchMerchantActivity.class).getSerializableExtra("place"));

        // Row 0 is the search entry, so the categories begin at row 1.
        View pharmacies = Shop.row(store.rvCategories, 2);
        assertEquals("Farmacias", Shop.text(pharmacies, R.id.tvText));
        Shop.click(pharmacies);
        // The merchant list replaces the categories under its own key, and the toolbar takes the
        // category's name.
        MerchantListFragment list = (MerchantListFragment) home.fragmentMap.get("merchantListFragment");
        assertEquals("Farmacias", home.toolbarTitle.getText().toString());
        Stub.await(() -> list.adapter.getItemCount() > 0);
        // Only one merchant is listed under Farmacias.
        assertEquals(1, list.adapter.getItemCount());

        Shop.click(Shop.row(list.rvMerchants, 0));
        Intent detail = Shop.started(MerchantDetailActivity.class);
        // The whole merchant goes to the detail screen as a serializable extra.
        assertEquals("Botica Salud 24", ((MerchantEntity) detail.getSerializableExtra("merchant")).getTradename());
        // The merchant opens with its products, by tag.
        MerchantDetailActivity merchant = Shop.open(MerchantDetailActivity.class, detail);
        assertEquals("Botica Salud 24", merchant.tvMerchantName.getText().toString());
        // The pages are titled by the merchant's product tags.
        assertEquals("Medicamentos", merchant.pagerAdapter.getPageTitle(0));
    }

    @Test
    public void theFirstFixLoadsTheTabAndAPlaceWithItsShopsClosedOffersAnother() {
        Shop.freshUser();
        // There is no stored address, only a location fix, and the categories appear once that fix
        // is handled.
        FavoriteAddressesTest.locatedAt(-12.09, -77.035);
        HomeActivity home = Shop.open(HomeActivity.class, new Intent());
        StoreFragment store = (StoreFragment) home.fragmentMap.get("homeFragment");
        home.bottomNavigationView.setSelectedItemId(R.id.action_store);
        Stub.await(() -> store.categoriesAdapter.getItemCount() > 0);

        // Arequipa's only shop closed, as at night: the server's message, and another place can be chosen.
        Stub.admin("merchants/10?closed=true");
        // The finally block reopens merchant 10 even if the wait fails, so later tests find it
        // open.
        try {
            // The destination's position is passed as a "lat,lng" string.
            home.onDestinationSelected(new DestinationEntity("Misti", "-16.3989,-71.5369"));
            Stub.await(() -> store.ctlNoCoverage.getVisibility() == View.VISIBLE);
        } finally {
            Stub.admin("merchants/10?closed=false");
        }
        // The text comes from the server, not from the app's strings.
        assertEquals("Las tiendas de tu zona est\u00e1n cerradas.", store.tvNoCoverage.getText().toString());
        // Despite its field name, the button offers to pick another location.
        assertEquals(home.getString(R.string.select_location), store.btGoToLogin.getText().toString());
        // The location bar stays visible so another place can be chosen.
        assertEquals(View.VISIBLE, home.appBarLayoutLocation.getVisibility());
    }
}
