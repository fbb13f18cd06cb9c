/*
 * Debounced click listener that calls btSaveEdit on the ProfileActivity given at construction; the
 * view binding is kept in a field but never read in this class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.my_account.ProfileActivity;
import com.rennoren.client.presentation.my_account.ProfileActivity_ViewBinding;

/**
 * Routes clicks on the profile's save button to ProfileActivity.btSaveEdit.
 */
public class SaveEditClickListener extends DebouncingOnClickListener {
    public final ProfileActivity_ViewBinding binding;
    public final ProfileActivity target;

    public SaveEditClickListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        target.btSaveEdit();
    }
}
