/*
 * ButterKnife binding for OrderStoreDetailActivity: the constructor looks up every view field the
 * activity's bind methods write to and attaches click listeners to the tracking button and the
 * back icon. unbind nulls each of those fields, detaches both listeners and clears the target, so
 * it can run only once. The activity must not touch these fields after unbind, because they are
 * all null by then.
 */
package com.rennoren.client.presentation.order_detail.store_order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.OrderStoreBackClickListener;
import unnamed.OrderStoreTrackingClickListener;
import butterknife.internal.Utils;

public class OrderStoreDetailActivity_ViewBinding implements Unbinder {
    public OrderStoreDetailActivity target;

    public View ivBackView;
    public View btTrackingView;

    /**
     * Each lookup is required, so the layout must define all these ids with matching view types,
     * or the constructor throws an error that names the field.
     */
    public OrderStoreDetailActivity_ViewBinding(OrderStoreDetailActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        // The tracking button serves both as a field and as a click target. It is fetched once as
        // a plain View and kept so its listener can be removed later.
        btTrackingView = Utils.findRequiredView(source, R.id.btTracking, "field 'btTracking' and method 'btTracking'");
        // Casts the same view to Button for the activity's field, failing with a named error if
        // the id belongs to another view type.
        target.btTracking = Utils.castView(btTrackingView, R.id.btTracking, "field 'btTracking'", Button.class);
        // The listener is built from this binding and the activity and is attached only after the
        // field is set.
        btTrackingView.setOnClickListener(new OrderStoreTrackingClickListener(this, target));
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
        target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
        target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPrice, "field 'tvDeliveryPrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvCourierName = Utils.findRequiredViewAsType(source, R.id.tvCourierName, "field 'tvCourierName'", TextView.class);
        target.btRateCourier = Utils.findRequiredViewAsType(source, R.id.btRateCourier, "field 'btRateCourier'", Button.class);
        target.cvCourier = Utils.findRequiredViewAsType(source, R.id.cvCourier, "field 'cvCourier'", CardView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
        target.civCourier = Utils.findRequiredViewAsType(source, R.id.civCourier, "field 'civCourier'", CircleImageView.class);
        target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
        target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
        target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
        target.tvInterior = Utils.findRequiredViewAsType(source, R.id.tvInterior, "field 'tvInterior'", TextView.class);
        target.tvInteriorTitle = Utils.findRequiredViewAsType(source, R.id.tvInteriorTitle, "field 'tvInteriorTitle'", TextView.class);
        // The back icon has no field on the activity. It is held here only so unbind can detach
        // its listener.
        ivBackView = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        ivBackView.setOnClickListener(new OrderStoreBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        OrderStoreDetailActivity target = this.target;
        // Guards against a second unbind, because the views and listeners below have already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.tvStatus = null;
        target.tvId = null;
        target.tvDate = null;
        target.btTracking = null;
        target.rvProducts = null;
        target.tvPaymentMethod = null;
        target.tvSubTotal = null;
        target.tvDeliveryPrice = null;
        target.tvTotalPrice = null;
        target.tvCourierName = null;
        target.btRateCourier = null;
        target.cvCourier = null;
        target.tvType = null;
        target.tvMerchantName = null;
        target.civCourier = null;
        target.tvDeliveryAddress = null;
        target.tvDelivery = null;
        target.guideline = null;
        target.tvInterior = null;
        target.tvInteriorTitle = null;

        // Detaching both listeners drops their references to this binding and the activity.
        btTrackingView.setOnClickListener(null);
        btTrackingView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
