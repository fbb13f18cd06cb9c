/*
 * Forwards a debounced tap on the account screen's favourite-addresses control to the fragment's
 * ctlFavoriteAddresses handler. The view binding is kept next to the fragment but is not read on
 * click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.account.AccountFragment;
import com.rennoren.client.presentation.home.fragment.account.AccountFragment_ViewBinding;

public class AccountFavoritesClickListener extends DebouncingOnClickListener {

    public final AccountFragment_ViewBinding binding;
    public final AccountFragment fragment;

    public AccountFavoritesClickListener(AccountFragment_ViewBinding binding, AccountFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.ctlFavoriteAddresses();
    }
}
