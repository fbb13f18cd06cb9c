/*
 * Forwards every click on the other-address dialog's add button to DialogOtherAddress.btAdd. The
 * debouncing base class drops a tap that arrives right after another, so a quick double tap does
 * not run the add handler twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.search_address.favorite_addresses.dialog.DialogOtherAddress;
import com.rennoren.client.presentation.search_address.favorite_addresses.dialog.DialogOtherAddress_ViewBinding;

/**
 * Forwards every click to the other-address dialog's add handler.
 */
public class AddAddressClickListener extends DebouncingOnClickListener {
    public final DialogOtherAddress_ViewBinding binding;
    public final DialogOtherAddress target;

    public AddAddressClickListener(DialogOtherAddress_ViewBinding binding, DialogOtherAddress target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.btAdd();
    }
}
