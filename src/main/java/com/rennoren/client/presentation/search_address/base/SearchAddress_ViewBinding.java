/*
 * Connects a SearchAddress to its layout: the constructor looks up four required views in the
 * source and stores them in the activity's fields, and unbind sets those fields back to null.
 * unbind clears its own target first, so a second call throws instead of touching the activity
 * again.
 */
package com.rennoren.client.presentation.search_address.base;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class SearchAddress_ViewBinding implements Unbinder {
    public SearchAddress target;

    public SearchAddress_ViewBinding(SearchAddress target, View source) {
        this.target = target;

        // Each lookup fails at construction if the view is missing or has another type.
        target.rvAddresses = Utils.findRequiredViewAsType(source, R.id.rvAddresses, "field 'rvAddresses'", RecyclerView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.searchEmptyState = Utils.findRequiredView(source, R.id.searchEmptyState, "field 'searchEmptyState'");
        target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    }

    @Override
    public void unbind() {
        SearchAddress target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddresses = null;
        target.etAddress = null;
        target.searchEmptyState = null;
        target.mainView = null;
    }
}
