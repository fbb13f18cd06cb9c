/*
 * Connects OrderDetailActivity to its layout: the constructor finds each view field by id, casting
 * it to its declared type, and sets click listeners on the tracking, rate-courier and back views,
 * each built with this binding and the activity. The three clickable views are kept in fields of
 * the binding so unbind can detach their listeners. unbind nulls the activity's view fields and
 * those listeners, and may run only once.
 */
package com.rennoren.client.presentation.order_detail.delivery_order;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.BackClickListener;
import unnamed.RateCourierClickListener;
import unnamed.TrackingClickListener;
import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public OrderDetailActivity target;
    /**
     * Kept only so unbind can remove the listeners attached here.
     */
    public View btTrackingView;
    public View btRateCourierView;
    public View ivBackView;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so each of these views must exist in the layout.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);

        // The button is looked up untyped first because the same view object is needed three
        // times: cast for the activity field, stored for unbind, and given the listener.
        View view = Utils.findRequiredView(source, R.id.btTracking, "field 'btTracking' and method 'btTracking'");
        target.btTracking = Utils.castView(view, R.id.btTracking, "field 'btTracking'", Button.class);
        btTrackingView = view;
        // The listener receives both this binding and the activity; the description string above
        // names the activity method btTracking.
        view.setOnClickListener(new TrackingClickListener(this, target));

        target.rvDirections = Utils.findRequiredViewAsType(source, R.id.rvDirections, "field 'rvDirections'", RecyclerView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvWaitTimePrice = Utils.findRequiredViewAsType(source, R.id.tvWaitTimePrice, "field 'tvWaitTimePrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvCourierName = Utils.findRequiredViewAsType(source, R.id.tvCourierName, "field 'tvCourierName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btRateCourier, "field 'btRateCourier' and method 'btRateCourier'");
        target.btRateCourier = Utils.castView(view, R.id.btRateCourier, "field 'btRateCourier'", Button.class);
        btRateCourierView = view;
        // Same pattern as the tracking button, with the description naming the method
        // btRateCourier.
        view.setOnClickListener(new RateCourierClickListener(this, target));

        target.cvCourier = Utils.findRequiredViewAsType(source, R.id.cvCourier, "field 'cvCourier'", CardView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.civCourier = Utils.findRequiredViewAsType(source, R.id.civCourier, "field 'civCourier'", CircleImageView.class);
        target.tvWaitingTimeOrigin = Utils.findRequiredViewAsType(source, R.id.tvWaitingTimeOrigin, "field 'tvWaitingTimeOrigin'", Chronometer.class);
        target.tvTotalTimeOrigin = Utils.findRequiredViewAsType(source, R.id.tvTotalTimeOrigin, "field 'tvTotalTimeOrigin'", Chronometer.class);
        target.tvDestinationWaitTime = Utils.findRequiredViewAsType(source, R.id.tvDestinationWaitTime, "field 'tvDestinationWaitTime'", Chronometer.class);
        target.tvAssignment = Utils.findRequiredViewAsType(source, R.id.tvAssignment, "field 'tvAssignment'", TextView.class);
        target.tvOtherPrice = Utils.findRequiredViewAsType(source, R.id.tvOtherPrice, "field 'tvOtherPrice'", TextView.class);
        target.ctlProgrammedDate = Utils.findRequiredViewAsType(source, R.id.ctlProgrammedDate, "field 'ctlProgrammedDate'", ConstraintLayout.class);
        target.tvProgrammedDate = Utils.findRequiredViewAsType(source, R.id.tvProgrammedDate, "field 'tvProgrammedDate'", TextView.class);

        // The back icon has no field in the activity, so it is only looked up, remembered here and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        ivBackView = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The 24 view fields set in the constructor are cleared, so the activity holds none of the
        // bound views after unbinding.
        target.toolbarTitle = null;
        target.tvStatus = null;
        target.tvId = null;
        target.tvDate = null;
        target.btTracking = null;
        target.rvDirections = null;
        target.tvDistance = null;
        target.tvPaymentMethod = null;
        target.tvPrice = null;
        target.tvWaitTimePrice = null;
        target.tvTotalPrice = null;
        target.tvCourierName = null;
        target.btRateCourier = null;
        target.cvCourier = null;
        target.tvType = null;
        target.tvCode = null;
        target.civCourier = null;
        target.tvWaitingTimeOrigin = null;
        target.tvTotalTimeOrigin = null;
        target.tvDestinationWaitTime = null;
        target.tvAssignment = null;
        target.tvOtherPrice = null;
        target.ctlProgrammedDate = null;
        target.tvProgrammedDate = null;

        // Removing the listeners lets the views drop the objects that were built with this binding
        // and the activity.
        btTrackingView.setOnClickListener(null);
        btTrackingView = null;
        btRateCourierView.setOnClickListener(null);
        btRateCourierView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
