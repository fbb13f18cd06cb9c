/*
 * ButterKnife binding for PhotoDetailActivity: the constructor fills the activity's pager, toolbar
 * title and dots container from the inflated view and attaches click listeners to the share and
 * back icons. unbind reverses this by clearing those fields and detaching the listeners, and it
 * may run only once.
 */
package com.rennoren.client.presentation.order_detail.delivery_order.photo_detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.PhotoDetailBackClickListener;
import unnamed.PhotoDetailShareClickListener;
import butterknife.internal.Utils;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
    public PhotoDetailActivity target;

    public View ivShareView;
    public View ivBackView;

    /**
     * Each required lookup fails with an error naming the field or method if its id is missing or
     * has the wrong type, so the layout must contain all five ids.
     */
    public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.dotsLayout, "field 'dotsLayout'", LinearLayout.class);
        // The share and back views are kept in fields only so unbind can later remove their
        // listeners. Each listener is built from this binding and the activity.
        ivShareView = Utils.findRequiredView(source, R.id.ivShare, "method 'ivShare'");
        ivShareView.setOnClickListener(new PhotoDetailShareClickListener(this, target));
        ivBackView = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        ivBackView.setOnClickListener(new PhotoDetailBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        PhotoDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.toolbarTitle = null;
        target.dotsLayout = null;

        // Removing the listeners drops their references to this binding and the activity.
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
