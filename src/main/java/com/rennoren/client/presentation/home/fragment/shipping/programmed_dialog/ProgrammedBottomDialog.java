/*
 * Shows a bottom-sheet dialog where the user picks a date and a time for a scheduled order,
 * confirms them, and reports the result to whoever hosts it. newInstance passes an optional
 * starting date and a title. onCreateView fills the labels from these arguments. The picker
 * callbacks store the picked date and time separately, and btConfirm merges them into
 * programmedDate only if the result is far enough ahead. On dismissal the host receives either
 * programmedDate or a cancellation, so the last accepted value is what gets reported.
 */
package com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rennoren.client.R;
import com.rennoren.client.presentation.home.fragment.shipping.DatePickerFragment;
import com.rennoren.client.presentation.home.fragment.shipping.TimePickerFragment;

import java.util.Calendar;
import java.util.Locale;

import unnamed.DateFormatter;

public class ProgrammedBottomDialog extends BottomSheetDialogFragment implements TimePickerFragment.TimeListener, DatePickerFragment.DateListener {

    /**
     * Assigned by the generated view binding, so they stay null until ButterKnife.bind runs in
     * onCreateView.
     */
    public TextView tvTime;
    public TextView tvDate;
    public TextView tvTitle;
    /**
     * Date and time are held separately because each picker reports only its own part; btConfirm
     * needs both to be non-null.
     */
    public Calendar pickedDate;
    public Calendar pickedTime;
    /**
     * The last accepted schedule: either the starting argument or a value that passed isDateValid.
     * onDismiss reports it.
     */
    public Calendar programmedDate;
    public ProgrammedOrderListener listener;
    /**
     * Selects the two-hour lead time instead of one hour, and the matching error message.
     */
    public boolean isShopOrder = false;

    /**
     * Every dismissal triggers exactly one of these two callbacks, chosen by whether
     * programmedDate is null.
     */
    public interface ProgrammedOrderListener {
        void onProgrammedDateSelected(Calendar date);
        void onProgrammedCancelled();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When shown from inside a fragment, the parent fragment must implement the listener;
        // otherwise the activity must. A mismatch fails at attach time, not at dismissal.
        if(getParentFragment() != null){
            try {
                listener = (ProgrammedOrderListener) getParentFragment();
            } catch (ClassCastException e) {
                throw new ClassCastException("Must implement ProgrammedOrderListener");
            }
        }else{
            try {
                listener = (ProgrammedOrderListener) getActivity();
            }   catch (ClassCastException e) {
                throw new ClassCastException("Must implement ProgrammedOrderListener");
            }
        }

    }

    /**
     * The date may be null, meaning nothing is pre-selected; a title of 0 leaves the layout's
     * default title in place.
     */
    public static ProgrammedBottomDialog newInstance(Calendar programmedDate, int title) {
        Bundle args = new Bundle();
        ProgrammedBottomDialog fragment = new ProgrammedBottomDialog();
        args.putSerializable("selectedDate", programmedDate);
        args.putSerializable("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before the superclass builds the dialog, or the custom theme would
        // not apply to it.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_express_programmed, container);
        // Binding has to come first because the reset and update calls below write to the bound
        // TextViews.
        ButterKnife.bind(this, view);
        // The placeholder texts are set first, then replaced if a starting date is supplied.
        resetDateText();
        resetTimeText();
        if (getArguments() != null) {
            programmedDate =
                    (Calendar) getArguments().getSerializable("selectedDate");
            if (programmedDate != null) {
                // Also seeds pickedDate and pickedTime, so Confirm works without opening either
                // picker.
                updateDisplayedDateTime();
            }
            int title = getArguments().getInt("title", 0);
            if(title != 0){
                // Shop mode is inferred from the title resource alone, so a shop dialog must be
                // created with exactly that string id.
                isShopOrder =(title == R.string.type_of_order_dialog_shop_title);
                setTitle(title);
            }
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // If a starting date was supplied and the user never confirms, dismissing still reports
        // that starting date rather than a cancellation.
        if (programmedDate != null) {
            listener.onProgrammedDateSelected(programmedDate);
        } else {
            listener.onProgrammedCancelled();
        }
    }

    /**
     * Both pickers live in this fragment's child fragment manager; their results arrive through
     * the listener interfaces this dialog implements.
     */
    public void tvDate(){
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.show(this.getChildFragmentManager(), "datePicker");
    }

    public void tvTime(){
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        timePickerFragment.show(this.getChildFragmentManager(), "timePicker");
    }

    public final void resetDateText() {
        this.tvDate.setText(R.string.select_date);
    }

    public final void resetTimeText() {
        this.tvTime.setText(R.string.select_hour);
    }

    /**
     * The day of the month goes into the variable named month, and the formatted month name into
     * year. The text reads "<weekday> <day>, <month>".
     */
    public final void updateDisplayedDateTime() {

        String day = DateFormatter.formatDayOfWeek(programmedDate.get(Calendar.DAY_OF_WEEK));
        int month = programmedDate.get(Calendar.DAY_OF_MONTH);
        String year = DateFormatter.formatMonth(programmedDate.get(Calendar.MONTH));

        tvDate.setText(String.format("%s %s, %s", day, month, year));

        int hour = programmedDate.get(Calendar.HOUR);
        int minute = programmedDate.get(Calendar.MINUTE);
        String milDayFormat = DateFormatter.formatAmPm(programmedDate.get(Calendar.HOUR_OF_DAY));
        String display = String.format(Locale.getDefault(), "%s:%02d %s", DateFormatter.formatHour(hour), minute, milDayFormat);

        this.tvTime.setText(display);
        // Both fields point at the same Calendar; btConfirm only reads from them, so the shared
        // instance is never modified.
        pickedDate = programmedDate;
        pickedTime = programmedDate;
    }

    /**
     * Example: a non-shop order at 10:00 with 11:30 picked gives a minimum of 11:00, so it passes
     * and the dialog closes. A shop order gives a minimum of 12:00, so it fails and the shop
     * message is shown.
     */
    public void btConfirm() {
        if (pickedTime != null && pickedDate != null) {
            Calendar previousDate = programmedDate;
            // A fresh Calendar starts from the current moment, so seconds and milliseconds come
            // from now, not from the pickers.
            programmedDate = Calendar.getInstance();
            programmedDate.set(Calendar.HOUR_OF_DAY, pickedTime.get(Calendar.HOUR_OF_DAY));
            programmedDate.set(Calendar.MINUTE, pickedTime.get(Calendar.MINUTE));
            programmedDate.set(Calendar.YEAR, pickedDate.get(Calendar.YEAR));
            programmedDate.set(Calendar.MONTH, pickedDate.get(Calendar.MONTH));
            programmedDate.set(Calendar.DAY_OF_MONTH, pickedDate.get(Calendar.DAY_OF_MONTH));

            if(isDateValid()){
                this.dismiss();
            }else {
                // Restoring the old value keeps the rejected time from reaching onDismiss.
                programmedDate = previousDate;
                Toast.makeText(getContext(), isShopOrder ? R.string.minimum_shop_hour_message : R.string.minimum_hour_message,
                        Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            // Reached when the date or the time has not been picked yet.
            Toast.makeText(getContext(), R.string.minimum_hour_message, Toast.LENGTH_LONG).show();
        }
    }

    // Shop orders must be programmed at least two hours ahead, other orders one hour.
    public final boolean isDateValid() {
        // The after check is strict: at 14:20 for a shop order the minimum is 16:20, so exactly
        // 16:20 is rejected and 16:21 is accepted.
        Calendar programMinimumHour = Calendar.getInstance();
        programMinimumHour.add(Calendar.HOUR_OF_DAY, isShopOrder ? 2 : 1);
        return programmedDate.after(programMinimumHour);
    }

    public final void setTitle(int title){
        tvTitle.setText(title);
    }

    @Override
    public void onTimeSelected(Calendar selectedTime) {
        pickedTime = selectedTime;
        String milDayFormat = DateFormatter.formatAmPm(selectedTime.get(Calendar.HOUR_OF_DAY));
        String time = String.format(Locale.getDefault(), "%s:%02d %s",
                DateFormatter.formatHour(selectedTime.get(Calendar.HOUR_OF_DAY)),
                selectedTime.get(Calendar.MINUTE),
                milDayFormat);
        tvTime.setText(time);
    }

    @Override
    public void onDateSelected(Calendar selectedDate) {
        pickedDate = selectedDate;

        String day = DateFormatter.formatDayOfWeek(selectedDate.get(Calendar.DAY_OF_WEEK));
        int month = selectedDate.get(Calendar.DAY_OF_MONTH);
        String year = DateFormatter.formatMonth(selectedDate.get(Calendar.MONTH));

        tvDate.setText(String.format("%s %s, %s", day, month, year));
    }
}
