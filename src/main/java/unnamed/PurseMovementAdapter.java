/*
 * Holds the purse movements shown in a RecyclerView and binds each one to a row_purse_movement
 * row. setPurseMovements appends every page to one shared list and announces only the new range,
 * so rows already bound stay as they are. clearItems empties the list for a fresh start.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.PurseMovement;
import com.rennoren.client.presentation.payment_method.purse_movement.adapter.PurseAmountViewHolder;

import java.util.ArrayList;

/**
 * Purse movements, one row each; every page is appended.
 */
public class PurseMovementAdapter extends RecyclerView.Adapter<PurseAmountViewHolder> {
    /**
     * Every page received so far, in arrival order; a movement's index here is its row position.
     */
    public ArrayList<PurseMovement> purseMovements = new ArrayList<>();

    @Override
    public PurseAmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_purse_movement, parent, false);
        return new PurseAmountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurseAmountViewHolder holder, int position) {
        PurseMovement movement = purseMovements.get(position);
        // A movement without a transaction shows an empty detail instead of calling getName on
        // null.
        holder.tvTransactionDetail.setText(movement.getPurseTransaction() == null ? "" : movement.getPurseTransaction().getName());
        // Adds the currency prefix, so an amount of 12.5 shows as "S/ 12.5".
        holder.tvAmount.setText(String.format("S/ %s", movement.getAmount()));
        holder.tvMotive.setText(movement.getMotive());
        holder.tvState.setText(movement.getPaymentStatusLabel());
        holder.tvDate.setText(movement.getCreatedAt());
        holder.tvId.setText(String.valueOf(movement.getId()));
    }

    @Override
    public int getItemCount() {
        return purseMovements.size();
    }

    public void setPurseMovements(ArrayList<PurseMovement> movements) {
        // A null page adds nothing and notifies nothing.
        if (movements == null) return;
        // Taken before addAll. With 20 rows held and 10 new ones, rows 20 to 29 are announced as
        // inserted.
        int start = purseMovements.size();
        purseMovements.addAll(movements);
        notifyItemRangeInserted(start, movements.size());
    }

    public void clearItems() {
        purseMovements.clear();
        // Since setPurseMovements only appends, this is the only way rows leave the list, and it
        // asks for a full rebind.
        notifyDataSetChanged();
    }
}
