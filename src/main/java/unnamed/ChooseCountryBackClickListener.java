/*
 * Holds the screen and its binding so the back-arrow click can be forwarded. Because it is a
 * DebouncingOnClickListener, rapid repeated taps are collapsed before doClick runs, and ivBack is
 * then called on the activity given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.choose_country.ChooseCountryActivity;
import com.rennoren.client.presentation.register_user.choose_country.ChooseCountryActivity_ViewBinding;

/**
 * Routes clicks on the country screen's back arrow to ChooseCountryActivity.ivBack.
 */
public class ChooseCountryBackClickListener extends DebouncingOnClickListener {
    public final ChooseCountryActivity_ViewBinding binding;
    public final ChooseCountryActivity target;

    public ChooseCountryBackClickListener(ChooseCountryActivity_ViewBinding binding, ChooseCountryActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.ivBack();
    }
}
