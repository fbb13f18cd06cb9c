/*
 * Binds a ProductPhotoDetail's toolbar title and zoomable photo view. It also hooks the share and
 * back icons to listeners built from this binding and the target. The clickable views are kept in
 * this binding so unbind can detach their listeners, and nulls the bound fields.
 */
package com.rennoren.client.presentation.merchant_detail.photo_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.rennoren.client.R;

import unnamed.BackClickListener;
import unnamed.ProductPhotoShareClickListener;
import butterknife.internal.Utils;

public class ProductPhotoDetail_ViewBinding implements Unbinder {
  public ProductPhotoDetail target;

  public View ivShareView;

  public View ivBackView;

  public ProductPhotoDetail_ViewBinding(final ProductPhotoDetail target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", PhotoView.class);
    // The same local view variable is reused for both icons; each is saved to its own field before
    // the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'ivShare'");
    ivShareView = view;
    view.setOnClickListener(new ProductPhotoShareClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProductPhotoDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivProductImage = null;

    // Listeners are removed before the stored views are dropped, so the icons no longer call into
    // the target after unbind.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
