/*
 * A ButterKnife debouncing click listener that holds the merchant screen's generated binding and
 * its MerchantDetailActivity. doClick ignores the clicked view and the binding, and calls the
 * activity's ivInfo handler without arguments.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity_ViewBinding;

/**
 * Routes the info icon to the merchant screen's schedule action.
 */
public class IvInfoClickListener extends DebouncingOnClickListener {

  public final MerchantDetailActivity_ViewBinding binding;
  public final MerchantDetailActivity target;

  public IvInfoClickListener(MerchantDetailActivity_ViewBinding binding, MerchantDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.ivInfo();
  }
}
