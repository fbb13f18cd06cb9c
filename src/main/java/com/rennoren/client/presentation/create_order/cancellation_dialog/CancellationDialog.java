/*
 * Dialog that lists cancellation reasons and returns the chosen one to its host. newInstance
 * stores the title string resource in the arguments, and onAttach takes the host as the listener.
 * onCreateView binds the views, fills the list through CancellationReasonAdapter and disables the
 * confirm button. onReasonSelected stores the choice and enables the button. btCancelOrder then
 * passes the reason to the host and closes, while btRememberLater closes without any callback.
 */
package com.rennoren.client.presentation.create_order.cancellation_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennoren.client.R;

import unnamed.CancellationReasonAdapter;

/**
 * Asks why an order is cancelled: one reason from R.array.cancellation_options. The confirm button
 * works once a reason is chosen and hands it to the host activity, which must implement
 * CancellationDialogListener.
 */
public class CancellationDialog extends DialogFragment
    implements CancellationReasonAdapter.ReasonSelectedListener {

  public TextView tvTitle;
  public RecyclerView rvReasons;
  public Button btCancelOrder;

  public CancellationReasonAdapter adapter;
  public CancellationDialogListener listener;
  public String reason;

  public static CancellationDialog newInstance(@StringRes int message) {
    CancellationDialog dialog = new CancellationDialog();
    Bundle args = new Bundle();
    args.putInt("message", message);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Any other host makes attaching fail with ClassCastException, so the dialog can only be shown
    // from an activity that implements the interface.
    if (context instanceof CancellationDialogListener) {
      listener = (CancellationDialogListener) context;
    } else {
      throw new ClassCastException("Must implement CancellationDialogListener");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_cancellation, container, false);
    ButterKnife.bind(this, view);
    if (getArguments() != null) {
      // The int is a string resource id, so setText(int) looks up the text rather than showing the
      // number.
      tvTitle.setText(getArguments().getInt("message"));
    }
    adapter = new CancellationReasonAdapter(this);
    rvReasons.setLayoutManager(new LinearLayoutManager(getContext()));
    rvReasons.setAdapter(adapter);
    adapter.loadOptions(getContext());
    // Stays disabled until onReasonSelected, so the confirm click cannot arrive with reason still
    // null.
    btCancelOrder.setEnabled(false);
    return view;
  }

  @Override
  public void onReasonSelected(String text) {
    // A later selection replaces the earlier one; only the last reason is sent.
    reason = text;
    btCancelOrder.setEnabled(true);
  }

  public void btCancelOrder() {
    if (reason != null) {
      listener.onCancelReasonSelected(reason);
      dismiss();
    }
  }

  public void btRememberLater() {
    dismiss();
  }

  public interface CancellationDialogListener {
    void onCancelReasonSelected(String reason);
  }
}
