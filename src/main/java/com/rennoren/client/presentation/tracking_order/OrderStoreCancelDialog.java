package com.rennoren.client.presentation.tracking_order;

import androidx.fragment.app.DialogFragment;

/**
 * Click wiring for both handlers is in OrderStoreCancelDialog_ViewBinding.
 */
public class OrderStoreCancelDialog extends DialogFragment {


  // Both handlers have no working body and always throw.
  public void btCancelOrder() {
    throw null;
  }

  public void btRememberLater() {
    throw null;
  }
}
