/*
 * Bottom sheet that lets the user pick a date and one delivery time window for a given order type,
 * then reports the window to the hosting activity. The order type and an optional title arrive
 * through arguments. The presenter loads windows for a date and calls back showDeliveryWindows or
 * showNoDeliveryWindows, which rebuild the chip group. Checking a chip updates selectedWindow, the
 * confirm button dismisses only when a window is chosen, and onDismiss passes the window and order
 * type to the activity.
 */
package com.rennoren.client.presentation.type_of_order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.rennoren.client.R;
import com.rennoren.client.data.network.order.model.DeliveryWindow;
import com.rennoren.client.presentation.home.fragment.shipping.DatePickerFragment;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.DateFormatter;
import unnamed.DeliveryWindowsPresenter;
import unnamed.DeliveryWindowsView;
import unnamed.OrderType2;

public class DeliveryWindowsBottomDialog extends BottomSheetDialogFragment implements
        DatePickerFragment.DateListener,
        DeliveryWindowsView {

    public TextView tvTime;

    public TextView tvDate;

    public TextView tvTitle;

    public ChipGroup chipGroup;

    public ProgressBar progressBar;

    public Button btConfirm;

    /**
     * Taken from the hosting activity in onAttach, not from a parent fragment.
     */
    public DeliveryWindowListener listener;

    /**
     * Reset to null whenever the chips are rebuilt or emptied, so a window from an earlier date is
     * never reported.
     */
    public DeliveryWindow selectedWindow;

    public OrderType2 orderType;

    public DeliveryWindowsPresenter presenter;

    public static DeliveryWindowsBottomDialog newInstance(Calendar selectedDate, int title, OrderType2 orderType) {
        Bundle args = new Bundle();

        DeliveryWindowsBottomDialog fragment = new DeliveryWindowsBottomDialog();

        args.putSerializable("selectedDate", selectedDate);
        // The title int is boxed and stored as a Serializable, and getInt in showDialogTitle still
        // reads it back as an int.
        args.putSerializable("title", title);
        // Stored under "deliveryWindows", the key that onCreateView reads back into orderType.
        args.putSerializable("deliveryWindows", orderType);

        fragment.setArguments(args);

        return fragment;
    }

    public final void setInitialDate() {
        // Calendar.getInstance gives the current date, so with no saved date the windows load for
        // today.
        Calendar calendar = Calendar.getInstance();

        updateDateLabel(calendar);
        presenter.loadDeliveryWindows(calendar);
    }

    public final void showDialogTitle() {
        if (getArguments() != null) {
            int titleId = getArguments().getInt("title", 0);
            // 0 is the default for a missing title and is never a valid resource id, so the
            // layout's own text is left in place.
            if (titleId != 0) {
                tvTitle.setText(titleId);
            }
        }
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        // Each date pick reloads the windows, and both presenter answers clear the previous
        // selection.
        updateDateLabel(calendar);
        presenter.loadDeliveryWindows(calendar);
    }

    /**
     * Bound to the confirm button by the binding class.
     */
    public void btConfirm() {
        if (selectedWindow != null) {
            // the selection is reported to the listener from onDismiss
            dismiss();
        } else {
            if (getContext() != null) {
                // The red colour needs a context, so it is skipped once the dialog is detached.
                tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            }

            // shake the time label to point at the missing selection
            SpringAnimation springAnimation = new SpringAnimation(tvTime, DynamicAnimation.TRANSLATION_X, 0f);
            springAnimation.setStartVelocity(5000);
            springAnimation.start();

            Toast.makeText(getContext(), getString(R.string.select_delivery_window), Toast.LENGTH_LONG).show();
        }
    }

    //region UI
    public final void updateDateLabel(Calendar calendar) {
        // Example: a Tuesday the 5th gives dayName(Calendar.TUESDAY), that is dayName(3), then
        // "5", then monthName of the zero-based month, joined as "day 5, month".
        String day = DateFormatter.dayName(calendar.get(Calendar.DAY_OF_WEEK));
        String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String month = DateFormatter.monthName(calendar.get(Calendar.MONTH));

        String shortDate = String.format("%s %s, %s", day, date, month);

        tvDate.setText(shortDate);
    }
    //endregion

    //region Lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast fails when the host activity does not implement DeliveryWindowListener, and
            // the exception is rethrown with a fixed message.
            listener = (DeliveryWindowListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Must implement ProgrammedOrderListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_delivery_windows, container);
        ButterKnife.bind(this, root);

        // A new presenter is created for each view and detached again in onDestroyView.
        presenter = new DeliveryWindowsPresenter();
        presenter.attachView(this);

        if (getArguments() != null) {
            orderType = (OrderType2) getArguments().getSerializable("deliveryWindows");
        }

        // The order type must reach the presenter before either loadDeliveryWindows call below.
        if (orderType != null) {
            presenter.setOrderType(orderType);
        }

        // A date already set on the order type reopens the sheet on that date; otherwise today is
        // used.
        if (orderType != null && orderType.getSelectedDate() != null) {
            updateDateLabel(orderType.getSelectedDate());
            presenter.loadDeliveryWindows(orderType.getSelectedDate());
        } else {
            setInitialDate();
        }

        chipGroup.removeAllViewsInLayout();

        showDialogTitle();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, including back or a tap outside, so a checked chip is reported
        // even without pressing confirm.
        if (selectedWindow != null) {
            listener.onDeliveryWindowSelected(selectedWindow, orderType);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must run before super.onCreateDialog builds the dialog with the current theme;
        // style 0 is STYLE_NORMAL.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        return super.onCreateDialog(savedInstanceState);
    }
    //endregion

    public void tvDate() {
        // This dialog implements DatePickerFragment.DateListener, whose onDateSelected updates the
        // label and reloads windows.
        new DatePickerFragment().show(getChildFragmentManager(), "datePicker");
    }

    //region Listener

    @Override
    public void showDeliveryWindows(ArrayList<DeliveryWindow> deliveryWindow) {
        // Without a context no chips can be built, so a detached dialog rebuilds nothing.
        if (getContext() != null) {
            chipGroup.removeAllViews();
            selectedWindow = null;
            tvTime.setVisibility(View.INVISIBLE);
            chipGroup.setVisibility(View.VISIBLE);

            for (DeliveryWindow window : deliveryWindow) {
                Chip chip = new Chip(getContext());

                // Each chip carries its DeliveryWindow as its tag, and the checked-change listener
                // reads it back instead of mapping ids.
                chip.setTag(window);
                chip.setText(window.getTimeWindow());
                chip.setClickable(true);
                chip.setCheckable(true);

                chipGroup.addView(chip);
            }
        }
        // Replaces any earlier listener; when no chip is checked, the id finds no Chip, so
        // selectedWindow is cleared.
        chipGroup.setOnCheckedChangeListener((chipGroup, i) -> {
            Chip chip = chipGroup.findViewById(i);
            if (chip != null && chip.getTag() != null) {
                selectedWindow = (DeliveryWindow) chip.getTag();
            } else {
                selectedWindow = null;
            }
        });
    }

    @Override
    public void showNoDeliveryWindows() {
        if (getContext() != null) {
            // Shows the date and confirm, hides the chips and explains the empty day in tvTime;
            // with the selection cleared, confirm will refuse.
            progressBar.setVisibility(View.GONE);
            tvDate.setVisibility(View.VISIBLE);
            btConfirm.setVisibility(View.VISIBLE);
            chipGroup.removeAllViews();
            selectedWindow = null;
            chipGroup.setVisibility(View.INVISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(getString(R.string.no_time_windows_for_date));
        }
    }

    //endregion

    public interface DeliveryWindowListener {
        /**
         * Called from onDismiss with the checked window and the order type passed in through
         * arguments.
         */
        void onDeliveryWindowSelected(DeliveryWindow window, OrderType2 orderType);
    }
}
