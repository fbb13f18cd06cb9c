/*
 * Calls the fragment's ctlEnterprise when the business account option is tapped. Because the
 * listener extends the debouncing base class, a tap that follows before clicks are enabled again
 * is dropped, so one double tap does not run the handler twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.fragment.TypeOfAccountFragment;
import com.rennoren.client.presentation.register_user.fragment.TypeOfAccountFragment_ViewBinding;

/**
 * Routes clicks on the business account choice to TypeOfAccountFragment.ctlEnterprise.
 */
public class EnterpriseClickListener extends DebouncingOnClickListener {
    public final TypeOfAccountFragment_ViewBinding binding;
    public final TypeOfAccountFragment target;

    public EnterpriseClickListener(TypeOfAccountFragment_ViewBinding binding, TypeOfAccountFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.ctlEnterprise();
    }
}
