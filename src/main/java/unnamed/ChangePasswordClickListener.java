/*
 * Click listener that sends a tap, once it passes Butter Knife's debouncing, to the account
 * fragment's change-password handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.account.AccountFragment;
import com.rennoren.client.presentation.home.fragment.account.AccountFragment_ViewBinding;

public class ChangePasswordClickListener extends DebouncingOnClickListener {
    public final AccountFragment_ViewBinding binding;
    public final AccountFragment fragment;

    public ChangePasswordClickListener(AccountFragment_ViewBinding binding, AccountFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The view argument is ignored; the call goes to the fragment passed in the constructor.
     */
    @Override
    public void doClick(View view) {
        fragment.ctlChangePassword();
    }
}
