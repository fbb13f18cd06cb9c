/*
 * Shows DestinationEntity rows in a RecyclerView. Each row is inflated from row_destination and
 * given the shared click listener, then filled from the entity at its position with contact
 * person, destination name, status image and photo button. getPhotosAt returns a row's photos as
 * an array.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.presentation.order_detail.delivery_order.DestinationViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DestinationAdapter extends RecyclerView.Adapter<DestinationViewHolder> {
    public List<DestinationEntity> entities = new ArrayList<>();
    public DestinationViewHolder.ItemClickListener listener;
    public Context context;

    /**
     * The caller's list replaces the empty default and is kept by reference, so binding reads
     * whatever that list holds at that moment.
     */
    public DestinationAdapter(List<DestinationEntity> entities, DestinationViewHolder.ItemClickListener listener) {
        this.entities = entities;
        this.listener = listener;
    }

    @Override
    public DestinationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The context is saved here because onBindViewHolder needs it for getStatusImage, so
        // binding relies on a holder having been created first.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_destination, viewGroup, false);
        return new DestinationViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(DestinationViewHolder destinationViewHolder, int i) {
        DestinationEntity entity = entities.get(i);
        destinationViewHolder.tvName.setText(entity.getContactPerson());
        destinationViewHolder.tvAddress.setText(entity.getNameDestination());
        destinationViewHolder.ivPlace.setImageDrawable(entity.getStatusImage(context));
        // INVISIBLE rather than GONE keeps the button's space, so the row layout is the same with
        // or without photos.
        if (entity.getPhotos() == null || entity.getPhotos().isEmpty()) {
            destinationViewHolder.btPicks.setVisibility(View.INVISIBLE);
        } else {
            destinationViewHolder.btPicks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public String[] getPhotosAt(int pos) {
        ArrayList<String> array = entities.get(pos).getPhotos();
        return array.toArray(new String[array.size()]);
    }
}
