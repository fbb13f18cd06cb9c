/*
 * Forwards clicks on the account screen's refer button to AccountFragment.btRefer, which the refer
 * banner also calls. The debouncing base class ignores a tap that closely follows another, so a
 * double tap runs the handler once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.account.AccountFragment;
import com.rennoren.client.presentation.home.fragment.account.AccountFragment_ViewBinding;

/**
 * Routes clicks on the account's refer button to AccountFragment.btRefer.
 */
public class AccountReferClickListener extends DebouncingOnClickListener {
    public final AccountFragment_ViewBinding binding;
    public final AccountFragment target;

    public AccountReferClickListener(AccountFragment_ViewBinding binding, AccountFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.btRefer();
    }
}
