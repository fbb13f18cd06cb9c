/*
 * Shows a dialog for choosing a time at least an hour ahead and delivers it as a Calendar to the
 * parent fragment through TimeListener. onAttach takes the listener from the parent fragment.
 * onCreateView binds the layout, seeds the calendar and the minute spinner in initTimeViews, and
 * only then registers onTimeChanged, so the initial setup does not fire it. Time changes are
 * written into the calendar. btConfirm, wired by the view binding, sets the final minute, passes
 * the calendar on and dismisses the dialog.
 */
package com.rennoren.client.presentation.home.fragment.shipping;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import butterknife.ButterKnife;

import com.rennoren.client.R;

import java.text.DecimalFormat;
import java.util.Calendar;

import androidx.fragment.app.DialogFragment;

public class TimePickerFragment extends DialogFragment implements TimePicker.OnTimeChangedListener {

  public TimePicker timePicker;

  public NumberPicker minutePicker;
  public Calendar calendar;
  public TimeListener listener;

  /**
   * The pattern "00" pads to two digits, so the spinner labels are "00", "15", "30" and "45".
   */
  public static final DecimalFormat twoDigitFormat = new DecimalFormat("00");

  public TimePickerFragment() {
    // Required empty public constructor
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A parent that does not implement TimeListener fails here, when the dialog is attached,
      // rather than later on confirm.
      listener = (TimeListener) getParentFragment();
    } catch (ClassCastException ex) {
      throw new ClassCastException("Must implement TimeListener");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_time_picker, container);
    ButterKnife.bind(this, v);
    initTimeViews();
    timePicker.setOnTimeChangedListener(this);
    return v;
  }

  public void initTimeViews() {
    calendar = Calendar.getInstance();
    // The time starts one hour from now, and another 30 minutes are added past the half hour. For
    // example, 14:40 becomes 15:40, then 16:10, which is shown as 16:15. 14:10 becomes 15:10 and
    // is also shown as 15:15.
    calendar.add(Calendar.HOUR_OF_DAY, 1);
    if (calendar.get(Calendar.MINUTE) >= 30) calendar.add(Calendar.MINUTE, 30);
    String[] minuteDisplayedValues = new String[4];
    for (int i = 0; i < minuteDisplayedValues.length; i++) {
      minuteDisplayedValues[i] = twoDigitFormat.format(i * 15);
    }
    // Restrict the system minute spinner to quarter-hour steps
    android.view.View view = timePicker.findViewById(
        Resources.getSystem().getIdentifier("minute", "id", "android"));
    // The platform's minute spinner is found through its system id and reduced to four
    // quarter-hour entries, indexes 0 to 3. If no such NumberPicker is found, minutePicker stays
    // null and the plain minute control is used.
    if (view instanceof NumberPicker) {
      minutePicker = (NumberPicker) view;
      minutePicker.setMinValue(0);
      minutePicker.setMaxValue(3);
      minutePicker.setDisplayedValues(minuteDisplayedValues);
    }
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);

    timePicker.setCurrentHour(hour);
    if (minutePicker != null) {
      // The calendar keeps the raw minute (10 in the examples above) until onTimeChanged or
      // btConfirm overwrites it with the quarter value.
      minutePicker.setValue(minuteToIndex(minute));
    } else {
      timePicker.setCurrentMinute(minute);
    }
  }

  @Override public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    // Keeps the date that initTimeViews chose and only updates the time.
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    // The minute is read through getSelectedMinute, so the quarter-step conversion applies
    // whenever the reduced spinner is present.
    calendar.set(Calendar.MINUTE, getSelectedMinute());
  }

  public void btConfirm() {
    // The minute is set again here, because the calendar can still hold the raw minute from
    // initTimeViews if the user never touched the picker.
    calendar.set(Calendar.MINUTE, getSelectedMinute());
    listener.onTimeSelected(calendar);
    dismiss();
  }

  public int getSelectedMinute() {
    if (minutePicker != null) {
      // The spinner value is an index, so it is multiplied by 15; for example, index 3 gives
      // minute 45.
      return minutePicker.getValue() * 15;
    } else {
      return timePicker.getCurrentMinute();
    }
  }

  /**
   * 7 and 15 give 1 ("15"), 20 and 30 give 2, 40 and 45 give 3. Any other value gives 0.
   */
  public final int minuteToIndex(int minutes) {
    int minute = 0;
    if (minutes > 0 && minutes <= 15) {
      minute = 1;
    } else if (minutes > 15 && minutes <= 30) {
      minute = 2;
    } else if (minutes > 30 && minutes <= 45) {
      minute = 3;
    }
    return minute;
  }

  /**
   * Callback that the parent fragment must implement; it receives the same Calendar instance this
   * dialog has been updating.
   */
  public interface TimeListener {
    void onTimeSelected(Calendar calendar);
  }
}
