/*
 * Debounced click handler that sends a click on the send button to the merchant rating fragment's
 * btSend action. Butter Knife's DebouncingOnClickListener calls doClick and suppresses repeat
 * clicks in quick succession, which keeps one tap from sending twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.rating_merchant.RateMerchantFragment;
import com.rennoren.client.presentation.rating_merchant.RateMerchantFragment_ViewBinding;

public class RatingSendClickListener extends DebouncingOnClickListener {
    public final RateMerchantFragment_ViewBinding binding;
    public final RateMerchantFragment fragment;

    public RatingSendClickListener(final RateMerchantFragment_ViewBinding binding,
                                   final RateMerchantFragment rateMerchantFragment) {
        this.binding = binding;
        this.fragment = rateMerchantFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        fragment.btSend();
    }
}
