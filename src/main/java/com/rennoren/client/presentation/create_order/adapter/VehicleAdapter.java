/*
 * Shows the vehicle options in a RecyclerView, one row_vehicle row each, drawn from the list it
 * was given. A tap only reports the row position through VehicleClickListener. Selection changes
 * through selectVehicle, which flags matching ids and redraws every row, and getSelectedVehicle
 * reads the selection back. A duration of 450 s becomes 7.5 minutes and is shown as "8 min" after
 * rounding.
 */
package com.rennoren.client.presentation.create_order.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.VehicleEntity;

import java.util.ArrayList;

import unnamed.ImageLoader;

/**
 * The vehicles an order can go with, side by side, each with its price (and the price before the
 * discount when there is one) and the trip time; the chosen one is highlighted.
 */
public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {

    public interface VehicleClickListener {
        void onVehicleClick(int position);
    }

    public final VehicleClickListener listener;
    public final ArrayList<VehicleEntity> vehicles;

    public VehicleAdapter(VehicleClickListener listener, ArrayList<VehicleEntity> vehicles) {
        this.listener = listener;
        // Holds the caller's list itself, not a copy. A null list becomes an empty one, so
        // getItemCount returns 0.
        this.vehicles = vehicles != null ? vehicles : new ArrayList<>();
    }

    public ArrayList<VehicleEntity> getVehicles() {
        return vehicles;
    }

    /** The first selected vehicle, or null. */
    public VehicleEntity getSelectedVehicle() {
        // Iterates in list order, so if several vehicles are flagged the earliest wins. Returns
        // null when none is flagged or the list is empty.
        for (VehicleEntity vehicle : vehicles) {
            if (vehicle.isSelected()) return vehicle;
        }
        return null;
    }

    /** Selects the vehicle with this id (the package type of an existing order) and no other. */
    public void selectVehicle(int vehicleId) {
        // Every entry is overwritten, so only vehicles whose id equals vehicleId stay selected,
        // and an id with no match clears them all.
        for (VehicleEntity vehicle : vehicles) {
            vehicle.setSelected(vehicle.getId() == vehicleId);
        }
        // Rebinds every row, so the old highlight is removed and the new one is drawn.
        notifyDataSetChanged();
    }

    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vehicle, parent, false);
        return new VehicleViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(VehicleViewHolder holder, int position) {
        VehicleEntity vehicle = vehicles.get(position);
        holder.tvVehicleName.setText(vehicle.getPackageTypeName());
        ImageLoader.load(holder.itemView.getContext(), vehicle.getPackageTypeImage(), holder.ivVehicle);
        // Example: a price of 20 with a discounted price of 15 shows "S/ 15", with "S/ 20" struck
        // through beside it. When either price is null or both are equal, the second line is
        // hidden and the first shows getPrice().
        boolean discounted = vehicle.getDiscountedPrice() != null && vehicle.getPrice() != null
                && !vehicle.getDiscountedPrice().equals(vehicle.getPrice());
        holder.tvVehiclePrice.setText(String.format("S/ %s", discounted ? vehicle.getDiscountedPrice() : vehicle.getPrice()));
        holder.tvVehicleDiscountedPrice.setVisibility(discounted ? View.VISIBLE : View.GONE);
        // The text and strike flag are set even when the view is hidden, so a recycled row that
        // later shows a discount needs no other setup.
        holder.tvVehicleDiscountedPrice.setText(String.format("S/ %s", vehicle.getPrice()));
        holder.tvVehicleDiscountedPrice.setPaintFlags(
                holder.tvVehicleDiscountedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The duration comes in seconds.
        holder.tvVehicleTime.setText(String.format("%s min", Math.round(vehicle.getDuration() / 60f)));
        // Both branches set a background, so a recycled row never keeps another vehicle's
        // highlight.
        holder.itemView.setBackgroundResource(vehicle.isSelected() ? R.drawable.ripple_blue_border : R.drawable.ripple_grey);
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    /** One vehicle; a tap reports its position. */
    public static class VehicleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivVehicle;
        public final TextView tvVehicleName;
        public final TextView tvVehiclePrice;
        public final TextView tvVehicleDiscountedPrice;
        public final TextView tvVehicleTime;

        public VehicleViewHolder(View itemView, VehicleClickListener listener) {
            super(itemView);
            ivVehicle = itemView.findViewById(R.id.ivVehicle);
            tvVehicleName = itemView.findViewById(R.id.tvVehicleName);
            tvVehiclePrice = itemView.findViewById(R.id.tvVehiclePrice);
            tvVehicleDiscountedPrice = itemView.findViewById(R.id.tvVehicleDiscountedPrice);
            tvVehicleTime = itemView.findViewById(R.id.tvVehicleTime);
            // The position is read at tap time, so it reflects the row's current place after any
            // rebinding.
            itemView.setOnClickListener(view -> listener.onVehicleClick(getLayoutPosition()));
        }
    }
}
