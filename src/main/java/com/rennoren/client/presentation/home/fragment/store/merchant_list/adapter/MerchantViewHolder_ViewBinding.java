package com.rennoren.client.presentation.home.fragment.store.merchant_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.ViewFinder;

public class MerchantViewHolder_ViewBinding implements Unbinder {
  public MerchantViewHolder target;

  /**
   * Fills every bound field of the holder from the row view, passing each field's quoted name with
   * its id.
   */
  public MerchantViewHolder_ViewBinding(MerchantViewHolder target, View source) {
    this.target = target;

    target.ivMerchant = ViewFinder.findView(source, R.id.ivMerchant, "field 'ivMerchant'", ImageView.class);
    target.tvMerchantName = ViewFinder.findView(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
    target.tvMerchantTags = ViewFinder.findView(source, R.id.tvMerchantTags, "field 'tvMerchantTags'", TextView.class);
    target.tvTime = ViewFinder.findView(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivFav = ViewFinder.findView(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
    target.tvStatus = ViewFinder.findView(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails the check above.
    this.target = null;

    target.ivMerchant = null;
    target.tvMerchantName = null;
    target.tvMerchantTags = null;
    target.tvTime = null;
    target.ivFav = null;
    target.tvStatus = null;
  }
}
