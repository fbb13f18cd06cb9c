/*
 * Drives the account-creation form for either a person or a company, chosen by the "isCompany"
 * argument, which decides which containers and spinners are shown. A click on the create button
 * clears old errors, collects ten field values in a fixed order and passes them to a
 * UserFormPresenter. For companies the first clicks run a RUC check; once the presenter reports
 * the RUC validated, the full company form is checked instead. The UserFormView callbacks below
 * set field errors, toggle between the progress bar and the button, show a snackbar, reveal the
 * rest of the company form, or forward values to the hosting RegisterActivity. The presenter is
 * attached in onCreateView and detached in onDestroyView, so callbacks are expected only while the
 * view exists.
 */
package com.rennoren.client.presentation.register_user.fragment.fourth_step_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.data.network.user.model.ClientType;
import com.rennoren.client.presentation.register_user.RegisterActivity;
import com.rennoren.client.presentation.register_user.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.ClientTypeAdapter;
import unnamed.KeyboardUtils;
import unnamed.OrdersWeeklyAdapter;
import unnamed.OrdersWeeklyItem;
import unnamed.UserFormPresenter;
import unnamed.UserFormView;

public class UserFormFragment extends Fragment implements UserFormView {

    /**
     * ButterKnife.bind assigns these view fields through UserFormFragment_ViewBinding, using ids
     * from fragment_user_form. That binding sets them all back to null when it is unbound.
     */
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public TextInputLayout tilConfirmPassword;
    public TextInputLayout tilPromotionalCode;
    public Button bCreateAccount;
    public ConstraintLayout mainView;
    // Persona
    public ConstraintLayout containerPerson;
    // Empresa
    public ConstraintLayout containerCompany;
    public TextInputLayout tilUserRuc;
    public TextInputLayout tilUserTradeName;
    public TextInputLayout tilUserBusinessName;
    public Spinner spinnerBusinessType;
    public Spinner spinnerOrdersWeekly;
    public ProgressBar progressBar;
    public TextView  tvTermsAndConditions;
    public TextInputLayout tilAddress;

    /**
     * This mode flag picks the visible containers, the validation path in bCreateAccount, whether
     * clearErrors resets the company fields, and whether getFormValues reads the orders spinner.
     */
    public boolean company;
    public UserFormPresenter presenter;
    /**
     * Client types taken from the fragment arguments and used as the data for the business type
     * spinner.
     */
    public List<ClientType> clientTypes;

   /**
    * The keys "isCompany" and "clientTypeList" must match the ones read back in onCreateView. The
    * list is stored as a Serializable, and ArrayList qualifies.
    */
   public static UserFormFragment newInstance(boolean company, ArrayList<ClientType> clientTypes) {
        UserFormFragment userFormFragment = new UserFormFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCompany", company);
        bundle.putSerializable("clientTypeList", clientTypes);
        userFormFragment.setArguments(bundle);
        return userFormFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_form, container, false);
        // Binding has to happen before any of the steps below, because they all touch the bound
        // view fields.
        ButterKnife.bind(this, rootView);
        presenter = new UserFormPresenter();
        presenter.attachView(this);
        if (getArguments() != null) {
            // With no arguments, company keeps its default of false, so the form opens in person
            // mode.
            company = getArguments().getBoolean("isCompany");
        }
        clientTypes = (ArrayList<ClientType>) getArguments().getSerializable("clientTypeList");
        // clientTypes must be assigned before this call, because configureMode builds the business
        // type spinner adapter from it.
        configureMode(company);
        prefillEmail();
        // Html.fromHtml renders the markup in the string resource, so the terms text shows
        // formatted instead of raw tags.
        tvTermsAndConditions.setText(Html.fromHtml(getString(R.string.terms_and_conditions)));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override public void onResume() {
        super.onResume();
        // The title is set on every resume, so coming back to this fragment restores the person or
        // company title in the activity toolbar.
        updateTitle(company);
    }

    /**
     * Runs after the RUC step. It locks the RUC field, shows the remaining company fields and
     * makes containerPerson visible again, since configureMode hid it in company mode. It then
     * fills in the business name and changes the button label from validate_tin to create_account.
     */
    @Override public void populateCompanyForm(String name) {
        tilUserRuc.setEnabled(false);
        tvTermsAndConditions.setVisibility(View.VISIBLE);
        containerPerson.setVisibility(View.VISIBLE);
        tilUserBusinessName.setVisibility(View.VISIBLE);
        tilUserTradeName.setVisibility(View.VISIBLE);
        tilAddress.setVisibility(View.VISIBLE);
        spinnerBusinessType.setVisibility(View.VISIBLE);
        spinnerOrdersWeekly.setVisibility(View.VISIBLE);
        if (tilUserBusinessName.getEditText() != null) tilUserBusinessName.getEditText().setText(name);
        bCreateAccount.setText(R.string.create_account);
        bCreateAccount.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override public void setTradeName(String name) {
        if (tilUserTradeName.getEditText() != null) tilUserTradeName.getEditText().setText(name);
    }

    @Override public void setAddress(String address) {
        if (tilAddress.getEditText() != null) tilAddress.getEditText().setText(address);
    }

    /**
     * The button is made INVISIBLE rather than GONE, so it keeps its layout space while the
     * progress bar shows.
     */
    @Override public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        bCreateAccount.setVisibility(View.INVISIBLE);
    }

    public void showForm() {
        bCreateAccount.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Restores the button before showing the message, so the user can try again after a failed
     * request.
     */
    @Override public void showErrorSnackbar(String message) {
        bCreateAccount.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        Snackbar.make(mainView, message, Snackbar.LENGTH_LONG).show();
    }

    @Override public void showTradeNameRequired() {
        tilUserTradeName.setError(getString(R.string.required_field));
    }

    @Override public void showRucRequired() { tilUserRuc.setError(getString(R.string.required_field)); }

    @Override public void showInvalidRuc() {
        tilUserRuc.setError(getString(R.string.invalid_ruc));
    }

    @Override public void showAddressRequired() {
        tilAddress.setError(getString(R.string.required_field));
    }

    @Override public void showInvalidPromoCode() {
        if (tilPromotionalCode.getEditText() != null) tilPromotionalCode.setError(getString(R.string.invalid_code));
    }

    @Override public void showPasswordRequired() {
        tilPassword.setError(getString(R.string.required_field));
    }

    @Override public void showPasswordMismatch() {
        tilConfirmPassword.setError(getString(R.string.same_password));
    }

    @Override public void showConfirmPasswordTooShort() {
        tilConfirmPassword.setError(getString(R.string.minimum_characters));
    }

    @Override public void showPasswordTooShort() {
        tilPassword.setError(getString(R.string.minimum_characters));
    }

    @Override public void showPasswordAlphaNumericError() {
        tilPassword.setError(getString(R.string.password_alpha_numeric));
    }

    @Override public void showInvalidEmail() {
        tilEmail.setError(getString(R.string.invalid_email));
    }

    @Override public void showEmailRequired() {
        tilEmail.setError(getString(R.string.required_field));
    }

    @Override public void showConfirmPasswordRequired() {
        tilConfirmPassword.setError(getString(R.string.required_field));
    }

    /**
     * Hides the keyboard and then passes the values unchanged to submitRegistration, which starts
     * the actual submission. The root view falls back to mainView when the fragment has no view.
     */
    @Override public void showRegistrationError(String... values) {
        View rootView = getView() != null ? getView().getRootView() : mainView;
        KeyboardUtils.hideKeyboard(requireContext(), rootView);
        submitRegistration(values);
    }

    /**
     * Opens WebViewActivity with the terms URL from resources under the extra key "web_url".
     */
    public void tvTermsAndConditions() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("web_url", getString(R.string.link_terms_and_conditions));
        startActivity(intent);
    }

    /**
     * In company mode, every click goes to validateRuc until presenter.isRucValidated() returns
     * true. After that, clicks send the whole form to validateCompanyForm. If the RUC field has no
     * EditText, nothing is validated. The keyboard is hidden after dispatch in every case.
     */
    public void bCreateAccount() {
        clearErrors();
        ArrayList<String> values = getFormValues();
        if (company) {
            if (tilUserRuc.getEditText() != null) {
                String ruc = tilUserRuc.getEditText().getText().toString();
                // Once the RUC is validated the full company form is submitted
                if (presenter.isRucValidated())
                    presenter.validateCompanyForm(values.toArray(new String[0]));
                else
                    presenter.validateRuc(ruc);
            }
        }
        else
            presenter.validatePersonForm(values.toArray(new String[0]));
        View rootView = getView() != null ? getView().getRootView() : mainView;
        KeyboardUtils.hideKeyboard(requireContext(), rootView);
    }

    /**
     * The values are returned in a fixed order: 0 ruc, 1 businessName, 2 tradeName, 3 address, 4
     * email, 5 password, 6 confirmPassword, 7 ordersWeekly, 8 businessTypeId, 9 promotionalCode.
     * Callers turn this into a String array, so any reordering changes which value sits at each
     * index.
     */
    public final ArrayList<String> getFormValues() {
        ArrayList<String> userInfo = new ArrayList<>();
        String businessName =  tilUserBusinessName.getEditText().getText().toString();
        String ruc =  tilUserRuc.getEditText().getText().toString();
        String tradeName =  tilUserTradeName.getEditText().getText().toString();
        String address =  tilAddress.getEditText().getText().toString();
        String email = tilEmail.getEditText().getText().toString();
        String password = tilPassword.getEditText().getText().toString();
        String confirmPassword = tilConfirmPassword.getEditText().getText().toString();
        String promotionalCode = tilPromotionalCode.getEditText().getText().toString();
        // If reading the business type selection throws, for example a bad cast or a null item,
        // the catch below keeps this default of "1".
        String businessTypeId = "1";
        String ordersWeekly = "";
        try {
            ClientType businessType = (ClientType) spinnerBusinessType.getItemAtPosition(spinnerBusinessType.getSelectedItemPosition());
            businessTypeId = businessType.getId();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Only company mode reads the orders spinner, so a person registration sends "" at index
        // 7.
        if (company) {
            OrdersWeeklyItem orders = (OrdersWeeklyItem) spinnerOrdersWeekly.getItemAtPosition(spinnerOrdersWeekly.getSelectedItemPosition());
            ordersWeekly = orders.getValue();
        }
        userInfo.add(ruc);
        userInfo.add(businessName);
        userInfo.add(tradeName);
        userInfo.add(address);
        userInfo.add(email);
        userInfo.add(password);
        userInfo.add(confirmPassword);
        userInfo.add(ordersWeekly);
        userInfo.add(businessTypeId);
        userInfo.add(promotionalCode);
        return userInfo;
    }

    /**
     * Calling setErrorEnabled(false) after setError(null) also collapses each layout's error area.
     * The four company fields are reset only in company mode.
     */
    public final void clearErrors() {
        if (company) {
            tilUserBusinessName.setError(null);
            tilUserBusinessName.setErrorEnabled(false);
            tilUserRuc.setError(null);
            tilUserRuc.setErrorEnabled(false);
            tilUserTradeName.setError(null);
            tilUserTradeName.setErrorEnabled(false);
            tilAddress.setError(null);
            tilAddress.setErrorEnabled(false);
        }
        tilEmail.setError(null);
        tilEmail.setErrorEnabled(false);
        tilPassword.setError(null);
        tilPassword.setErrorEnabled(false);
        tilConfirmPassword.setError(null);
        tilConfirmPassword.setErrorEnabled(false);
        tilPromotionalCode.setError(null);
        tilPromotionalCode.setErrorEnabled(false);
    }

    /**
     * The business type spinner is set up in both modes. In company mode the terms text is hidden
     * and the button reads validate_tin until populateCompanyForm switches it.
     */
    public final void configureMode(boolean company) {
        containerPerson.setVisibility(company ? View.GONE : View.VISIBLE);
        containerCompany.setVisibility(company ? View.VISIBLE : View.GONE);
        setupBusinessTypeSpinner();
        if (company) {
            tvTermsAndConditions.setVisibility(View.GONE);
            setupOrdersWeeklySpinner();
            bCreateAccount.setVisibility(View.VISIBLE);
            bCreateAccount.setText(getString(R.string.validate_tin));
        }
    }

    public final void setupBusinessTypeSpinner() {
        ClientTypeAdapter adapter = new ClientTypeAdapter(getContext(), android.R.layout.simple_spinner_item, clientTypes);
        spinnerBusinessType.setAdapter(adapter);
        spinnerBusinessType.setSelection(0);
    }

    /**
     * Builds six entries, with a blank one at position 0. Selecting position 0 means the spinner
     * starts on the blank choice.
     */
    public final void setupOrdersWeeklySpinner() {
        List<OrdersWeeklyItem> orders = new ArrayList<>();
        orders.add(new OrdersWeeklyItem(""));
        orders.add(new OrdersWeeklyItem(getString(R.string.one_to_ten)));
        orders.add(new OrdersWeeklyItem(getString(R.string.eleven_to_fifty)));
        orders.add(new OrdersWeeklyItem(getString(R.string.fiftyone_to_hundred)));
        orders.add(new OrdersWeeklyItem(getString(R.string.hundredone_to_two_fifty)));
        orders.add(new OrdersWeeklyItem(getString(R.string.more_than_twofifty)));
        OrdersWeeklyAdapter ordersWeeklyAdapter = new OrdersWeeklyAdapter(getContext(), android.R.layout.simple_spinner_item, orders);
        spinnerOrdersWeekly.setAdapter(ordersWeeklyAdapter);
        spinnerOrdersWeekly.setSelection(0);
    }

    /**
     * Copies the email already held by the hosting RegisterActivity into the email field. The cast
     * assumes the host is always a RegisterActivity.
     */
    public final void prefillEmail() {
        if (getActivity() != null) {
            RegisterUserEntity user = ((RegisterActivity) getActivity()).getRegisterUser();
            if (user != null && user.getEmail() != null && tilEmail.getEditText() != null)
                tilEmail.getEditText().setText(user.getEmail().isEmpty() ? "" : user.getEmail());
        }
    }

    /**
     * Switches to the loading state, then hands the stored registration city id and the form
     * values to the activity. Nothing is sent once the fragment is detached.
     */
    public final void submitRegistration(String... values) {
        progressBar.setVisibility(View.VISIBLE);
        bCreateAccount.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            int cityId = AppPreferences.getInstance(getContext()).getRegistrationCityId();
            ((RegisterActivity) getActivity()).submitRegistration(cityId, values);
        }
    }

    /**
     * Picks the enterprise or person title string from the mode flag and sets it on the activity
     * toolbar.
     */
    public final void updateTitle(boolean company) {
        if (getActivity() != null)
            ((RegisterActivity) getActivity()).setToolbarTitle(getString(company ? R.string.account_enterprise_title : R.string.account_person_title));
    }
}
