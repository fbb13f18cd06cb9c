/*
 * Fills MerchantListFragment's list, both progress bars, the refresh layout and the root layout
 * from the inflated fragment view by id, and sets them to null again when the bindings are
 * released.
 */
package com.rennoren.client.presentation.home.fragment.store.merchant_list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class MerchantListFragment_ViewBinding implements Unbinder {
    @SuppressWarnings("all")
    public MerchantListFragment target;

    public MerchantListFragment_ViewBinding(MerchantListFragment target, View source) {
        this.target = target;

        // These five ids must exist in the fragment's layout with the listed view classes;
        // otherwise the lookup throws IllegalStateException naming the quoted field during
        // onCreateView's bind call.
        target.rvMerchants = Utils.findRequiredViewAsType(source, R.id.rvMerchants, "field 'rvMerchants'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.progressBarPage = Utils.findRequiredViewAsType(source, R.id.progressBarPage, "field 'progressBarPage'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MerchantListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind throw above instead of clearing the
        // fields twice.
        this.target = null;

        target.rvMerchants = null;
        target.progressBar = null;
        target.progressBarPage = null;
        target.swipeRefreshLayout = null;
        target.mainView = null;
    }
}
