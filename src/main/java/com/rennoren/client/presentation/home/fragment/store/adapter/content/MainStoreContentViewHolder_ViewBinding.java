/*
 * Looks up MainStoreContentViewHolder's title, nested RecyclerView and "see more" label by id in
 * the row view, and sets them to null on unbind.
 */
package com.rennoren.client.presentation.home.fragment.store.adapter.content;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class MainStoreContentViewHolder_ViewBinding implements Unbinder {
    @SuppressWarnings("all")
    public MainStoreContentViewHolder target;

    public MainStoreContentViewHolder_ViewBinding(MainStoreContentViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes these calls throw IllegalStateException
        // mentioning the quoted field, so the layout must contain tvCategoryName, rvContent and
        // tvSeeMore.
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
    }

    @Override
    public void unbind() {
        MainStoreContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind hits the check above and
        // throws.
        this.target = null;

        target.tvCategoryName = null;
        target.rvContent = null;
        target.tvSeeMore = null;
    }
}
