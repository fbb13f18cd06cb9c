/*
 * A click handler that hands each click accepted by Butter Knife's debouncing base class to the
 * search address activity's field validation.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.search_address.SearchAddressActivity;
import com.rennoren.client.presentation.search_address.SearchAddressActivity_ViewBinding;

public class SearchAddressClickListener extends DebouncingOnClickListener {

    public final SearchAddressActivity_ViewBinding binding;
    public final SearchAddressActivity activity;

    public SearchAddressClickListener(SearchAddressActivity_ViewBinding binding, SearchAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Unlike a no-argument handler, this passes the clicked view itself on.
        activity.validateFields(view);
    }
}
