package unnamed;

import android.view.View;

import com.rennoren.client.presentation.home.fragment.store.StoreFragment;
import com.rennoren.client.presentation.home.fragment.store.StoreFragment_ViewBinding;

public class StoreLoginClickListener extends pn {

  public final StoreFragment_ViewBinding viewBinding;
  public final StoreFragment storeFragment;

  public StoreLoginClickListener(StoreFragment_ViewBinding viewBinding, StoreFragment storeFragment) {
    this.viewBinding = viewBinding;
    this.storeFragment = storeFragment;
  }

  /**
   * Calls btGoToLogin on the stored fragment; the view argument is not read.
   */
  @Override public void a(View view) {
    storeFragment.btGoToLogin();
  }
}
