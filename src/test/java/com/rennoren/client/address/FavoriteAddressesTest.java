/*
 * Exercises the favourite-address list and its add and edit screen. It also supplies locatedAt and
 * pickOnMap to DeliveryLocationTest. The list starts DeliveryAddressActivity, and open builds that
 * activity from the recorded intent. save finishes the form and passes the result back with
 * receiveResult, and the list's adapter only changes after that. The intent is kept in a one-slot
 * array so that save can use the intent that open captured.
 */
package com.rennoren.client.address;

import static com.rennoren.client.payment.Screens.click;
import static com.rennoren.client.payment.Screens.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.payment.Screens;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.FavoriteAddressesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FeedGeocoder.class)
public class FavoriteAddressesTest {

    /** The device's position, with the location permission granted earlier. */
    public static void locatedAt(double lat, double lng) {
        // Both location permissions are granted on the shadow application, so the app's permission
        // checks pass before the fix is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        // The shadow LocationManager takes the fix as the GPS provider's last known location and
        // hands it to any registered listeners.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Moves the map to the device's position with the location button, waits for the geocoded address and confirms it. */
    static void pickOnMap(DeliveryAddressActivity a) {
        // The location button is pressed only after the activity's map field has been assigned.
        Stub.await(() -> a.map != null);
        click(a.fabLocation);
        // geocodedAddress is filled once FeedGeocoder has answered for the point.
        Stub.await(() -> a.geocodedAddress != null);
        // This first continue confirms the map point; later continue presses submit the contact
        // form.
        click(a.btnContinue);
    }

    /** A favourite saved from a geocoded map point appears in the list and can be deleted. */
    @Test
    public void savesAFavouriteFromTheMapAndDeletesIt() {
        String[] user = Stub.loggedIn();
        FavoriteAddressesActivity list = Robolectric.buildActivity(FavoriteAddressesActivity.class).setup().get();
        // The list must first show its empty state, so the single row checked later is the one
        // saved here.
        Stub.await(() -> list.viewEmptyState.getVisibility() == View.VISIBLE);
        click(list.btnNewFavoriteAddress);
        locatedAt(-12.1211, -77.0297);
        Intent[] started = new Intent[1];
        DeliveryAddressActivity a = open(list, started);

        pickOnMap(a);
        assertEquals("Av. Larco 345, Miraflores", a.tvTitleAddress.getText().toString());
        // Each continue reports one missing field, in a fixed order: phone, then contact person,
        // then address type.
        click(a.btnContinue);
        assertEquals(a.getString(R.string.phone_contact_empty), snackbar(a));
        a.edtContactPhone.setText("987654321");
        click(a.btnContinue);
        assertEquals(a.getString(R.string.person_contact_empty), snackbar(a));
        // Picking a contact fills the person field and replaces the typed phone "987654321" with
        // user[3].
        click(a.btContact);
        Stub.await(() -> a.edtContactPerson.length() > 0);
        assertEquals("Ana Diaz", a.edtContactPerson.getText().toString());
        assertEquals(user[3], a.edtContactPhone.getText().toString());
        click(a.btnContinue);
        assertEquals(a.getString(R.string.select_type_of_address), snackbar(a));
        click(a.rbHome);
        save(list, a, started[0]);
        Stub.await(() -> list.adapter.getItemCount() == 1);
        assertEquals(View.GONE, list.viewEmptyState.getVisibility());
        assertEquals("Casa", list.adapter.getEntities().get(0).getAlias());
        assertEquals("Av. Larco 345, Miraflores", list.adapter.getEntities().get(0).getAddress());
        // The saved point is kept with six decimals, for example -12.1211 becomes "-12.121100".
        assertEquals("-12.121100,-77.029700", list.adapter.getEntities().get(0).getLatlon());

        Screens.clickRow(list.rvAddresses, 0, R.id.ivDelete);
        Stub.await(() -> list.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, list.viewEmptyState.getVisibility());
        // A newly built list also comes up empty, which shows the delete reached the stored data
        // and not only the adapter.
        FavoriteAddressesActivity again = Robolectric.buildActivity(FavoriteAddressesActivity.class).setup().get();
        Stub.await(() -> again.viewEmptyState.getVisibility() == View.VISIBLE);
    }

    /** Opens the add (or edit) screen from the list, as the list does. */
    static DeliveryAddressActivity open(FavoriteAddressesActivity list, Intent[] started) {
        started[0] = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(DeliveryAddressActivity.class, started[0]).setup().get();
    }

    /** Saves the screen's form and hands the result back to the list. */
    static void save(FavoriteAddressesActivity list, DeliveryAddressActivity a, Intent started) {
        click(a.btnContinue);
        Stub.await(a::isFinishing);
        shadowOf(list).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
    }

    /** An alias can't be used twice, "other" takes a typed label, and an edit changes the saved favourite. */
    @Test
    public void otherAliasAndEdit() {
        Stub.loggedIn();
        locatedAt(-12.0464, -77.0428);
        FavoriteAddressesActivity list = Robolectric.buildActivity(FavoriteAddressesActivity.class).setup().get();
        Intent[] started = new Intent[1];
        // Round 0 saves a home favourite. Round 1 picks home again, gets the duplicate-name error,
        // then switches to "other" and saves it with the label "Playa".
        for (int i = 0; i < 2; i++) {
            // New is pressed only once the list has stopped loading, so each round starts from a
            // settled list.
            Stub.await(() -> !list.loading);
            click(list.btnNewFavoriteAddress);
            DeliveryAddressActivity a = open(list, started);
            pickOnMap(a);
            a.edtContactPhone.setText("987654321");
            a.edtContactPerson.setText("Ana Diaz");
            click(a.rbHome);
            if (i == 1) {
                click(a.btnContinue);
                assertEquals("Ya tienes una dirección con este nombre.", snackbar(a));
                assertFalse(a.isFinishing());
                // Choosing "other" unchecks home and opens otherAddressDialog; adding with an
                // empty name sets required_field on tilAddressName.
                click(a.rbOthers);
                assertFalse(a.rbHome.isChecked());
                click(a.otherAddressDialog.btAdd);
                assertEquals(a.getString(R.string.required_field), a.otherAddressDialog.tilAddressName.getError());
                a.otherAddressDialog.etAddressName.setText("Playa");
                click(a.otherAddressDialog.btAdd);
            }
            save(list, a, started[0]);
            // The count is copied into its own variable so the lambda below can capture it.
            int count = i + 1;
            Stub.await(() -> list.adapter.getItemCount() == count);
        }
        assertEquals("Playa", list.adapter.getEntities().get(1).getAlias());

        // Tapping row 0 opens the screen in edit mode: the button shows edit_text and the fields
        // are prefilled with the saved favourite.
        click(Screens.row(list.rvAddresses, 0));
        DeliveryAddressActivity edit = open(list, started);
        assertEquals(edit.getString(R.string.edit_text), edit.btnContinue.getText().toString());
        assertEquals("Ana Diaz", edit.edtContactPerson.getText().toString());
        assertEquals(true, edit.rbHome.isChecked());
        edit.edtContactPerson.setText("Luis Rojas");
        save(list, edit, started[0]);
        // The count has to stay at 2, so an edit replaces the favourite instead of adding a new
        // one.
        Stub.await(() -> list.adapter.getItemCount() == 2 && "Luis Rojas".equals(list.adapter.getEntities().get(0).getPerson()));
        assertEquals("Casa", list.adapter.getEntities().get(0).getAlias());
    }
}
