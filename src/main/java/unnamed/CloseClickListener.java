/*
 * Turns a debounced click into a call of ivClose on either a DialogProduct or a
 * SearchMerchantActivity. Each constructor captures its target's method as a Runnable, so doClick
 * needs no type check.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct_ViewBinding;
import com.rennoren.client.presentation.search_merchant.SearchMerchantActivity;
import com.rennoren.client.presentation.search_merchant.SearchMerchantActivity_ViewBinding;

/**
 * Routes a close icon to its screen's ivClose(). One constructor per binding that uses it.
 */
public class CloseClickListener extends DebouncingOnClickListener {

  /**
   * Typed Object because it holds either of the two binding types.
   */
  public final Object binding;
  public final Runnable action;

  public CloseClickListener(DialogProduct_ViewBinding binding, DialogProduct target) {
    this.binding = binding;
    // The method reference is bound here, so a null target throws a NullPointerException at
    // construction rather than on click.
    this.action = target::ivClose;
  }

  public CloseClickListener(SearchMerchantActivity_ViewBinding binding, SearchMerchantActivity target) {
    this.binding = binding;
    this.action = target::ivClose;
  }

  @Override
  public void doClick(View view) {
    action.run();
  }
}
