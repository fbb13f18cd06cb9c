/*
 * Bottom sheet that lets the user reach an order's merchant by phone or Facebook chat. newInstance
 * stores the chat flag and merchant name in the fragment arguments. onCreateDialog reads them back
 * into fields and casts the host activity to the listener; onCreateView runs after it, shows the
 * name and hides the chat row when chat is off. Row clicks arrive through the view binding and are
 * forwarded to the host's callbacks.
 */
package com.rennoren.client.presentation.tracking_order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.rennoren.client.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class OrderContactDialog extends BottomSheetDialogFragment {



  /**
   * Set from the host activity in attachListener, so it stays null until onCreateDialog has run.
   */
  public OrderContactListener listener;

  public LinearLayout llCall;
  public LinearLayout llMessage;
  public TextView tvMerchant;

  /**
   * Filled from the arguments in onCreateDialog, which keeps them intact when the fragment is
   * re-created from its arguments.
   */
  public boolean hasFacebook;
  public String merchantName;

  public static OrderContactDialog newInstance(boolean hasFacebook, String merchantName) {
    Bundle args = new Bundle();
    args.putBoolean("hasFacebook", hasFacebook);
    args.putString("merchantName", merchantName);
    OrderContactDialog fragment = new OrderContactDialog();
    fragment.setArguments(args);
    return fragment;
  }

  /***
   * Attaches the dialog listener
   */
  public final void attachListener() {
    try {
      // Throws ClassCastException when the host activity does not implement the interface; it is
      // rethrown below with the activity's class name.
      listener = (OrderContactListener) getActivity();

    } catch (ClassCastException e) {
      throw new ClassCastException(getActivity().getLocalClassName() + " must implement ShippingFragmentListener");
    }
  }

  public void btCall() {
    listener.callMerchant();
    // Dismisses after the call, whereas btFbChat leaves the sheet open.
    dismiss();
  }

  public void btFbChat() {
    listener.openFacebookChat();
  }

  @Override
  public void onAttachFragment(Fragment childFragment) {
    super.onAttachFragment(childFragment);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.dialog_contact_merchant, container);
    ButterKnife.bind(this, rootView);
    // GONE also removes the chat row's space from the layout, not just its visibility.
    llMessage.setVisibility(hasFacebook ? View.VISIBLE : View.GONE);
    tvMerchant.setText(merchantName);
    return rootView;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The style has to be set before super.onCreateDialog builds the dialog, or the theme is not
    // applied to it.
    setStyle(0, R.style.CustomBottomSheetDialogTheme);
    hasFacebook = getArguments().getBoolean("hasFacebook");
    merchantName = getArguments().getString("merchantName");
    attachListener();
    return super.onCreateDialog(savedInstanceState);
  }

  public interface OrderContactListener {

    void openFacebookChat();

    void callMerchant();
  }
}
