/*
 * Fills the purse movement fragment's main layout, list, refresh layout and two progress bar
 * fields from the inflated view. It sets no listeners. The fragment installs those itself after
 * ButterKnife.bind returns in onCreateView, and keeps the returned Unbinder to release it in
 * onDestroyView.
 */
package com.rennoren.client.presentation.payment_method.purse_movement;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class PurseMovementFragment_ViewBinding implements Unbinder {
    public PurseMovementFragment target;

    public PurseMovementFragment_ViewBinding(PurseMovementFragment target, View source) {
        this.target = target;
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
        target.rvPurseMovement = Utils.findRequiredViewAsType(source, R.id.rvPurseMovement, "field 'rvPurseMovement'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.progressBarMore = Utils.findRequiredViewAsType(source, R.id.progressBarMore, "field 'progressBarMore'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // The fragment nulls its unbinder after use, so this exception is reached only if unbind
        // is called twice on the same binding. The fragment's view fields are left as they are.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
