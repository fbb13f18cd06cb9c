/*
 * ButterKnife binding for PhotoFragment: it fills the fragment's image view and its main frame
 * from the inflated view. unbind nulls both fields and clears the target, throwing if it is called
 * a second time.
 */
package com.rennoren.client.presentation.order_detail.delivery_order.photo_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class PhotoFragment_ViewBinding implements Unbinder {
    public PhotoFragment target;

    public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PhotoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.mainView = null;
    }
}
