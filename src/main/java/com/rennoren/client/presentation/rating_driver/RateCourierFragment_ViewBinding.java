/*
 * Fills RateCourierFragment's seven view fields from the inflated fragment view and puts a
 * RateSendClickListener on the send button. The fragment binds in onCreateView before
 * readArguments, setupSendButton and loadCourierInfo, which use btSend, ivDriver and tvName.
 * unbind removes only the send listener; the fragment's fields stay set.
 */
package com.rennoren.client.presentation.rating_driver;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.RateSendClickListener;
import butterknife.internal.Utils;

public class RateCourierFragment_ViewBinding implements Unbinder {
  public RateCourierFragment target;

  public View sendButtonView;

  public RateCourierFragment_ViewBinding(final RateCourierFragment target, View source) {
    this.target = target;

    View view;
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.ivDriver, "field 'ivDriver'", CircleImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etExperience = Utils.findRequiredViewAsType(source, R.id.etExperience, "field 'etExperience'", EditText.class);
    // btSend is both a field and the click source, so its view is looked up once and cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    sendButtonView = view;
    view.setOnClickListener(new RateSendClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNeedComment = Utils.findRequiredViewAsType(source, R.id.tvNeedComment, "field 'tvNeedComment'", TextView.class);
  }

  @Override
  public void unbind() {
    RateCourierFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }

}
