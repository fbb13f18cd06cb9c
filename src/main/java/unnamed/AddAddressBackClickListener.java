/*
 * Forwards a click on the add-new-address screen to the activity's ivCancelAddress method, going
 * through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks before doClick
 * runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity;
import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity_ViewBinding;

public class AddAddressBackClickListener extends DebouncingOnClickListener {

  public final AddNewAddressActivity_ViewBinding binding;
  public final AddNewAddressActivity activity;

  public AddAddressBackClickListener(AddNewAddressActivity_ViewBinding binding,
      AddNewAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is ignored, so every view this listener is attached to triggers the same
    // activity method.
    activity.ivCancelAddress();
  }
}
