/*
 * Hosts a two-tab pager of order lists. Once the layout is inflated and its views are bound,
 * setupTabs links the tab strip to the pager. It then fills a TabPagerAdapter with an
 * active-orders page and a past-orders page, titled from string resources. Those pages are handed
 * to the child fragment manager, so they belong to this fragment rather than to the activity.
 */
package com.rennoren.client.presentation.home.fragment.order_history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.rennoren.client.R;
import com.rennoren.client.presentation.home.fragment.order_history.fragment.active_history.ActiveOrderHistoryFragment;
import com.rennoren.client.presentation.home.fragment.order_history.fragment.past_history.PastOrderHistoryFragment;

import unnamed.TabPagerAdapter;

public class OrderHistoryFragment extends Fragment {

    // Layout Views
    public TabLayout tabLayout;

    public ViewPager viewPager;

    // Components
    public TabPagerAdapter pagerAdapter;


    public OrderHistoryFragment() {}


    public static OrderHistoryFragment newInstance() {
        return new OrderHistoryFragment();
    }

    /*
     * Fragment Lifecycle
     * */

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the framework adds the returned
        // view to the container itself.
        View v = inflater.inflate(R.layout.fragment_order_history, container, false);
        // Binding must run before setupTabs, which reads tabLayout and viewPager and would hit
        // null fields otherwise.
        ButterKnife.bind(this, v);
        setupTabs();
        return v;
    }


    /*
     * Component Initialization
     * */

    public final void setupTabs(){
        tabLayout.setupWithViewPager(viewPager);

        // The child fragment manager ties the two page fragments to this fragment's lifecycle.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // Pages are added in display order, so the active tab comes first and the past tab second.
        pagerAdapter.addFragment(new ActiveOrderHistoryFragment(), getString(R.string.active));
        pagerAdapter.addFragment(new PastOrderHistoryFragment(), getString(R.string.past));

        // A limit of 2 keeps the neighbouring page alive, so with only two pages neither one is
        // torn down when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
    }
}
