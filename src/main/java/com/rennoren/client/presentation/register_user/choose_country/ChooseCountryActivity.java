/*
 * Shows a list of countries for the user to pick, then a city within the chosen country, and
 * returns the choice to the caller as a result extra. onCreate binds views, attaches a presenter,
 * sets up the list and asks the presenter to load countries. The presenter answers through
 * showCountries, showCityDialog or showError. A country tap goes to the presenter, which may open
 * the city bottom sheet. The sheet reports back through onCitySelected or onCityDialogDismissed,
 * which show or hide the confirm button, and the presenter is detached in onDestroy.
 */
package com.rennoren.client.presentation.register_user.choose_country;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CityEntity;
import com.rennoren.client.data.entity.CountryEntity;
import com.rennoren.client.presentation.register_user.choose_country.show_city.ChooseCityDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseCountryView;
import unnamed.CountryAdapter;
import unnamed.CountryPresenter;

public class ChooseCountryActivity extends AppCompatActivity implements ChooseCountryView,
        CountryAdapter.CountryClickListener, ChooseCityDialogFragment.CityDialogListener {
    //Key for country extra
    public static String COUNTRY_EXTRA_KEY = "country";

    //View references
    public RecyclerView rvCountries;

    public ProgressBar progressBar;

    public Button btnSelectCountry;

    public TextView toolbarTitle;

    //Adapter
    public CountryAdapter countryAdapter;

    //Presenter
    public CountryPresenter countryPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_country);
        ButterKnife.bind(this);

        toolbarTitle.setText(R.string.select_your_country);

        //Init presenter
        countryPresenter = new CountryPresenter();
        // The view is attached before loadCountries so the presenter has somewhere to deliver
        // countries or an error.
        countryPresenter.attachView(this);

        setupRecyclerView();

        // The list is loaded after the adapter exists, because showCountries writes straight into
        // countryAdapter.
        countryPresenter.loadCountries();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countryPresenter.detachView();
    }

    public final void setupRecyclerView() {
        countryAdapter = new CountryAdapter(this);
        rvCountries.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvCountries.setAdapter(countryAdapter);
    }

    // Restore last selected country.
    public final void restoreSelectedCountry() {
        // Runs only after showCountries has filled the adapter. When the launching intent carries
        // no country, nothing is restored.
        CountryEntity countryEntity = (CountryEntity) getIntent().getSerializableExtra(COUNTRY_EXTRA_KEY);
        if (countryEntity != null) {
            // The entity is marked selected even when it has no city, but it reaches the adapter
            // only when a city was also chosen.
            countryEntity.setSelected();
            if (countryEntity.getSelectedCity() != null) {
                countryAdapter.setSelectedCountry(countryEntity);
            }
        }
    }

    public void setBtnSelectCountry() {
        Intent intent = new Intent();

        // The result carries whatever the adapter reports as selected. The confirm button only
        // becomes visible after a city is picked in onCitySelected.
        intent.putExtra(COUNTRY_EXTRA_KEY, countryAdapter.getSelectedCountry());
        setResult(RESULT_OK, intent);
        finish();
    }

    public void ivBack() {
        finish();
    }

    @Override
    public void onItemClick(int position) {
        countryPresenter.onCountryClick(position);
    }

    @Override
    public void showCountries(List<CountryEntity> countries) {
        progressBar.setVisibility(View.GONE);
        countryAdapter.setCountries(countries);
        // Restoring comes after setCountries so the adapter already holds the list the saved
        // country is matched against.
        restoreSelectedCountry();
    }

    @Override
    public void showCityDialog(ArrayList<CityEntity> cities) {
        DialogFragment cityDialog = ChooseCityDialogFragment.newInstance(cities);

        // With cancelling off, back presses and outside taps do not close the sheet, so it closes
        // through its own confirm button.
        cityDialog.setCancelable(false);
        cityDialog.show(getSupportFragmentManager(), "ChooseCityDialogFragment");
    }

    @Override
    public void onCitySelected(CityEntity city) {
        countryAdapter.setSelectedCity(city);
        // The selected city is stored in the adapter first, so a confirm tap right after finds a
        // complete selection.
        btnSelectCountry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCityDialogDismissed() {
        // A sheet closed without a city hides the confirm button again, so no half-finished choice
        // can be returned.
        btnSelectCountry.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // The progress bar is hidden on failure too, so the spinner never stays up behind the
        // error message.
        progressBar.setVisibility(View.GONE);

        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
