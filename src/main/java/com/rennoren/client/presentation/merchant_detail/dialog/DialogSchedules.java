/*
 * Shows a bottom sheet that lists ActiveScheduleEntity items. newInstance puts the list into the
 * arguments, and onCreateView reads it back and hands it to a ScheduleAdapter in a vertical
 * RecyclerView. The cancel button dismisses the sheet.
 */
package com.rennoren.client.presentation.merchant_detail.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennoren.client.R;
import com.rennoren.client.data.network.merchant.model.ActiveScheduleEntity;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DialogSchedules extends BottomSheetDialogFragment {


  @BindView(R.id.rvSchedules) public RecyclerView rvSchedules;

  public ScheduleAdapter scheduleAdapter;
  public List<ActiveScheduleEntity> schedules;

  public static DialogSchedules newInstance(ArrayList<ActiveScheduleEntity> schedule) {
    DialogSchedules dialogSchedules = new DialogSchedules();
    Bundle bundle = new Bundle();
    // putSerializable needs a Serializable value, and ArrayList is one while List is not, which is
    // why the parameter is an ArrayList.
    bundle.putSerializable("schedule", schedule);
    dialogSchedules.setArguments(bundle);
    return dialogSchedules;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // 0: normal dialog style
    setStyle(0, R.style.CustomBottomSheetDialogTheme);
    return super.onCreateDialog(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_schedules, container);
    ButterKnife.bind(this, view);
    if (getArguments() != null) {
      // Without arguments, schedules stays null and ScheduleAdapter receives null.
      schedules = (ArrayList<ActiveScheduleEntity>) getArguments().getSerializable("schedule");
    }
    // Runs after binding and after schedules is read, because setupRecycler uses both.
    setupRecycler();

    return view;
  }

  public final void setupRecycler() {
    scheduleAdapter = new ScheduleAdapter(schedules);
    rvSchedules.setAdapter(scheduleAdapter);
    rvSchedules.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @OnClick(R.id.btCancel) public void btCancel() {
    dismiss();
  }

}
