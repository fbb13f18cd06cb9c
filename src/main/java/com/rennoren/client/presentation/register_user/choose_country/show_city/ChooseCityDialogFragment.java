/*
 * Bottom sheet that lists cities passed in through its arguments and lets the user mark one and
 * confirm it. newInstance stores the list in a bundle, onCreate reads it back, and onCreateView
 * binds the views and fills the adapter. Tapping a city enables the confirm button and selects
 * that city in the adapter, and confirming only dismisses once a city is selected. Every dismissal
 * ends in onDismiss, which reports either the selected city or a plain dismissal to the host, and
 * the host must implement CityDialogListener.
 */
package com.rennoren.client.presentation.register_user.choose_country.show_city;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CityEntity;

import java.util.ArrayList;

import unnamed.CityAdapter;

/**
 * DialogFragment to display a list of cities for an specific country.
 */

public class ChooseCityDialogFragment extends BottomSheetDialogFragment
        implements CityAdapter.CityClickListener {

    //Listener
    public CityDialogListener listener;

    //View references
    public RecyclerView rvCities;

    public Button btnSelectCity;

    //Cities
    public ArrayList<CityEntity> cities = new ArrayList<>();

    //Adapter
    public CityAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host is checked at attach time, so a wrong host fails at once rather than at the
        // first dismissal.
        if (context instanceof CityDialogListener) {
            listener = (CityDialogListener) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement ChooseCityDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This replaces the empty default list. It relies on arguments set by newInstance; without
        // them getArguments returns null.
        cities = (ArrayList<CityEntity>) getArguments().getSerializable("cities");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_city, container);
        ButterKnife.bind(this, view);

        setupRecyclerView();

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so the custom bottom sheet theme applies to
        // the dialog that call creates.
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.CustomBottomSheetDialogTheme;

        setStyle(style, theme);

        return super.onCreateDialog(savedInstanceState);
    }

    public static ChooseCityDialogFragment newInstance(ArrayList<CityEntity> cities) {
        ChooseCityDialogFragment cityFragment = new ChooseCityDialogFragment();

        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreate.
        bundle.putSerializable("cities", cities);
        cityFragment.setArguments(bundle);

        return cityFragment;
    }

    public final void setupRecyclerView() {
        rvCities.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CityAdapter(this);
        rvCities.setAdapter(adapter);

        adapter.setCities(cities);

        // If the list arrives with a city already marked, the button is enabled at once, without
        // waiting for a tap.
        if (adapter.hasSelectedCity()) {
            enableSelectButton();
        }
    }

    public void setBtnSelectCity() {
        // Without a selected city the tap does nothing and the sheet stays open.
        if (adapter.getSelectedCity() != null) {
            dismiss();
        }
    }

    @Override
    public void onCityClick(int position) {
        // The button is enabled on the first tap, and nothing in this class disables it again.
        enableSelectButton();
        adapter.selectCity(position);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Either branch notifies the host, so the activity always learns how the sheet closed.
        if (adapter.getSelectedCity() != null) {
            listener.onCitySelected(adapter.getSelectedCity());
        } else {
            listener.onCityDialogDismissed();
        }
    }

    //Enable select city button.
    public final void enableSelectButton() {
        btnSelectCity.setBackgroundResource(R.drawable.rounded_button_green);
        btnSelectCity.setEnabled(true);
    }

    //Listener
    public interface CityDialogListener {
        void onCitySelected(CityEntity cityEntity);

        void onCityDialogDismissed();
    }
}
