/*
 * Backs the city RecyclerView without keeping selection state of its own: the selected flag lives
 * on each CityEntity. getSelectedCity therefore scans for the first flagged city.
 * ChooseCityViewHolder is handed the CityClickListener, and the adapter changes selection only
 * when selectCity is called.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.CityEntity;
import com.rennoren.client.presentation.register_user.choose_country.show_city.ChooseCityViewHolder;

import java.util.ArrayList;

/**
 * Cities of one country, at most one of them selected.
 */
public class CityAdapter extends RecyclerView.Adapter<ChooseCityViewHolder> {

    public interface CityClickListener {
        void onCityClick(int position);
    }

    public final CityClickListener listener;
    public ArrayList<CityEntity> cities = new ArrayList<>();

    public CityAdapter(CityClickListener listener) {
        this.listener = listener;
    }

    public void setCities(ArrayList<CityEntity> cities) {
        // A null list becomes an empty one, so getItemCount and the scans never see null. A
        // non-null list is kept by reference, not copied, so the flags set here land on the
        // caller's entities.
        this.cities = cities != null ? cities : new ArrayList<>();
        notifyDataSetChanged();
    }

    public boolean hasSelectedCity() {
        return getSelectedCity() != null;
    }

    public CityEntity getSelectedCity() {
        for (CityEntity city : cities) {
            if (city.isSelected()) return city;
        }
        return null;
    }

    public void selectCity(int position) {
        for (int i = 0; i < cities.size(); i++) {
            // Every flag is written, not just the new one, so at most one city stays selected. A
            // position outside 0..size-1, such as -1, clears them all.
            cities.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public ChooseCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_city, parent, false);
        return new ChooseCityViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ChooseCityViewHolder holder, int position) {
        CityEntity city = cities.get(position);
        holder.tvName.setText(city.getCityName());
        // INVISIBLE rather than GONE keeps the mark's space, so the row's layout does not shift
        // when the selection moves.
        holder.ivSelection.setVisibility(city.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }
}
