/*
 * Passes a click on the search box's close icon to StoreFragment.ivClose. The ButterKnife base
 * class drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.store.StoreFragment;
import com.rennoren.client.presentation.home.fragment.store.StoreFragment_ViewBinding;

/**
 * Routes the search box's close icon to the store fragment.
 */
public class StoreCloseClickListener extends DebouncingOnClickListener {

  public final StoreFragment_ViewBinding binding;
  public final StoreFragment target;

  public StoreCloseClickListener(StoreFragment_ViewBinding binding, StoreFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on. The fragment decides what closing does.
    target.ivClose();
  }
}
