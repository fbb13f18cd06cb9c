package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity_ViewBinding;

/**
 * Routes a tap on the schedule text to the same action as the info icon.
 */
public class ScheduleClickListener extends DebouncingOnClickListener {

  public final MerchantDetailActivity_ViewBinding binding;
  public final MerchantDetailActivity target;

  public ScheduleClickListener(MerchantDetailActivity_ViewBinding binding, MerchantDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.ivInfo();
  }
}
