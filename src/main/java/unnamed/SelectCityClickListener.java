/*
 * Debounced click listener that calls setBtnSelectCity on the ChooseCityDialogFragment passed in,
 * so the fragment handles the select button; the binding is stored but unused here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.choose_country.show_city.ChooseCityDialogFragment;
import com.rennoren.client.presentation.register_user.choose_country.show_city.ChooseCityDialogFragment_ViewBinding;

/**
 * Routes clicks on the city sheet's select button to ChooseCityDialogFragment.setBtnSelectCity.
 */
public class SelectCityClickListener extends DebouncingOnClickListener {
    public final ChooseCityDialogFragment_ViewBinding binding;
    public final ChooseCityDialogFragment target;

    public SelectCityClickListener(ChooseCityDialogFragment_ViewBinding binding, ChooseCityDialogFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed; the fragment reads its own selection.
        target.setBtnSelectCity();
    }
}
