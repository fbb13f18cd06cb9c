package com.rennoren.client.presentation.tracking_order;

import unnamed.BaseDialogFragment;

/**
 * Click wiring for both handlers is in OrderStoreCancelDialog_ViewBinding.
 */
public class OrderStoreCancelDialog extends BaseDialogFragment {

  // Both handlers have no working body and always throw.
  public void btCancelOrder() {
    throw null;
  }

  public void btRememberLater() {
    throw null;
  }
}
