/*
 * Wires MerchantViewHolder's public view fields to the children of a row view, and clears them
 * again on unbind. ButterKnife.bind reaches the constructor, which looks each view up by id and
 * expected type. unbind nulls the same six fields so the holder stops referencing the row's views,
 * and it can succeed only once.
 */
package com.rennoren.client.presentation.home.fragment.store.merchant_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class MerchantViewHolder_ViewBinding implements Unbinder {
  public MerchantViewHolder target;

  public MerchantViewHolder_ViewBinding(MerchantViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type, so
    // a layout that lacks one of these ids fails at bind time rather than leaving a null field.
    target.ivMerchant = Utils.findRequiredViewAsType(source, R.id.ivMerchant, "field 'ivMerchant'", ImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
    target.tvMerchantTags = Utils.findRequiredViewAsType(source, R.id.tvMerchantTags, "field 'tvMerchantTags'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind finds null
    // and throws here instead of silently repeating the work.
    MerchantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMerchant = null;
    target.tvMerchantName = null;
    target.tvMerchantTags = null;
    target.tvTime = null;
    target.ivFav = null;
    target.tvStatus = null;
  }
}
