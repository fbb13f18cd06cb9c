/*
 * Looks up the rating fragment's six views by id in the inflated layout and assigns them to its
 * fields, then sends clicks on the send button to a listener that holds this binding and the
 * fragment. The Butter Knife lookups throw when a required view is missing, with the quoted
 * description in the message. unbind nulls every field, detaches the listener, and may run only
 * once.
 */
package com.rennoren.client.presentation.rating_merchant;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.RatingSendClickListener;
import butterknife.internal.Utils;

public class RateMerchantFragment_ViewBinding implements Unbinder {
  public RateMerchantFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View sendView;

  public RateMerchantFragment_ViewBinding(final RateMerchantFragment target, View source) {
    this.target = target;

    View view;
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.ivDriver, "field 'ivDriver'", CircleImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etExperience = Utils.findRequiredViewAsType(source, R.id.etExperience, "field 'etExperience'", EditText.class);
    // The send button is looked up once and used twice: cast to Button for the field, and kept raw
    // as the click target.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new RatingSendClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RateMerchantFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriver = null;
    target.ratingBar = null;
    target.etExperience = null;
    target.btSend = null;
    target.tvName = null;
    target.progressBar = null;

    // The listener is removed before dropping sendView, so the button no longer refers to this
    // binding.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
