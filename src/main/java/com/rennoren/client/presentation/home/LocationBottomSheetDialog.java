/*
 * Shows a bottom sheet with two location choices for its host: use the device location, or open
 * DeliveryAddressActivity to search an address. Both actions cast the host to HomeActivity, so the
 * sheet must only be shown from that activity.
 */
package com.rennoren.client.presentation.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;


public class LocationBottomSheetDialog extends BottomSheetDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        // The theme is set before super.onCreateDialog so the dialog it builds uses the custom
        // bottom-sheet style; 0 keeps the normal dialog style.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        return super.onCreateDialog(savedInstance);
    }

    public void llMyLocation() {

        // When detached there is no host to ask, and the sheet stays open.
        if (getActivity() != null) {
            HomeActivity activity = (HomeActivity) getActivity();

            activity.requestLocation();

            dismiss();
        }
    }

    public void llSearchLocation() {

        if (getActivity() != null) {

            Intent intent = new Intent(getContext(), DeliveryAddressActivity.class);

            intent.putExtra("searchAddressTitle", getString(R.string.delivery_address));

            DestinationEntity destinationEntity = ((HomeActivity) getActivity()).getDestination();

            // Without a saved destination no starting point is passed to the search screen.
            if (destinationEntity != null) {
                intent.putExtra("address", new LatLng(destinationEntity.getLatitude(), destinationEntity.getLongitude()));
            }

            // Started through the host activity, so result 112 reaches HomeActivity's
            // onActivityResult rather than this fragment.
            getActivity().startActivityForResult(intent, 112);
        }
        // Runs even when detached, unlike the other action.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_location_bottom, container);

        ButterKnife.bind(this, v);

        return v;
    }
}
