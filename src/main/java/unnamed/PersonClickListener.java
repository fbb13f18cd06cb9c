/*
 * Forwards a click on the personal account option to the fragment's ctlPerson handler.
 * DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.fragment.TypeOfAccountFragment;
import com.rennoren.client.presentation.register_user.fragment.TypeOfAccountFragment_ViewBinding;

/**
 * Routes clicks on the personal account choice to TypeOfAccountFragment.ctlPerson.
 */
public class PersonClickListener extends DebouncingOnClickListener {
    public final TypeOfAccountFragment_ViewBinding binding;
    public final TypeOfAccountFragment target;

    public PersonClickListener(TypeOfAccountFragment_ViewBinding binding, TypeOfAccountFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored because the handler takes no arguments.
        target.ctlPerson();
    }
}
