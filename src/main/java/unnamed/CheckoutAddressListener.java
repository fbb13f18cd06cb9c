/*
 * Updates the checkout screen when the map marker's address is resolved: it shows the first
 * address line, replaces the activity's destination, then refreshes the interior warning and
 * delivery cost. Messages are shown in a long snackbar.
 */
package unnamed;

import android.location.Address;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.presentation.checkout.CheckoutActivity;

public class CheckoutAddressListener implements AddressResolver.MapMarkerListener {

    public final CheckoutActivity activity;


    public CheckoutAddressListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressResolved(Address address) {
        activity.tvAddress.setText(String.format("%s ", address.getAddressLine(0).trim()));
        // The destination is stored as "lat,lng" text, so 1.5 and 2.25 give "1.5,2.25". The next
        // two lines edit this new object, so this setter must run first.
        CheckoutActivity.setDestination(activity,  new DestinationEntity("", address.getLatitude() + "," + address.getLongitude()));
        CheckoutActivity.getDestination(activity).setNameDestination(address.getAddressLine(0));
        CheckoutActivity.getDestination(activity).setName("");
        CheckoutActivity.refreshInteriorWarning(activity);
        // The spinner replaces the previous cost while the new delivery cost is requested.
        activity.progressBarDeliveryPrice.setVisibility(View.VISIBLE);
        activity.tvDeliveryCost.setVisibility(View.INVISIBLE);
        CheckoutActivity.refreshDeliveryCost(activity);
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
