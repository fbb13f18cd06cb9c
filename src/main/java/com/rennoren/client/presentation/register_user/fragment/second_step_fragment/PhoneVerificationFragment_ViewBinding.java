/*
 * Connects PhoneVerificationFragment's public view fields and two click handlers to views in an
 * inflated layout, and later undoes this. The constructor looks up each id in source, casts the
 * view to the field's type and writes it into the target. It also keeps the verify-button and
 * receive-SMS views so their listeners can be removed. unbind runs once: it drops the target
 * reference, nulls every bound field and then detaches both listeners.
 */
package com.rennoren.client.presentation.register_user.fragment.second_step_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.ReceiveSmsClickListener;
import unnamed.VerifyCodeClickListener;

public class PhoneVerificationFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public PhoneVerificationFragment target;

    /**
     * Kept as a plain View so unbind can remove the click listener installed on it.
     */
    public View btVerifyCodeView;

    public View tvReceiveSmsView;

    public PhoneVerificationFragment_ViewBinding(final PhoneVerificationFragment target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout has no view with this id. The description
        // names both the field and onClickVerifyCode, because this one view supplies both
        // bindings.
        view = Utils.findRequiredView(source, R.id.btVerifyCode, "field 'btVerifyCode' and method 'onClickVerifyCode'");
        target.btVerifyCode = Utils.castView(view, R.id.btVerifyCode, "field 'btVerifyCode'", Button.class);
        btVerifyCodeView = view;
        // The listener is given both this binding and the fragment.
        view.setOnClickListener(new VerifyCodeClickListener(this, target));
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
        target.etVerificationCode1 = Utils.findRequiredViewAsType(source, R.id.etVerificationCode1, "field 'etVerificationCode1'", EditText.class);
        target.etVerificationCode2 = Utils.findRequiredViewAsType(source, R.id.etVerificationCode2, "field 'etVerificationCode2'", EditText.class);
        target.etVerificationCode3 = Utils.findRequiredViewAsType(source, R.id.etVerificationCode3, "field 'etVerificationCode3'", EditText.class);
        target.etVerificationCode4 = Utils.findRequiredViewAsType(source, R.id.etVerificationCode4, "field 'etVerificationCode4'", EditText.class);
        target.etVerificationCode5 = Utils.findRequiredViewAsType(source, R.id.etVerificationCode5, "field 'etVerificationCode5'", EditText.class);
        target.etVerificationCode6 = Utils.findRequiredViewAsType(source, R.id.etVerificationCode6, "field 'etVerificationCode6'", EditText.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.progressBarSms = Utils.findRequiredViewAsType(source, R.id.progressBarSms, "field 'progressBarSms'", ProgressBar.class);
        // One view feeds both the tvReceiveSms field and the fragment method of the same name.
        view = Utils.findRequiredView(source, R.id.tvReceiveSms, "field 'tvReceiveSms' and method 'tvReceiveSms'");
        target.tvReceiveSms = Utils.castView(view, R.id.tvReceiveSms, "field 'tvReceiveSms'", TextView.class);
        tvReceiveSmsView = view;
        view.setOnClickListener(new ReceiveSmsClickListener(this, target));
    }

    @Override
    public void unbind() {
        PhoneVerificationFragment target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btVerifyCode = null;
        target.tvUserPhone = null;
        target.etVerificationCode1 = null;
        target.etVerificationCode2 = null;
        target.etVerificationCode3 = null;
        target.etVerificationCode4 = null;
        target.etVerificationCode5 = null;
        target.etVerificationCode6 = null;
        target.mainView = null;
        target.progressBar = null;
        target.progressBarSms = null;
        target.tvReceiveSms = null;

        // Uses the views kept in this binding, because the target's matching fields were already
        // nulled above.
        btVerifyCodeView.setOnClickListener(null);
        btVerifyCodeView = null;
        tvReceiveSmsView.setOnClickListener(null);
        tvReceiveSmsView = null;
    }
}
