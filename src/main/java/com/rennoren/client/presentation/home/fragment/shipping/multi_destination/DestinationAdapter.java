package com.rennoren.client.presentation.home.fragment.shipping.multi_destination;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The destinations of a multi-stop order in their delivery order, numbered from 1; rows can be
 * dragged to another place.
 */
public class DestinationAdapter extends RecyclerView.Adapter<DestinationViewHolder> {

    public interface DestinationClickCallback {
        void onDestinationClick(int position);
    }

    public ArrayList<DestinationEntity> items = new ArrayList<>();
    public final DestinationClickCallback callback;

    public DestinationAdapter(DestinationClickCallback callback) {
        this.callback = callback;
    }

    /** The list is shown as it is, not copied, so a drag also reorders the caller's list. */
    public void setItems(ArrayList<DestinationEntity> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<DestinationEntity> getItems() {
        return items;
    }

    /** Moves a row one place up or down. */
    public void swapItems(int from, int to) {
        Collections.swap(items, from, to);
        notifyItemMoved(from, to);
    }

    @Override
    public DestinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_destination, parent, false);
        return new DestinationViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(DestinationViewHolder holder, int position) {
        DestinationEntity destination = items.get(position);
        holder.tvCode.setText(String.valueOf(position + 1));
        holder.tvAddress.setText(destination.getNameDestination());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
