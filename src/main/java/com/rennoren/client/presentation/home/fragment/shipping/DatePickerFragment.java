/*
 * Dialog that lets the user pick a date from today up to five days ahead, then passes it to its
 * parent fragment. onAttach takes the parent as the DateListener, onCreateView binds the
 * DatePicker and starts it at today, and onDateChanged records each change. btConfirm sends the
 * recorded Calendar to the listener and closes the dialog.
 */
package com.rennoren.client.presentation.home.fragment.shipping;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import butterknife.ButterKnife;

import com.rennoren.client.R;

import java.util.Calendar;

import androidx.fragment.app.DialogFragment;

public class DatePickerFragment extends DialogFragment implements DatePicker.OnDateChangedListener {

    public DatePicker datePicker;

    public DateListener listener;
    public Calendar calendar;

    public DatePickerFragment() {
    }

    /**
     * calendar is reset to the current moment, so confirming without changing the date sends now,
     * including the time of day.
     */
    public final void setDate(int y, int m, int d) {
        calendar = Calendar.getInstance();
        datePicker.init(y, m, d, this);

        Calendar rightNow = Calendar.getInstance();
        // The minimum is set 10,000 ms (ten seconds) before now, so today stays selectable.
        datePicker.setMinDate(rightNow.getTimeInMillis() - 10000);
        // For example, on the 10th the latest date allowed is the 15th, at the same time of day.
        rightNow.add(Calendar.DAY_OF_MONTH, 5);
        datePicker.setMaxDate(rightNow.getTimeInMillis());
    }

    public void btConfirm() {
        listener.onDateSelected(calendar);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener must be the parent fragment; the hosting activity is not checked.
            listener = (DateListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Must implement DateListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_picker, container);
        ButterKnife.bind(this, view);

        final Calendar c = Calendar.getInstance();
        setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return view;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Starts from the current time and replaces only the year, month and day, so the time of
        // day stays the current one. The month is zero-based, as in both DatePicker and Calendar.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    public interface DateListener {
        void onDateSelected(Calendar calendar);
    }
}
