package com.rennoren.client.presentation.tracking_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.presentation.create_order.cancellation_dialog.CancellationDialog;

/**
 * Asks whether to cancel a store order. Click wiring for both handlers is in
 * OrderStoreCancelDialog_ViewBinding.
 */
public class OrderStoreCancelDialog extends DialogFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_order_store_cancel, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  // Going on asks for the reason, which the host activity then receives.
  public void btCancelOrder() {
    CancellationDialog.newInstance(R.string.cancel_tracking_message)
        .show(getParentFragmentManager(), "dialog");
    dismiss();
  }

  public void btRememberLater() {
    dismiss();
  }
}
