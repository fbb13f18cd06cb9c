/*
 * Shows a merchant's active schedules in a RecyclerView, one row per ActiveScheduleEntity. Each
 * row reads as a day range and an hour range, with short weekday names from the device locale and
 * hours formatted by DateFormatter.
 */
package com.rennoren.client.presentation.merchant_detail.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.data.network.merchant.model.ActiveScheduleEntity;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DateFormatter;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

  public List<ActiveScheduleEntity> schedules;
  public String[] shortWeekdays;

  public ScheduleAdapter(List<ActiveScheduleEntity> schedules) {
    this.schedules = new ArrayList<>();
    // The short weekday array from DateFormatSymbols is indexed by Calendar day constants, which
    // start at 1 for Sunday.
    DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
    shortWeekdays = dfs.getShortWeekdays();
    // The adapter keeps the caller's list itself, so the ArrayList made above is dropped.
    // getItemCount and onBindViewHolder read this same list.
    this.schedules = schedules;
  }

  @Override
  public void onBindViewHolder(ScheduleViewHolder holder, int position) {
    String start = DateFormatter.formatHour(schedules.get(position).getStartHour());
    String end = DateFormatter.formatHour(schedules.get(position).getEndHour());
    // Day 7 maps to Calendar.SUNDAY (1), other days shift by one
    int startDay = schedules.get(position).getStartDay();
    // Example: a stored 1 becomes 2, Calendar.MONDAY, and a stored 7 becomes 1, Calendar.SUNDAY. A
    // value above 7 would index past the weekday array.
    startDay = startDay == 7 ? 1 : startDay + 1;
    int endDay = schedules.get(position).getEndDay();
    endDay = endDay == 7 ? 1 : endDay + 1;
    holder.tvSchedule.setText(String.format("%s - %s  %s - %s",
      capitalize(shortWeekdays[startDay]),
      capitalize(shortWeekdays[endDay]),
      start,
      end));
  }

  @Override
  public int getItemCount() {
    return schedules.size();
  }

  @Override
  public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.row_schedule, parent, false);
    return new ScheduleViewHolder(view);
  }

  /**
   * Upper-cases only the first character. An empty string throws from charAt(0).
   */
  public final String capitalize(String input) {
    return Character.toUpperCase(input.charAt(0)) + input.substring(1);
  }

  public static class ScheduleViewHolder extends RecyclerView.ViewHolder {

    public TextView tvSchedule;

    public ScheduleViewHolder(View itemView) {
      super(itemView);
      // ButterKnife fills tvSchedule through the generated ScheduleViewHolder binding.
      ButterKnife.bind(this, itemView);
    }
  }
}
