/*
 * Forwards clicks to StoreFragment.btGoToLogin. Butterknife's DebouncingOnClickListener filters
 * out rapid repeated clicks, and doClick runs only for the clicks it passes on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.store.StoreFragment;
import com.rennoren.client.presentation.home.fragment.store.StoreFragment_ViewBinding;

public class StoreLoginClickListener extends DebouncingOnClickListener {

  public final StoreFragment_ViewBinding viewBinding;
  public final StoreFragment storeFragment;

  public StoreLoginClickListener(StoreFragment_ViewBinding viewBinding, StoreFragment storeFragment) {
    this.viewBinding = viewBinding;
    this.storeFragment = storeFragment;
  }

  @Override public void doClick(View view) {
    storeFragment.btGoToLogin();
  }
}
