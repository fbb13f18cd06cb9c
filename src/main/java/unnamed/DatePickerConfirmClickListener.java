/*
 * Butter Knife click handler for the shipping date picker fragment. The debouncing base class
 * drops clicks that come too close together, then calls doClick, which runs the fragment's
 * btConfirm.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.DatePickerFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DatePickerFragment_ViewBinding;

/**
 * Confirm button of the date picker.
 */
public class DatePickerConfirmClickListener extends DebouncingOnClickListener {
    public final DatePickerFragment_ViewBinding binding;
    public final DatePickerFragment fragment;

    public DatePickerConfirmClickListener(DatePickerFragment_ViewBinding binding, DatePickerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Works on the fragment alone; the view argument is not used.
     */
    @Override
    public void doClick(View view) {
        fragment.btConfirm();
    }
}
