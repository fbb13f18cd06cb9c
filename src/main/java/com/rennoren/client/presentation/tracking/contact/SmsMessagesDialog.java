/*
 * Shows a dialog with four preset SMS messages, a call button and a cancel button, and reports the
 * user's choice to the host activity. onAttach requires the activity to implement
 * SmsActionListener. onCreateView inflates and binds the layout, stores the context and then calls
 * setupOptions. setupOptions depends on rvOptions, tvTitle and context being set, so it must come
 * after the bind and the context assignment. Choosing a message or calling passes the choice to
 * the listener and then closes the dialog. Cancel only closes it.
 */
package com.rennoren.client.presentation.tracking.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennoren.client.R;

import java.util.Objects;

import androidx.fragment.app.DialogFragment;
import unnamed.SmsOptionsAdapter;

public class SmsMessagesDialog extends DialogFragment implements SmsOptionsAdapter.OnOptionSelectedListener {

    public Button btCall;
    public RecyclerView rvOptions;
    public TextView tvTitle;

    public Context context;
    public SmsOptionsAdapter optionsAdapter;
    public SmsActionListener listener;

    /**
     * Builds the adapter with this dialog as its selection callback, then fills it with the four
     * localized strings. Their order sets each row's position.
     */
    public void setupOptions() {
        optionsAdapter = new SmsOptionsAdapter(this,context);
        String[] options = new String[4];
        options[0] = context.getString(R.string.please_call_me);
        options[1] = context.getString(R.string.waiting_for_you);
        options[2] = context.getString(R.string.contact_to);
        options[3] = context.getString(R.string.other_message);

        rvOptions.setLayoutManager(new LinearLayoutManager(context));
        rvOptions.setAdapter(optionsAdapter);
        // The options are handed over after the adapter is attached, so the list is already wired
        // up when its data arrives.
        optionsAdapter.setOptions(options);

        tvTitle.setText(context.getString(R.string.sms_dialog_title));
    }

    public void btCall() {
        listener.call();
        dismiss();
    }

    public void btCancel() {
        dismiss();
    }

    @Override
    public void onSmsOptionSelected(int position) {
        // The text sent is the message the adapter returns for the tapped position, not an entry
        // read from the local options array.
        listener.smsSend(optionsAdapter.getItem(position).getMessage());
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast uses getActivity() rather than the context parameter. A host that does not
            // implement SmsActionListener fails here, when the dialog attaches.
            listener = (SmsActionListener) getActivity();
        } catch (ClassCastException e) {
            // Rethrows with the activity's class name, so the failing host shows in the message.
            throw new ClassCastException(getActivity().getLocalClassName() + " must implement SmsMessagesDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // style 1: dialog without title
        setStyle(1, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated into the supplied container, and the bind that follows needs the
        // root to contain every bound id.
        View root = inflater.inflate(R.layout.dialog_sms_send, container);
        ButterKnife.bind(this, root);
        // Must be set before setupOptions, which reads context for the adapter, the layout manager
        // and the strings.
        context = requireContext();
        // Throws a NullPointerException if the dialog has no window, instead of failing later when
        // the background is set.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawableResource(R.drawable.dialog_round_borders);
        setupOptions();
        return root;
    }

    /**
     * Implemented by the host activity. smsSend receives the chosen message, and call is invoked
     * from the call button.
     */
    public interface SmsActionListener {
        void smsSend(String message);

        void call();
    }
}
