/*
 * ButterKnife binding for the delivery-window sheet. It finds six views by id and stores them on
 * the dialog, and for the date label and confirm button it also keeps the view and attaches a
 * click listener built from this binding and the dialog. unbind clears every field it set and
 * detaches both listeners, and a second unbind throws because the target is already null.
 */
package com.rennoren.client.presentation.type_of_order.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;
import com.rennoren.client.R;

import butterknife.internal.Utils;
import unnamed.DateClickListener;
import unnamed.ConfirmClickListener;

public class DeliveryWindowsBottomDialog_ViewBinding implements Unbinder {
    public DeliveryWindowsBottomDialog target;

    public View tvDateView;
    public View btConfirmView;

    public DeliveryWindowsBottomDialog_ViewBinding(DeliveryWindowsBottomDialog target,
                                                   View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);

        View view;
        // The date label is both a field and a click target, so it is found once as a plain View
        // and cast separately, and the uncast view is kept for the listener.
        view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'tvDate'");
        // castView throws, naming the field, when the view is not a TextView.
        target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        tvDateView = view;
        // Kept in tvDateView so unbind can remove this listener.
        tvDateView.setOnClickListener(new DateClickListener(this, target));

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'btConfirm'");
        target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
        btConfirmView = view;
        // The confirm button follows the same pattern: the view is cast for the field and kept for
        // unbinding its listener.
        btConfirmView.setOnClickListener(new ConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        DeliveryWindowsBottomDialog target = this.target;
        // The target is copied to a local first, so the dialog's fields can still be cleared after
        // this.target is nulled; a null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dialog's view fields are nulled so it keeps no references to the destroyed view
        // hierarchy.
        target.tvTime = null;
        target.tvDate = null;
        target.tvTitle = null;
        target.chipGroup = null;
        target.progressBar = null;
        target.btConfirm = null;

        // Removing the listeners stops the views from holding references to this binding and the
        // dialog.
        tvDateView.setOnClickListener(null);
        tvDateView = null;

        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
    }
}
