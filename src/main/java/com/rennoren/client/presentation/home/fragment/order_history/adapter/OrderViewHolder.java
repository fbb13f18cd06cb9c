/*
 * Row holder for a list of orders. It binds the row's views and forwards taps on the row, the
 * tracking button and the reorder button to an ItemActionListener as row positions. It can also
 * run a waiting-time chronometer that turns red once a given number of seconds has passed since
 * the order was created.
 */
package com.rennoren.client.presentation.home.fragment.order_history.adapter;

import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;
import unnamed.DateFormatter;

public class OrderViewHolder extends RecyclerView.ViewHolder {

    public TextView tvOrderDate;

    public TextView tvOrderTime;

    public TextView tvOrderType;

    public TextView tvOrderPrice;

    public TextView tvOrderStatus;

    public TextView tvOrderId;

    public TextView tvOrderContactPerson;

    public TextView tvOrderAddress;

    public Button btOrderTracking;

    public TextView tvAssignmentCode;

    public TextView tvWaitingTimeLabel;

    public Chronometer tvWaitingTime;

    public ConstraintLayout ctlWaitTime;

    public ImageView ivIcon;

    public TextView tvType;

    public Button btReorder;

    public View rootView;

    /**
     * Captured once so each timer start can undo a red color left by an earlier bind of this
     * recycled row.
     */
    private ColorStateList defaultWaitingTimeColors;

    public OrderViewHolder(View itemView, ItemActionListener listener) {
        super(itemView);
        rootView = itemView;
        // Binding has to precede the next lines, which read tvWaitingTime and the two buttons.
        ButterKnife.bind(this, itemView);
        defaultWaitingTimeColors = tvWaitingTime.getTextColors();

        // getLayoutPosition is read when the tap happens, not at construction, so the reported
        // position still matches the row after items move.
        this.rootView.setOnClickListener(v -> listener.onOrderClick(getLayoutPosition()));
        btOrderTracking.setOnClickListener(v -> listener.onTrackClick(getLayoutPosition()));
        btReorder.setOnClickListener(v -> listener.onReorderClick(getLayoutPosition()));
    }

    public void startWaitTimer(final int time, String createdAt) {
        // The base is set to now minus the time since createdAt, so the chronometer shows the
        // whole wait; an order made 90000 ms ago starts at 01:30.
        tvWaitingTime.setBase(SystemClock.elapsedRealtime() - DateFormatter.millisSince(createdAt));
        tvWaitingTime.setTextColor(defaultWaitingTimeColors);

        // The chronometer is started and given its tick listener only while the view is not in the
        // activated state.
        if (!tvWaitingTime.isActivated()) {
            tvWaitingTime.start();
            tvWaitingTime.setOnChronometerTickListener(chronometer -> {
                int elapsedMillis = (int) (SystemClock.elapsedRealtime() - chronometer.getBase());
                double passedSeconds = elapsedMillis / 1000.0;

                // time is in seconds: with time = 300, the first tick at or past 300.0 seconds
                // (5:00) turns the text red, and later ticks keep it red.
                if (passedSeconds >= time) {
                    tvWaitingTime.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.holo_red_dark));
                }
            });
        }
    }

    public interface ItemActionListener{
        void onTrackClick(int position);

        void onReorderClick(int position);

        void onOrderClick(int position);
    }
}
