/*
 * Calls TimePickerFragment.btConfirm for each click that DebouncingOnClickListener lets through,
 * on the fragment given at construction. The binding is kept beside it, and the clicked view is
 * not read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.TimePickerFragment;
import com.rennoren.client.presentation.home.fragment.shipping.TimePickerFragment_ViewBinding;

/**
 * Confirm button of the time picker.
 */
public class ConfirmTimeClickListener extends DebouncingOnClickListener {
    public final TimePickerFragment_ViewBinding binding;
    public final TimePickerFragment fragment;

    public ConfirmTimeClickListener(TimePickerFragment_ViewBinding binding, TimePickerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.btConfirm();
    }
}
