/*
 * ButterKnife binding for the order-types screen. It fills the list, toolbar title, root layout
 * and progress bar fields, and wires the back icon to a click listener built from this binding and
 * the activity. unbind drops the activity reference and removes that listener, leaving the
 * activity's view fields as they are.
 */
package com.rennoren.client.presentation.type_of_order;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;
import unnamed.IvBackClickListener;

public class TypeOfOrdersActivity_ViewBinding implements Unbinder {

    public TypeOfOrdersActivity target;

    public View ivBackView;

    public TypeOfOrdersActivity_ViewBinding(TypeOfOrdersActivity target, View source) {
        this.target = target;

        target.rvTypeOfOrders = Utils.findRequiredViewAsType(source, R.id.rvTypeOfOrders, "field 'rvTypeOfOrders'", RecyclerView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        View view;
        // findRequiredView checks only that the icon exists, because the icon is used just as a
        // click source and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        ivBackView = view;
        // The view is kept in ivBackView so unbind can detach the listener.
        ivBackView.setOnClickListener(new IvBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
