/*
 * First registration step: it collects first name, last name, phone and a country with a city,
 * then passes them to the hosting RegisterActivity. A CountryPresenter loads countries when the
 * view is created. When the results arrive, a country is preselected only if it matches the device
 * locale and nothing was chosen yet. Picking a country opens ChooseCountryActivity, and the result
 * is read back in onActivityResult. The continue handler runs every validator, then stores the
 * city id, builds the full phone number and asks the activity to send an SMS code.
 */
package com.rennoren.client.presentation.register_user.fragment.first_step_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CountryEntity;
import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.presentation.register_user.RegisterActivity;
import com.rennoren.client.presentation.register_user.choose_country.ChooseCountryActivity;

import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.AppPreferences;
import unnamed.CountryPresenter;
import unnamed.CountryView;
import unnamed.ImageLoader;

/**
 * Register fragment present the options what user needs write to register
 */
public class RegisterFragment extends Fragment implements CountryView.CountryCallback {

    public TextInputLayout tilUserName;

    public EditText etFirstName;

    public TextInputLayout tilUserLastname;

    public EditText etLastName;

    public TextInputLayout tilUserPhone;

    public EditText etPhone;

    public Button btContinue;

    public ProgressBar progressBar;

    public ImageView ivFlag;

    public TextView tvChooseCountry;

    public ConstraintLayout ctlChooseCountry;

    public AnalyticsTracker fragmentPresenter;

    public CountryPresenter countryPresenter;

    public CountryEntity selectedCountry;

    /**
     * The user is stored under the key "user"; onCreateView reads that key back to prefill the
     * name fields.
     */
    public static RegisterFragment newInstance(RegisterUserEntity user) {

        Bundle args = new Bundle();
        args.putSerializable("user", user);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set only by btContinue after validation passes; null until then.
     */
    public String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Reverses the loading state that btContinue sets before asking for the SMS code.
     */
    public void showContinueButton() {
        progressBar.setVisibility(View.GONE);
        btContinue.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when no country is selected, so the label keeps its placeholder text.
     */
    public final void updateCountryView() {
        if (selectedCountry != null) {
            ImageLoader.load(getContext(), selectedCountry.getFlag(), ivFlag);
            tvChooseCountry.setText(String.format("%s %s", selectedCountry.getName(), selectedCountry.getSelectedCityName()));
            tvChooseCountry.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray));
        }
    }

    public final boolean validateCountry() {
        String currentCountry = tvChooseCountry.getText().toString();
        // The label still showing the choose_country text means no selection was ever displayed,
        // even if selectedCountry is set.
        if (selectedCountry == null || this.getString(R.string.choose_country).equalsIgnoreCase(currentCountry)) {
            tvChooseCountry.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
            return false;
        } else if (selectedCountry.getSelectedCity() == null) {
            tvChooseCountry.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
            return false;
        }

        tvChooseCountry.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray));
        return true;
    }

    public final boolean validateLastName() {
        boolean valid = true;

        String name = etLastName.getText().toString();
        tilUserLastname.setError(null);
        tilUserLastname.setErrorEnabled(false);
        // The trim check also rejects input made only of spaces, such as "   ".
        if (name.isEmpty() || name.trim().length() <= 0) {
            tilUserLastname.setError(getString(R.string.empty_field));
            valid = false;
        }

        return valid;
    }

    public final boolean validateFirstName() {
        boolean valid = true;

        String lastName = etFirstName.getText().toString();
        tilUserName.setError(null);
        tilUserName.setErrorEnabled(false);
        if (lastName.isEmpty() || lastName.trim().length() <= 0) {
            tilUserName.setError(getString(R.string.empty_field));
            valid = false;
        }

        return valid;
    }

    /**
     * Empty input reports empty_field. Shorter than 8 characters reports invalid_phone_number, so
     * "5551234" (7 characters) fails and "55512345" passes.
     */
    public final boolean validatePhone() {
        boolean valid = true;

        String phone = etPhone.getText().toString();
        tilUserPhone.setError(null);
        tilUserPhone.setErrorEnabled(false);
        if (phone.isEmpty() || phone.trim().length() <= 0) {
            tilUserPhone.setError(this.getString(R.string.empty_field));
            return false;
        } else if (phone.length() < 8) {
            tilUserPhone.setError(this.getString(R.string.invalid_phone_number));
            return false;
        }

        return valid;
    }

    @Override
    public void onCountriesLoaded(List<CountryEntity> countries) {
        // Results can arrive after the fragment is detached; without a context there is nothing to
        // update.
        if (getContext() == null) {
            return;
        }
        String currentCountry = "";
        if (getContext().getResources() != null) {
            // Uses the default locale's region code, for example "MX", and compares it
            // case-insensitively to each entry's ISO code.
            currentCountry = Locale.getDefault().getCountry();
        }

        // If device has country's information and no country has been chosen yet
        if (selectedCountry == null && !currentCountry.isEmpty()) {
            // There is no break, so if several entries match, the last one is selected. A country
            // chosen earlier is kept.
            for (CountryEntity country : countries) {
                if (currentCountry.equalsIgnoreCase(country.getIsoCode())) {
                    selectedCountry = country;
                    updateCountryView();
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        Log.e(RegisterFragment.class.getName(), message);
    }

    public void btContinue() {
        // All four validators run before their results are combined, so every invalid field shows
        // its error at once.
        boolean validFirstName = validateFirstName();
        boolean validLastName = validateLastName();
        boolean validPhoneNumber = validatePhone();
        boolean validCountry = validateCountry();

        if (validFirstName && validLastName && validPhoneNumber && validCountry) {
            // The city id is saved before the SMS request is started.
            AppPreferences.getInstance(getContext()).setRegistrationCityId(selectedCountry.getSelectedCityId());
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout while the progress bar is shown.
            btContinue.setVisibility(View.INVISIBLE);
            // The country code is joined directly to the typed digits: code 52 and "5512345678"
            // give "525512345678".
            phoneNumber = String.format(Locale.getDefault(), "%d%s", selectedCountry.getCountryCode(), etPhone.getText().toString());
            if (getActivity() == null) {
                return;
            }
            ((RegisterActivity) getActivity()).setNameAndPhone(etFirstName.getText().toString(),
                    etLastName.getText().toString(), phoneNumber);
            ((RegisterActivity) getActivity()).submitSmsCode(phoneNumber);
        }
    }

    public void ctlChooseCountry() {
        // Request code 123 must match the check in onActivityResult.
        Intent chooseCountry = new Intent(getContext(), ChooseCountryActivity.class);

        // Pass the current selection, if any
        if (selectedCountry != null) {
            chooseCountry.putExtra(ChooseCountryActivity.COUNTRY_EXTRA_KEY, selectedCountry);
        }

        startActivityForResult(chooseCountry, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick keeps the previous selection unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 123) {
            // Replaces any earlier selection, including one preselected from the device locale.
            selectedCountry = (CountryEntity) data.getSerializableExtra(ChooseCountryActivity.COUNTRY_EXTRA_KEY);
            // Makes the phone field visible once a country has been chosen.
            tilUserPhone.setVisibility(View.VISIBLE);
            updateCountryView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);

        fragmentPresenter = new AnalyticsTracker(getContext());
        countryPresenter = new CountryPresenter();
        // The fragment attaches itself as the callback, so loaded countries arrive in
        // onCountriesLoaded and failures in onError.
        countryPresenter.attachView(this);
        countryPresenter.loadCountries();

        if (getArguments() != null) {
            // Prefills only the names; the phone and country are not restored from the passed
            // user.
            RegisterUserEntity user = (RegisterUserEntity) getArguments().getSerializable("user");

            if (user != null) {
                etFirstName.setText(user.getName());
                etLastName.setText(user.getLastName());
            }
        }

        fragmentPresenter.trackSignupView();
        // selectedCountry outlives the view, so a recreated view shows the earlier choice again.
        updateCountryView();

        return view;
    }

    @Override
    public void onDestroyView() {
        fragmentPresenter.stopSession();
        super.onDestroyView();
        // Detaching stops the presenter from delivering results to a fragment whose views are
        // gone.
        countryPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null) {
            ((RegisterActivity) getActivity()).setToolbarTitle(getString(R.string.register_title));
        }
        // Focuses the first name field and asks for the soft keyboard on every resume.
        etFirstName.setFocusableInTouchMode(true);
        etFirstName.requestFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
