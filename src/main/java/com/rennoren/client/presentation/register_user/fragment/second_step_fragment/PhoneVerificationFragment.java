/*
 * Collects a six-digit code for the phone number the fragment was created with and sends it down
 * one of two paths. onClickVerifyCode runs validateCode, which needs all six boxes filled before
 * it calls submitCode. submitCode passes the code and phone to RegisterActivity.requestSmsCode
 * until the user asks for an email code through DialogSendCodeToEmail; after that it passes the
 * code to EmailCodePresenter.verifyEmailCode. The codeSentToEmail flag is the shared state that
 * picks the path: sendCodeToEmail sets it and onCodeError clears it. Views and presenter are
 * attached in onCreateView and released in onDestroyView.
 */
package com.rennoren.client.presentation.register_user.fragment.second_step_fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.presentation.register_user.RegisterActivity;
import com.rennoren.client.presentation.register_user.dialog.DialogSendCodeToEmail;

import unnamed.AnalyticsTracker;
import unnamed.EmailCodeContract;
import unnamed.EmailCodePresenter;
import unnamed.OtpInputView;

public class PhoneVerificationFragment extends Fragment  implements DialogSendCodeToEmail.EmailCodeListener, EmailCodeContract.View {

    public Button btVerifyCode;

    public TextView tvUserPhone;

    public EditText etVerificationCode1;

    public EditText etVerificationCode2;

    public EditText etVerificationCode3;

    public EditText etVerificationCode4;

    public EditText etVerificationCode5;

    public EditText etVerificationCode6;

    public ConstraintLayout mainView;

    public ProgressBar progressBar;

    public ProgressBar progressBarSms;

    public TextView tvReceiveSms;

    public DialogSendCodeToEmail sendCodeDialog;

    public AnalyticsTracker phoneHelper;

    /**
     * Read from the "phone" argument in onCreateView. It stays null if the fragment has no
     * arguments, and String.valueOf then shows it as "null".
     */
    public String phone;

    /**
     * Picks where submitCode sends the code. When false, the code goes to the activity's SMS
     * request; when true, it goes to the presenter. sendCodeToEmail sets it and onCodeError resets
     * it.
     */
    public boolean codeSentToEmail = false;

    public EmailCodePresenter presenter;

    private Unbinder unbinder;

    public PhoneVerificationFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the phone in the argument bundle under the "phone" key. The framework keeps that
     * bundle across fragment re-creation, so onCreateView can read it back without a constructor
     * parameter.
     */
    public static PhoneVerificationFragment newInstance(String phone){
        Bundle args = new Bundle();
        args.putString("phone",phone);
        PhoneVerificationFragment fragment = new PhoneVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_phone_verification, container, false);
        // Fills the public view fields through PhoneVerificationFragment_ViewBinding. The returned
        // Unbinder is kept so onDestroyView can clear those fields again.
        unbinder = ButterKnife.bind(this, view);
        phoneHelper = new AnalyticsTracker(getContext());
        presenter = new EmailCodePresenter();
        // Paired with detachView in onDestroyView, so the presenter is attached only while this
        // fragment's views exist.
        presenter.attachView(this);

        new OtpInputView(etVerificationCode1,
                etVerificationCode2,
                etVerificationCode3,
                etVerificationCode4,
                etVerificationCode5,
                etVerificationCode6);

        if (getArguments() != null){
            // A bundle that lacks the key yields "" rather than null.
            phone = getArguments().getString("phone","");
        }

        // This fragment is passed in as the dialog's EmailCodeListener; sendCodeToEmail and
        // onEmailCodeEntered are its callbacks here.
        sendCodeDialog = new DialogSendCodeToEmail(requireActivity(),requireActivity().getWindowManager(), this);

        tvUserPhone.setText(String.valueOf(phone));

        return view;
    }

    /**
     * Anchors the Snackbar to the activity's content root, so nothing is shown once the fragment
     * is detached and getActivity returns null.
     */
    public final void showSnackbar(String message) {
        if (getActivity() != null) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        // The tracker session and presenter are released before unbind nulls the view fields, and
        // super runs last.
        phoneHelper.stopSession();
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    public void showVerifyButton() {
        btVerifyCode.setVisibility(View.VISIBLE);
        // Undoes what submitCode does (hidden button, visible spinner) and returns the screen to
        // its idle state.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        phoneHelper.trackSignupCodeView();
        // Re-enabled on every resume, so the receive-SMS link can be tapped again whenever the
        // screen comes back to the foreground.
        tvReceiveSms.setEnabled(true);
        ((RegisterActivity) getActivity()).setToolbarTitle(getString(R.string.verification_title));
    }

    public void showReceiveSms() {
        // Guards against calls made while the fragment is not added, or after unbind has set
        // progressBarSms and tvReceiveSms to null.
        if (isAdded() && progressBarSms != null && tvReceiveSms != null) {
            progressBarSms.setVisibility(View.GONE);
            tvReceiveSms.setVisibility(View.VISIBLE);
        }
    }

    public void showSmsHelp() {
        tvReceiveSms.setText(Html.fromHtml(getString(R.string.sms_help)));
    }

    @Override
    public void onError(String message) {
        if (getActivity() != null) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }

    public final void validateCode() {
        // Clears errors left on any box from an earlier attempt.
        etVerificationCode1.setError(null);
        etVerificationCode2.setError(null);
        etVerificationCode3.setError(null);
        etVerificationCode4.setError(null);
        etVerificationCode5.setError(null);
        etVerificationCode6.setError(null);

        View focusView = null;
        // The phone number is passed on as the second argument of submitCode.
        String smsMessage = String.valueOf(phone);
        boolean cancel = false;

        // Gets the text from the EditText to make sure it is not empty
        String digit1 = etVerificationCode1.getText().toString();
        String digit2 = etVerificationCode2.getText().toString();
        String digit3 = etVerificationCode3.getText().toString();
        String digit4 = etVerificationCode4.getText().toString();
        String digit5 = etVerificationCode5.getText().toString();
        String digit6 = etVerificationCode6.getText().toString();
        // Built in box order, so boxes holding 1 to 6 give "123456". Only emptiness is checked,
        // not that each box holds a digit.
        String verificationCode = digit1+digit2+digit3+digit4+digit5+digit6;

        // The boxes are checked from 6 down to 1, so the last assignment wins and focus lands on
        // the first empty box. For example, with boxes 2 and 5 empty, focusView ends as box 2.
        if (digit6.isEmpty()) {
            cancel = true;
            focusView = etVerificationCode6;
        }

        if (digit5.isEmpty()) {
            cancel = true;
            focusView = etVerificationCode5;
        }

        if (digit4.isEmpty()) {
            cancel = true;
            focusView = etVerificationCode4;
        }

        if (digit3.isEmpty()) {
            cancel = true;
            focusView = etVerificationCode3;
        }

        if (digit2.isEmpty()) {
            cancel = true;
            focusView = etVerificationCode2;
        }

        if (digit1.isEmpty()) {
            cancel = true;
            focusView = etVerificationCode1;
        }

        // focusView is non-null here, because cancel is only ever set together with it.
        if (cancel) {
            //Focus view
            focusView.requestFocus();

            //Shows error message
            showSnackbar(getContext().getString(R.string.phone_digits));
        } else {
            //Submit the code
            submitCode(verificationCode, smsMessage);
        }
    }

    @Override
    public void onEmailCodeEntered(String codeExpiresAt, String code) {
        // Forwards the expiry and the code to RegisterActivity.onPhoneVerificationRequired, and
        // drops them if the fragment is detached.
        if (getActivity() != null){
            ((RegisterActivity) getActivity()).onPhoneVerificationRequired(codeExpiresAt,code);
        }
    }

    public final void submitCode(String code, String message) {

        // INVISIBLE keeps the button's space in the layout while the spinner shows;
        // showVerifyButton reverses this.
        btVerifyCode.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // When the fragment is attached and no email code was requested, the code and phone go to
        // requestSmsCode. In every other case, verifyEmailCode on the presenter receives the code.
        if (getActivity() != null && !codeSentToEmail){
            ((RegisterActivity) getActivity()).requestSmsCode(code,message);
        }else {
            presenter.verifyEmailCode(code);
        }
    }

    @Override
    public void sendCodeToEmail(String email) {
        // Set before the request, so a code submitted while the email request is pending already
        // goes to the presenter.
        codeSentToEmail = true;
        presenter.sendCodeToEmail(email);
    }

    @Override
    public void onCodeError(String message) {
        // Switches back to the SMS path for the next submit.
        codeSentToEmail = false;

        if (sendCodeDialog.getDialog() != null){
            sendCodeDialog.getDialog().dismiss();
        }

        if (getActivity() != null){
            Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }

    public void onClickVerifyCode(){
        validateCode();
    }

    public void tvReceiveSms(){
        if (getActivity() != null){
            // Opens the dialog for getting the code by email, but only while the fragment is
            // attached.
            sendCodeDialog.show();
        }
    }

    @Override
    public void onCodeSent(String message) {
        if (sendCodeDialog.getDialog() != null){
            sendCodeDialog.getDialog().dismiss();
        }

        if (getActivity() != null){
            // Shows the fixed code_send_successfully text.
            Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.code_send_successfully, Snackbar.LENGTH_LONG).show();
        }
    }
}
