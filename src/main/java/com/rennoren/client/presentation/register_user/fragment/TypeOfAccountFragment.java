/*
 * Shows the choice between a personal and a business account and hands that choice to the hosting
 * RegisterActivity. Each click handler copies the activity's client types into a new list and
 * opens the user form, passing true for business and false for a person. It then records a
 * matching analytics event. The tracker is created in onCreateView and its session stopped in
 * onDestroyView, so the handlers depend on the view having been created first.
 */
package com.rennoren.client.presentation.register_user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.presentation.register_user.RegisterActivity;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;

/**
 * The host activity must be a RegisterActivity, because every callback casts getActivity() to it.
 */
public class TypeOfAccountFragment extends Fragment {

    public ConstraintLayout ctlPerson;

    public ConstraintLayout ctlEnterprise;

    public AnalyticsTracker presenter;

    public TypeOfAccountFragment() {
        // Required empty public constructor
    }

    public void ctlEnterprise() {
        // new ArrayList copies the activity's client types, so the form receives its own list
        // rather than the activity's.
        ArrayList types = new ArrayList<>(((RegisterActivity) getActivity()).getClientTypes());
        ((RegisterActivity) getActivity()).showUserForm(true, types);
        presenter.trackSignupBusinessView();
    }

    public void ctlPerson() {
        ArrayList types = new ArrayList<>(((RegisterActivity) getActivity()).getClientTypes());
        ((RegisterActivity) getActivity()).showUserForm(false, types);
        presenter.trackSignupPersonView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_type_of_account, container, false);
        ButterKnife.bind(this, v);
        // Created on each view creation; onDestroyView stops this tracker's session.
        presenter = new AnalyticsTracker(getContext());
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.stopSession();
    }

    @Override
    public void onResume() {
        // Resetting the title on every resume restores it when the user navigates back here from
        // the form.
        super.onResume();
        ((RegisterActivity) getActivity()).setToolbarTitle(getString(R.string.type_of_account_title));
    }
}
