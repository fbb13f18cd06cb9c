/*
 * Hosts sign-up as steps swapped into flContainer: phone entry, SMS code check, account type, then
 * the user form. Fragments call methods here that forward to the presenter. The presenter replies
 * through the RegisterView callbacks, which find the visible fragment by its string tag, update
 * it, show snackbars and move to the next step. Name, last name, phone, code and expiry are stored
 * in AppPreferences, so while a code is active a new launch goes straight to account type. The
 * user entity gathers every field that presenter.register finally sends.
 */
package com.rennoren.client.presentation.register_user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.RegisterUserEntity;
import com.rennoren.client.data.network.user.model.ClientType;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.register_user.fragment.TypeOfAccountFragment;
import com.rennoren.client.presentation.register_user.fragment.first_step_fragment.RegisterFragment;
import com.rennoren.client.presentation.register_user.fragment.fourth_step_fragment.UserFormFragment;
import com.rennoren.client.presentation.register_user.fragment.second_step_fragment.PhoneVerificationFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppInitializer;
import unnamed.AppPreferences;
import unnamed.RegisterPresenterBridge;
import unnamed.RegisterView;

public class RegisterActivity extends AppCompatActivity implements RegisterView {

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public FrameLayout flContainer;
    public ConstraintLayout ctlSmsValidation;
    public ProgressBar progressBar;

    /**
     * Set in onCreate; each step replaces the fragment in flContainer, and the callbacks look the
     * steps up again by their tag strings.
     */
    public FragmentManager fragmentManager;
    public RegisterPresenterBridge presenter;
    /**
     * Keeps the registration name, last name, phone, SMS code and expiry between launches.
     */
    public AppPreferences userSession;

    /**
     * Created in onCreate and filled from the intent, the session and the form before register
     * sends it.
     */
    public RegisterUserEntity user;
    /**
     * Null until onClientTypesLoaded stores the presenter's list.
     */
    public List<ClientType> clientTypes;
    public AnalyticsTracker loadingHelper;

    /**
     * Tied to the main looper; onDestroy clears it so the delayed step change cannot run after the
     * activity is gone.
     */
    private final Handler smsValidationHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when the delayed step change fires after state was saved; onPostResume consumes it.
     */
    private boolean typeOfAccountPending;

    /**
     * With an active code the user is rebuilt from the session and account type is shown;
     * otherwise the session is wiped and phone entry starts.
     */
    public final void proceedRegistration() {
        if (userSession.isPhoneCodeActive()) {
            fillUserFromSession();
            showTypeOfAccount();
        } else {
            clearSession();
            showRegisterFragment();
        }
    }

    public final void clearSession() {
        // Remove possible session values
        userSession.setRegistrationUserName("");
        userSession.setRegistrationUserLastName("");
        userSession.setRegistrationUserPhone("");
        userSession.setPhoneCodeExpirationDate("");
    }

    /**
     * Creates an empty list on demand, so callers never receive null.
     */
    public List<ClientType> getClientTypes() {
        if (clientTypes == null) {
            clientTypes = new ArrayList<>();
        }

        return clientTypes;
    }

    public RegisterUserEntity getRegisterUser() {
        return user;
    }

    public final void showRegisterFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The title_register tag lets onCodeSent and onRegisterError find this step. It is not on
        // the back stack, so it is the root step.
        ft.replace(R.id.flContainer, RegisterFragment.newInstance(user), getString(R.string.title_register));
        ft.commit();
    }

    public final void showTypeOfAccount() {
        // Manually clean FragmentManager stack
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.flContainer, new TypeOfAccountFragment(), getString(R.string.verification_title));
        ft.commit();
    }

    /**
     * Copies the "name", "last_name", "email" and "token" extras; a missing extra leaves its field
     * null.
     */
    public final void fillUserFromIntent(Intent intent) {
        if (intent != null) {
            String name = intent.getStringExtra("name");
            String lastName = intent.getStringExtra("last_name");
            String email = intent.getStringExtra("email");
            String fbToken = intent.getStringExtra("token");

            user.setName(name);
            user.setLastName(lastName);
            user.setEmail(email);
            user.setFacebookToken(fbToken);
        }
    }

    public final void fillUserFromSession() {
        // Complete user with possible session values
        user.setName(userSession.getRegistrationUserName());
        user.setLastName(userSession.getRegistrationUserLastName());

        String phone = userSession.getRegistrationUserPhone();

        user.setPhone(phone);
    }

    /**
     * Changes only the in-memory user; onPhoneVerificationRequired later writes these values to
     * the session.
     */
    public void setNameAndPhone(String name, String lastName, String phone) {
        user.setName(name);
        user.setLastName(lastName);
        user.setPhone(phone);
    }

    /* SMS VALIDATION */

    public final void showSmsValidationDelayed() {
        // smsValidationHandler runs on the main looper. The SMS validation overlay stays up for
        // 1000 ms before the account type screen replaces the step; if state is already saved, the
        // step change waits until the activity resumes.
        smsValidationHandler.postDelayed(() -> {
            ctlSmsValidation.setVisibility(View.GONE);
            // Committing after state is saved would throw IllegalStateException, so the step is
            // deferred to onPostResume.
            if (fragmentManager.isStateSaved()) {
                typeOfAccountPending = true;
            } else {
                showTypeOfAccount();
            }
        }, 1000);
    }

    // Step 2 hands in the typed code with the phone it was sent to; the presenter checks it.
    public void requestSmsCode(String code, String phoneNumber) {
        presenter.submitRegistration(code, phoneNumber);
    }

    // Step 1 hands in the phone; the presenter sends the code to it by SMS.
    public void submitSmsCode(String phoneNumber) {
        presenter.fetchUser(phoneNumber);
    }

    /* FRAGMENT MANAGER */

    public void showPhoneVerification(String phoneNumber) {
        // Put on the back stack so back returns to phone entry; if the commit throws, the screen
        // simply stays where it is.
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.flContainer, PhoneVerificationFragment.newInstance(phoneNumber), getString(R.string.verification_title));
            ft.addToBackStack(getString(R.string.verification_title));
            ft.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void setToolbarTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    /* SNACKBAR METHODS */

    public final void showSnackbar(String message) {
        // Anchored to the root content view, so it works whichever step is shown.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /* REGISTER REQUEST */

    public void showUserForm(boolean company, ArrayList<ClientType> clientTypes) {
        applyCompanyFlag(company);

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.flContainer, UserFormFragment.newInstance(company, clientTypes), getString(R.string.register_user_form));
        ft.addToBackStack(getString(R.string.register_user_form));
        ft.commit();
    }

    public final void applyCompanyFlag(boolean company) {
        user.setCompany(company);
    }

    /**
     * Reads args by position: 0 ruc (empty skips all company fields), 1 business name, 2 trade
     * name, 3 address, 4 email, 5 password, 7 submissions, 8 type id, 9 invitation code (empty
     * leaves it unset). At least ten values are needed. Example: args[0] "" and args[9] "" set
     * only email, password, type id, code and city.
     */
    public void submitRegistration(int cityId, String... args) {
        // Name, last name and phone are reloaded from the session first, replacing whatever user
        // held.
        fillUserFromSession();

        if (!args[0].isEmpty()) {
            user.setRuc(args[0]);
            user.setBusinessName(args[1]);
            user.setTradeName(args[2]);
            user.setAddress(args[3]);
            user.setSubmissions(args[7]);
        }

        user.setEmail(args[4]);
        user.setPassword(args[5]);
        // The SMS code comes from the session saved in onPhoneVerificationRequired, not from the
        // form.
        user.setCode(userSession.getRegistrationPhoneCode());
        user.setTypeId(args[8]);
        user.setCityId(cityId);

        if (!args[9].isEmpty()) {
            user.setInvitationCode(args[9]);
        }

        presenter.register(user);
    }

    /* REGISTER RESPONSE */

    @Override public void onClientTypesLoaded(List<ClientType> clientTypes) {
        // The client types only trigger the first step here; they are stored afterwards for
        // getClientTypes.
        proceedRegistration();
        progressBar.setVisibility(View.GONE);

        this.clientTypes = clientTypes;
    }

    /**
     * The verify button comes back, and the overlay goes up while the current user, code and
     * expiry are saved. After the one-second delay, account type replaces the step.
     */
    @Override public void onPhoneVerificationRequired(String codeExpiresAt, String code) {
        PhoneVerificationFragment phoneVerificationFragment = (PhoneVerificationFragment) fragmentManager.findFragmentByTag(getString(R.string.verification_title));

        if (phoneVerificationFragment != null) {
            phoneVerificationFragment.showVerifyButton();
        }

        ctlSmsValidation.setVisibility(View.VISIBLE);

        // Name, last name and phone come from user, as set by setNameAndPhone or earlier filling.
        saveUserData(user.getName(), user.getLastName(), user.getPhone(), code, codeExpiresAt);

        showSmsValidationDelayed();
    }

    public final void saveUserData(String name, String lastName, String phone, String phoneCode, String codeExpiresAt) {
        userSession.setRegistrationUserName(name);
        userSession.setRegistrationUserLastName(lastName);
        userSession.setRegistrationUserPhone(phone);
        userSession.setRegistrationPhoneCode(phoneCode);
        userSession.setPhoneCodeExpirationDate(codeExpiresAt);
    }

    /**
     * After a send, phone entry gets its continue button back. If verification isn't showing, it
     * opens with the phone from phone entry, or "" if that step is gone. If it is showing, this
     * counts as a resend: it gets the received state, a snackbar and help.
     */
    @Override public void onCodeSent(String phone) {
        RegisterFragment registerFragment = (RegisterFragment) fragmentManager.findFragmentByTag(getString(R.string.title_register));

        if (registerFragment != null) {
            registerFragment.showContinueButton();
        }

        PhoneVerificationFragment phoneVerificationFragment = (PhoneVerificationFragment) fragmentManager.findFragmentByTag(getString(R.string.verification_title));

        if (phoneVerificationFragment == null || !phoneVerificationFragment.isAdded()) {
            String number = registerFragment != null ? registerFragment.getPhoneNumber() : "";
            showPhoneVerification(number);
        } else {
            phoneVerificationFragment.showReceiveSms();

            Snackbar.make(flContainer, R.string.sms_send_successfully, Snackbar.LENGTH_LONG).show();

            phoneVerificationFragment.showSmsHelp();
        }
    }

    @Override public void onCodeError(String message) {
        PhoneVerificationFragment phoneVerificationFragment = (PhoneVerificationFragment) fragmentManager.findFragmentByTag(getString(R.string.verification_title));

        if (phoneVerificationFragment != null) {
            phoneVerificationFragment.showVerifyButton();
        }

        // Hides the overlay in case a verification had already raised it.
        ctlSmsValidation.setVisibility(View.GONE);

        showSnackbar(message);
    }

    @Override public void onRegisterSuccess(String firebaseToken, String userId) {
        loadingHelper.onSignupSuccess(userId);

        UserFormFragment userFormFragment = (UserFormFragment) fragmentManager.findFragmentByTag(getString(R.string.register_user_form));

        if (userFormFragment != null) {
            userFormFragment.showForm();
        }

        // Wiping the stored registration makes a later launch start again at phone entry.
        clearSession();

        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // NEW_TASK with CLEAR_TASK leaves HomeActivity as the only activity in the task, so back
        // cannot return to sign-up.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The phone step's continue button comes back so the user can try again.
     */
    @Override public void onRegisterError(String message) {
        RegisterFragment registerFragment = (RegisterFragment) fragmentManager.findFragmentByTag(getString(R.string.title_register));

        if (registerFragment != null) {
            registerFragment.showContinueButton();
        }

        showSnackbar(message);
    }

    @Override public void onFormError(String message) {
        UserFormFragment userFormFragment = (UserFormFragment) fragmentManager.findFragmentByTag(getString(R.string.register_user_form));

        if (userFormFragment != null) {
            userFormFragment.showForm();
        }

        showSnackbar(message);
    }

    /* BUTTERKNIFE METHODS */

    public void ivBack() {
        onBackPressed();
    }

    /* ANDROID LIFECYCLE */

    @Override public void onBackPressed() {
        // Back first pops a fragment step. With no steps left, the task root goes to LoginActivity
        // instead of closing, and anything else uses the default behaviour.
        int backStackCount = fragmentManager.getBackStackEntryCount();

        if (backStackCount > 0) {
            fragmentManager.popBackStack();
        } else if (isTaskRoot()) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        loadingHelper = new AnalyticsTracker(getApplicationContext());

        setSupportActionBar(toolbar);

        fragmentManager = getSupportFragmentManager();

        // Started before userSession and user are set further down.
        presenter = new RegisterPresenterBridge();
        presenter.setPresenter(this);
        presenter.start();

        userSession = AppPreferences.getInstance(getApplicationContext());

        user = new RegisterUserEntity();
        fillUserFromIntent(getIntent());

        // Runs last, after the views, the presenter, the session and the user are ready.
        AppInitializer.init(getApplicationContext());
    }

    @Override protected void onPostResume() {
        // Runs once the state is no longer saved, so the deferred fragment commit is allowed here.
        super.onPostResume();

        if (typeOfAccountPending) {
            typeOfAccountPending = false;
            showTypeOfAccount();
        }
    }

    @Override public void onDestroy() {
        // Pending delayed steps are dropped before the activity is destroyed.
        smsValidationHandler.removeCallbacksAndMessages(null);
        loadingHelper.stopSession();

        super.onDestroy();
    }
}
