/*
 * Shows the signed-in user's profile and routes the account menu to other screens, acting as the
 * view for AccountPresenter. onCreateView binds the views, creates the helpers and the presenter,
 * and asks it for the user; the presenter answers through showUser or showError. Both a log-out
 * click and a failed profile load call presenter.logOut, whose success or error callback clears
 * stored session data and restarts at the login screen. Request codes 123 and 345 tie the password
 * and profile screens to onActivityResult.
 */
package com.rennoren.client.presentation.home.fragment.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.network.user.model.User;
import com.rennoren.client.presentation.change_password.ChangePasswordActivity;
import com.rennoren.client.presentation.crisp_chat.CrispChatActivity;
import com.rennoren.client.presentation.home.fragment.account.refer_account.ReferActivity;
import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.my_account.ProfileActivity;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.FavoriteAddressesActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.AppPreferences;
import unnamed.AnalyticsTracker;
import unnamed.ImageLoader;
import unnamed.SessionManager;

public class AccountFragment extends Fragment implements AccountView{

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    public CircleImageView civProfilePhoto;
    public TextView tvEmail;
    public TextView tvName;
    public TextView tvPhone;
    public ProgressBar progressBarSignOut;
    public Button btLogOut;
    public ConstraintLayout ctlFavoriteAddresses;
    public ConstraintLayout ctlPaymentMethods;

    public AnalyticsTracker loadingHelper;

    public AppPreferences session;

    public AccountPresenter presenter;

    /**
     * Set by the last showUser so btRefer can pass it on; stays null until a user loads.
     */
    public String referenceCode;

    /**
     * View's functions
     */

    @Override
    public void showUser(User user) {

        referenceCode = user.getMyReferenceCode();

        // These rows appear only once a user has loaded; showError hides them again.
        ctlPaymentMethods.setVisibility(View.VISIBLE);
        ctlFavoriteAddresses.setVisibility(View.VISIBLE);

        btLogOut.setVisibility(View.VISIBLE);
        // Joins first and last name with a space, e.g. "Ana" and "Ruiz" give "Ana Ruiz"; a null
        // part prints as "null".
        tvName.setText(String.format("%s %s", user.getName(), user.getLastName()));
        tvEmail.setText(user.getEmail());
        // getContext is null once the fragment is detached, so the image load is skipped then.
        if(isAdded())
            ImageLoader.load(getContext(),user.getImg(),civProfilePhoto);
        tvPhone.setText(user.getPhone());
    }

    @Override
    public void showError(String message) {
        if (getActivity() != null) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
        ctlPaymentMethods.setVisibility(View.GONE);
        ctlFavoriteAddresses.setVisibility(View.GONE);

        // A failed profile load is handled like a log-out request and ends at the login screen.
        presenter.logOut();
    }

    /**
     * View's Actions
     */

    public void ctlHelp() {
        openCrispChat();
    }

    public void btLogOut() {
        loadingHelper.resetSession();
        // Spinner and button swap until onLogOutSuccess or onLogOutError restores them.
        progressBarSignOut.setVisibility(View.VISIBLE);
        btLogOut.setVisibility(View.INVISIBLE);
        SessionManager.getInstance().clearSession();
        presenter.logOut();
    }

    public void btRefer() {
        Intent intent = new Intent(getContext(), ReferActivity.class);
        // Before any user has loaded this passes null, and the refer screen shows no code.
        intent.putExtra("referCode", referenceCode);
        startActivity(intent);
    }

    public void ctlChangePassword() {
        startActivityForResult(new Intent(getContext(), ChangePasswordActivity.class), 123);
    }

    public void ctlEditProfile() {
        startActivityForResult(new Intent(getContext(), ProfileActivity.class), 345);
    }

    public void ctlFavoriteAddresses() {
        startActivity(new Intent(getContext(), FavoriteAddressesActivity.class));
    }

    public void ctlPaymentMethods() {
        startActivity(new Intent(getContext(), PaymentMethodsActivity.class));
    }

    /**
     * Presenter's functions
     */

    @Override
    public void onLogOutSuccess(String message) {
        progressBarSignOut.setVisibility(View.GONE);
        btLogOut.setVisibility(View.VISIBLE);
        // On success every stored preference is cleared; the error path below only overwrites the
        // token.
        session.clear();
        navigateToLogin();
    }

    @Override
    public void onLogOutError(String message) {
        progressBarSignOut.setVisibility(View.GONE);
        btLogOut.setVisibility(View.VISIBLE);
        // Even when the remote log-out fails, the stored token is replaced and the user still
        // lands on login.
        session.setToken("");
        navigateToLogin();
    }

    public final void openCrispChat() {
        Intent intent = new Intent(getContext(), CrispChatActivity.class);
        startActivity(intent);
    }

    public final void navigateToLogin(){
        // Skipped when detached, since starting an activity needs an attached fragment.
        if (isAdded()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return here; the
            // host is then finished as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            if (getActivity() != null) {
                getActivity().finish();
            }

        }
    }

    /**
     * Fragment's
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only codes 123 and 345 are handled, and only on RESULT_OK; a cancelled or unknown result
        // does nothing.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.change_password_successfully, Snackbar.LENGTH_LONG).show();
            }
        } else if (requestCode == 345) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.refreshUser();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_account, container, false);

        ButterKnife.bind(this, rootView);

        loadingHelper = new AnalyticsTracker(getContext());

        session = AppPreferences.getInstance(getContext());

        // A new presenter is made for each view and attached before refreshUser so its reply has a
        // view to reach.
        presenter = new AccountPresenter();
        presenter.attachView(this);
        presenter.refreshUser();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Ends the tracker session started with this view, then detaches the presenter attached in
        // onCreateView.
        loadingHelper.stopSession();
        super.onDestroyView();
        presenter.detachView();
    }
}
