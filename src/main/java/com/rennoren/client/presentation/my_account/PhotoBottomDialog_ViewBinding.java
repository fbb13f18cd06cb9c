/*
 * Connects the dialog's camera and gallery rows to click listeners that receive this binding and
 * the dialog. It keeps both views so that unbind can detach their listeners later.
 */
package com.rennoren.client.presentation.my_account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.CameraClickListener;
import unnamed.GalleryClickListener;

public class PhotoBottomDialog_ViewBinding implements Unbinder {
  public PhotoBottomDialog target;

  public View viewLlCamera;

  public View viewLlGallery;

  public PhotoBottomDialog_ViewBinding(PhotoBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks the id, so construction fails unless both
    // rows exist.
    view = Utils.findRequiredView(source, R.id.llCamera, "method 'llCamera'");
    viewLlCamera = view;
    view.setOnClickListener(new CameraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llGallery, "method 'llGallery'");
    viewLlGallery = view;
    view.setOnClickListener(new GalleryClickListener(this, target));
  }

  @Override
  public void unbind() {
    // unbind may run only once, because the first call sets target to null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLlCamera.setOnClickListener(null);
    viewLlCamera = null;
    viewLlGallery.setOnClickListener(null);
    viewLlGallery = null;
  }
}
