/*
 * Drives the home screen under Robolectric to check the two ways a delivery place is chosen,
 * searching on the map and using the device's position, and how the store tab reacts to coverage.
 * Each test logs in, opens HomeActivity, moves to the store tab with storeTab and checks that the
 * no-coverage panel shows before any place is chosen. Robolectric only records an activity that
 * another one starts. The search test therefore builds DeliveryAddressActivity from the recorded
 * intent and passes its result back with receiveResult. FeedGeocoder answers every reverse lookup,
 * so each chosen point reads as the same street address.
 */
package com.rennoren.client.address;

import static com.rennoren.client.address.FavoriteAddressesTest.locatedAt;
import static com.rennoren.client.address.FavoriteAddressesTest.pickOnMap;
import static com.rennoren.client.payment.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.fragment.store.StoreFragment;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Reverse geocoding inside the app goes through FeedGeocoder, which is where the "Av. Larco 345,
 * Miraflores" text asserted below comes from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FeedGeocoder.class)
public class DeliveryLocationTest {

    /**
     * The store item is selected and settled before the lookup, so the fragment exists under the
     * "homeFragment" key; the cast fails if another fragment is kept there.
     */
    private static StoreFragment storeTab(HomeActivity home) {
        home.bottomNavigationView.setSelectedItemId(R.id.action_store);
        Stub.settle();
        return (StoreFragment) home.fragmentMap.get("homeFragment");
    }

    /** Searching: a place chosen on the map becomes the delivery place; the store opens where it has coverage. */
    @Test
    public void searchedPlaceInCoverageShowsTheStore() {
        Stub.loggedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StoreFragment store = storeTab(home);
        Stub.await(() -> store.ctlNoCoverage.getVisibility() == View.VISIBLE);
        assertEquals("Aún no llegamos a tu zona.", store.tvNoCoverage.getText().toString());

        click(home.findViewById(R.id.ctlHomeHeader));
        Stub.settle();
        View sheet = home.getSupportFragmentManager().findFragmentByTag("LocationDialog").getView();
        click(sheet.findViewById(R.id.llSearchLocation));
        Intent started = shadowOf(home).getNextStartedActivity();
        // This simulated position is where the map's location button moves to in pickOnMap.
        locatedAt(-12.1211, -77.0297);
        DeliveryAddressActivity a = Robolectric.buildActivity(DeliveryAddressActivity.class, started).setup().get();
        assertEquals(a.getString(R.string.delivery_address), a.toolbarTitle.getText().toString());
        pickOnMap(a);
        a.edtContactPhone.setText("987654321");
        a.edtContactPerson.setText("Ana Diaz");
        click(a.btnContinue);
        // The result code and intent are read only after the activity has finished.
        Stub.await(a::isFinishing);

        shadowOf(home).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("Av. Larco 345, Miraflores", home.toolbarTitleLocation.getText().toString());
        // Categories appearing in the adapter is the signal that the chosen place has coverage.
        Stub.await(() -> store.categoriesAdapter.getItemCount() > 0);
        assertEquals(View.GONE, store.ctlNoCoverage.getVisibility());
        assertEquals(View.VISIBLE, store.nestedScrollView.getVisibility());
    }

    /** My location: the device's place, geocoded, becomes the delivery place, checked for coverage and kept for the next start. */
    @Test
    public void myLocationIsGeocodedCheckedAndKept() {
        Stub.loggedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StoreFragment store = storeTab(home);
        Stub.await(() -> store.ctlNoCoverage.getVisibility() == View.VISIBLE);
        // With no place chosen, the panel's button reads select_location and starts
        // DeliveryAddressActivity for a result with request code 112.
        assertEquals(home.getString(R.string.select_location), store.btGoToLogin.getText().toString());
        click(store.btGoToLogin);
        ShadowActivity.IntentForResult select = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(DeliveryAddressActivity.class.getName(), select.intent.getComponent().getClassName());
        assertEquals(112, select.requestCode);

        // The position is set before "my location" is tapped, so this point is the one geocoded.
        locatedAt(-12.0464, -77.0428);
        click(home.findViewById(R.id.ctlHomeHeader));
        Stub.settle();
        click(home.getSupportFragmentManager().findFragmentByTag("LocationDialog").getView().findViewById(R.id.llMyLocation));
        Stub.await(() -> store.categoriesAdapter.getItemCount() > 0);
        assertEquals("Av. Larco 345, Miraflores", home.toolbarTitleLocation.getText().toString());
        assertEquals(View.GONE, store.ctlNoCoverage.getVisibility());

        locatedAt(-12.1000, -77.0000);
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Stub.await(() -> "Av. Larco 345, Miraflores".equals(next.toolbarTitleLocation.getText().toString()));
        assertEquals("-12.0464,-77.0428", next.getDestination().getLatlon());
    }
}
